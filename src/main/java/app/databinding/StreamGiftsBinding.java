/*
 * Binds a gift layout with a LinearLayout root that includes a title bar layout with its own
 * binding. mapBindings places that included binding at slot 1 and the other tagged views at slots
 * 2 to 6. The constructor registers titleBar as a contained binding, and invalidateAll,
 * hasPendingBindings, executeBindings and setLifecycleOwner each forward to titleBar after
 * handling this binding's own flags. Bit 0x2 marks this binding as invalid, and bit 0x1 marks a
 * title bar change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.magpie.R;
import com.quadabex.magpie.ui.stream.gifts.TabsGiftsHolder;

public class StreamGiftsBinding extends GiftPanelBinding5 {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    // views
    @androidx.annotation.NonNull
    public final LinearLayout mboundView0;
    public long mDirtyFlags = -1L;

    static {
        // Seven slots: the root, the included binding at 1, and five views. setIncludes records
        // that the view in slot 0 holds one include of widget_title_layout whose binding goes to
        // slot 1, which is why the view ids start at 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"widget_title_layout"}, new int[]{1}, new int[]{R.layout.widget_title_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gift_image, 2);
        sViewsWithIds.put(R.id.gift_label_text, 3);
        sViewsWithIds.put(R.id.gift_input, 4);
        sViewsWithIds.put(R.id.gifts_holder, 5);
        sViewsWithIds.put(R.id.gift_footer_text, 6);
    }

    public StreamGiftsBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public StreamGiftsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, id 0, which onFieldChange routes to
        // onChangeTitleBar.
        super(bindingComponent, root, 1,
                (RoundedImageView) bindings[2],
                (EditText) bindings[4],
                (TextView) bindings[3],
                (TextView) bindings[6],
                (TabsGiftsHolder) bindings[5],
                (TitleBarBinding3) bindings[1]);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        // Routes titleBar's rebind requests through this binding, so a pass here also covers the
        // title bar.
        setContainedBinding(titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A dirty title bar counts as pending for the whole layout, even when this binding's own
        // flags are 0.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 sets only the whole-binding bit. The title bar's own state is reset by its
            // invalidateAll call next.
            mDirtyFlags = 2;
        }
        titleBar.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitleBar((TitleBarBinding3) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleBar(TitleBarBinding3 titleBar, int fieldId) {
        // Field id 0 means the whole title bar changed: it sets bit 0x1 and returns true so a
        // rebind follows. For example, flags of 2 after invalidateAll become 3, and
        // executeBindings sets them back to 0. Other field ids change nothing and return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The title bar's pending bindings run right after this binding's flags are cleared.
        androidx.databinding.ViewDataBinding.executeBindingsOn(titleBar);
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives titleBar the same owner, so both bindings observe with one lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }
}
