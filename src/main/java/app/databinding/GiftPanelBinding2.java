/*
 * Wraps a LinearLayout gift panel in typed view references. The panel holds a ComposeView, a gifts
 * tab holder, a combo view, a coin area, a loading layout and a header of text and image buttons.
 * ViewDataBinding.mapBindings fills a seventeen-slot array from the view tree. The array
 * constructor casts each slot to the type the superclass expects and passes it up. Binding state
 * is only a dirty flag that invalidateAll sets and executeBindings clears, since no variables are
 * held.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.magpie.R;
import com.quadabex.magpie.ui.stream.gifts.GiftComboView;
import com.quadabex.magpie.ui.stream.gifts.TabsGiftsHolder;

public class GiftPanelBinding2 extends GiftPanelBinding {

    /**
     * Null because the layout maps no included layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Starts at -1L, all bits set, so bindings are pending from construction.
     */
    public long dirtyFlags = -1L;

    static {
        sIncludes = null;
        // Assigns slots 1 to 16 by view id; mapBindings stores each found view at its slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.suit_view, 1);
        sViewsWithIds.put(R.id.gift_layout, 2);
        sViewsWithIds.put(R.id.header_layout, 3);
        sViewsWithIds.put(R.id.to_user_layout, 4);
        sViewsWithIds.put(R.id.avatar_image, 5);
        sViewsWithIds.put(R.id.nameText, 6);
        sViewsWithIds.put(R.id.choose_user_layout, 7);
        sViewsWithIds.put(R.id.user_info_button, 8);
        sViewsWithIds.put(R.id.rank_button, 9);
        sViewsWithIds.put(R.id.bound_gifts_button, 10);
        sViewsWithIds.put(R.id.rule_button, 11);
        sViewsWithIds.put(R.id.tabsHolder, 12);
        sViewsWithIds.put(R.id.coinLayout, 13);
        sViewsWithIds.put(R.id.coin_text, 14);
        sViewsWithIds.put(R.id.loading_layout, 15);
        sViewsWithIds.put(R.id.combo_view, 16);
    }

    public GiftPanelBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots: slot 0 for the root, then the sixteen mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    public GiftPanelBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, so slot 5 leads and the ComposeView
        // in slot 1 and the TabsGiftsHolder in slot 12 come last. A layout with a different view
        // class at any slot makes its cast throw ClassCastException. This includes the custom
        // GiftComboView and TabsGiftsHolder.
        super(bindingComponent, root, 0
                , (RoundedImageView) bindings[5]
                , (TextView) bindings[10]
                , (TextView) bindings[9]
                , (ImageView) bindings[11]
                , (TextView) bindings[8]
                , (TextView) bindings[14]
                , (GiftComboView) bindings[16]
                , (FrameLayout) bindings[2]
                , (TextView) bindings[7]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[4]
                , (FrameLayout) bindings[15]
                , (TextView) bindings[6]
                , (LinearLayout) bindings[13]
                , (ComposeView) bindings[1]
                , (TabsGiftsHolder) bindings[12]
        );
        // Slot 0 is the root view, cast to LinearLayout.
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag after mapping, then stores this binding on the root through
        // setRootTag.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The binding is marked dirty as its last constructor step, after every field is assigned.
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single flag bit 0x1, then asks for a rebind outside the lock.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any flag bit is set.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is held; the result is true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so observable field changes never dirty this binding.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears the flags without updating any view.
            this.dirtyFlags = 0;
        }
    }
}
