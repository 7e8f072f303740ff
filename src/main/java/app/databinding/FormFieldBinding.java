/*
 * Binds a phone-entry form: a LinearLayout root with an EditText and four text views, one of them
 * a confirm control. mapBindings fills a six-slot array, and the second constructor hands the
 * id-mapped slots to the superclass and keeps slot 0 as the root. After construction,
 * invalidateAll marks one dirty bit and requests a rebind. executeBindings, which has no
 * expressions to apply, only clears that bit, so hasPendingBindings turns false again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quadabex.magpie.R;

@SuppressWarnings("unchecked")
public class FormFieldBinding extends PhoneInputBinding {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Id-to-slot table read by mapBindings. Slots run from 1 to 5 because slot 0 is the root,
        // which gives the array size of 6.
        sViewsWithIds.put(R.id.tv_sms, 1);
        sViewsWithIds.put(R.id.tv_phone, 2);
        sViewsWithIds.put(R.id.et_phone, 3);
        sViewsWithIds.put(R.id.tvHint, 4);
        sViewsWithIds.put(R.id.btnConfirm, 5);
    }

    @androidx.annotation.NonNull
    public final LinearLayout rootLayout;
    /**
     * The value -1 sets every bit, so hasPendingBindings reports true from the start until the
     * first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public FormFieldBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public FormFieldBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is set by the superclass parameters: btnConfirm is slot 5, et_phone slot 3,
        // tv_phone slot 2, tv_sms slot 1 and tvHint slot 4. Reordering the sViewsWithIds entries
        // without updating these indices would hand views to the wrong fields or fail a cast.
        super(bindingComponent, root, 0
                , (TextView) bindings[5]
                , (EditText) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[4]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Removes the root's layout tag once mapping is done; setRootTag then stores this binding
        // on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings through the data binding framework instead of running it on
        // this call.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return true;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
