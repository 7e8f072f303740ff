/*
 * Concrete binding for a layout rooted in a ScrollView that holds fifteen views with ids, among
 * them edit texts, a rounded avatar, linear layouts and a TabsGiftsHolder. The static id map gives
 * each view a slot, mapBindings fills an array of sixteen entries, and the second constructor
 * casts each slot to the type GiftSendBinding2 expects. No variables or observed fields are bound,
 * so the only state is mDirtyFlags, which invalidateAll sets, executeBindings clears and
 * hasPendingBindings reads, each under the binding's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quadabex.magpie.R;
import com.quadabex.magpie.ui.stream.gifts.TabsGiftsHolder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class GiftsPanelBinding extends GiftSendBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Filled once in the static block; slot 0 is kept for the root, so the ids take slots 1 to 15.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_header, 1);
        sViewsWithIds.put(R.id.avatar, 2);
        sViewsWithIds.put(R.id.layout_user, 3);
        sViewsWithIds.put(R.id.tv_user, 4);
        sViewsWithIds.put(R.id.et_main, 5);
        sViewsWithIds.put(R.id.layout_option_start, 6);
        sViewsWithIds.put(R.id.layout_option_end, 7);
        sViewsWithIds.put(R.id.iv_marker, 8);
        sViewsWithIds.put(R.id.tv_selection, 9);
        sViewsWithIds.put(R.id.iv_banner, 10);
        sViewsWithIds.put(R.id.gifts_holder, 11);
        sViewsWithIds.put(R.id.layout_extra, 12);
        sViewsWithIds.put(R.id.tv_extra, 13);
        sViewsWithIds.put(R.id.et_extra_start, 14);
        sViewsWithIds.put(R.id.et_extra_end, 15);
    }

    public GiftsPanelBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // The size 16 covers the root slot plus the fifteen mapped ids.
        this(component, root, ViewDataBinding.mapBindings(component, root, 16, sIncludes, sViewsWithIds));
    }

    public GiftsPanelBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Arguments follow the GiftSendBinding2 parameter order, not slot order. For example, slot
        // 5 (R.id.et_main) is passed first as an EditText, and slot 11 (R.id.gifts_holder) is cast
        // to TabsGiftsHolder. A view whose type differs from its cast throws ClassCastException.
        super(component, root, 0
                , (android.widget.EditText) bindings[5]
                , (android.widget.EditText) bindings[14]
                , (android.widget.EditText) bindings[15]
                , (android.widget.ImageView) bindings[10]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[7]
                , (TabsGiftsHolder) bindings[11]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[9]
                );
        // Slot 0 is the layout root, which here is a ScrollView.
        this.rootLayout = (android.widget.ScrollView) bindings[0];
        // Clears the plain tag before setRootTag stores this binding on the root under its own
        // key.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first rebind.
        invalidateAll();
    }


    @NonNull
    public final android.widget.ScrollView rootLayout;

    /**
     * The value -1 leaves every bit set, so bindings count as pending from construction;
     * invalidateAll narrows it to 1.
     */
    public long mDirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;

        }
        // Schedules an executeBindings pass through the base class instead of updating views
        // inside the lock.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were registered, so no change can request a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flag without touching any view, because there is nothing to bind.
            mDirtyFlags = 0;
        }
    }
}
