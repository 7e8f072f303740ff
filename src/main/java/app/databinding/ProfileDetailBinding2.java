/*
 * Binds a rule dialog whose views all live in superclass fields: a RelativeLayout root, several
 * text views, a ScrollView and three LinearLayoutCompat containers. mapBindings fills a ten-slot
 * array from the root. The second constructor passes every slot, including slot 0, to the
 * superclass, so this class keeps no root field of its own and clears the tag through the
 * inherited dialogContainer field. The dirty flag alone tracks whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.quadabex.magpie.R;

@SuppressWarnings("unchecked")
public class ProfileDetailBinding2 extends RuleDialogBinding {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Nine ids mapped to slots 1 to 9; together with root slot 0 they account for the array
        // size of 10 passed to mapBindings.
        sViewsWithIds.put(R.id.view_alert, 1);
        sViewsWithIds.put(R.id.rule_content, 2);
        sViewsWithIds.put(R.id.rule_detail_title, 3);
        sViewsWithIds.put(R.id.rule_button, 4);
        sViewsWithIds.put(R.id.view_detail, 5);
        sViewsWithIds.put(R.id.rule_title, 6);
        sViewsWithIds.put(R.id.rule_detail_scroll_view, 7);
        sViewsWithIds.put(R.id.rule_detail_scroll_container, 8);
        sViewsWithIds.put(R.id.rule_confirm_button, 9);
    }

    /**
     * Starts at -1, with all bits set, so the binding reads as pending until executeBindings first
     * runs.
     */
    public long mDirtyFlags = -1L;

    public ProfileDetailBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public ProfileDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is the first argument here, and the rest follow the superclass
        // parameter order. For example, rule_confirm_button is slot 9 and
        // rule_detail_scroll_container is slot 8. Each index must match sViewsWithIds and each
        // cast must match the layout's view type.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[0]
                , (TextView) bindings[4]
                , (TextView) bindings[9]
                , (TextView) bindings[3]
                , (LinearLayoutCompat) bindings[8]
                , (ScrollView) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[2]
                , (LinearLayoutCompat) bindings[1]
                , (LinearLayoutCompat) bindings[5]
        );
        // dialogContainer is set by the superclass constructor just above, so this line depends on
        // that call having already stored the view.
        dialogContainer.setTag(null);
        // Stores this binding on the root so the view can later be looked up as bound to it.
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
            // Replaces any earlier flag value with the one bit that marks a full rebind before
            // requesting it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Every variable id is accepted and ignored, because the layout declares none.
        return true;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
