/*
 * Binds a small LinearLayout row with an image and two text views, with no includes or observed
 * fields. The constructor maps the tree into four slots, passes the typed views to
 * BindPhoneBinding and schedules an initial rebind. dirtyFlags only records whether that rebind is
 * pending, and executeBindings has nothing to evaluate beyond clearing it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quadabex.magpie.R;

public class ThreeTextBinding2 extends BindPhoneBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout linearLayout;

    // pending rebind flags
    public long dirtyFlags = -1L;
    static {
        // There are no includes. Slot 0 is the root and slots 1 to 3 come from these ids.
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivThirdParty, 1);
        sViewsWithIds.put(R.id.tvThirdPartyName, 2);
        sViewsWithIds.put(R.id.tvHint, 3);
    }




    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction, because dirtyFlags starts as all ones, until executeBindings
            // clears it.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 is the only flag in use.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId){
        // No observed fields are registered, so every change is reported as unhandled.
        return false;
    }

    @Override
    public void executeBindings() {

        synchronized(this) {
            // Cleared under the lock that the pending check also takes.
            dirtyFlags = 0;
        }
    }
    public ThreeTextBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ThreeTextBinding2(DataBindingComponent bindingComponent, View root, Object[]
            bindings) {
        // The superclass order is not slot order: the hint in slot 3 is passed first. A cast that
        // mismatches its slot's view type throws ClassCastException.
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
        );
        this.linearLayout = (LinearLayout) bindings[0];
        // The root's mapping tag is cleared once the view is stored.
        this.linearLayout.setTag(null);
        setRootTag(root);
        // Schedules the first rebind.
        invalidateAll();
    }
}
