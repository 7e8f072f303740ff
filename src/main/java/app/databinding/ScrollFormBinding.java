/*
 * A concrete binding, built on GiftSendBinding5, for a layout whose root is a NestedScrollView.
 * The constructor first gets a 23-slot view array from mapBindings. It passes slots 1 to 22 to the
 * parent constructor and keeps slot 0 as scrollView, then tags the root and marks the binding
 * dirty. No variables or observed fields are bound. The only state is mDirtyFlags, which
 * invalidateAll sets and executeBindings clears, both while holding this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quadabex.magpie.R;

public class ScrollFormBinding extends GiftSendBinding5 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, with every bit set, so hasPendingBindings reports true even before
     * invalidateAll runs.
     */
    public long mDirtyFlags = -1L;
    // maps view ids to their index in the bindings array
    static {
        sViewsWithIds.put(R.id.bean_txt, 1);
        sViewsWithIds.put(R.id.bind_gifts_edit, 2);
        sViewsWithIds.put(R.id.buy_bean_btn, 3);
        sViewsWithIds.put(R.id.gift_choose_get_user_btn, 4);
        sViewsWithIds.put(R.id.gift_choose_get_user_switch, 5);
        sViewsWithIds.put(R.id.gift_close_btn, 6);
        sViewsWithIds.put(R.id.gift_confirm_btn, 7);
        sViewsWithIds.put(R.id.gift_help_btn, 8);
        sViewsWithIds.put(R.id.gift_layout, 9);
        sViewsWithIds.put(R.id.gift_protect_btn, 10);
        sViewsWithIds.put(R.id.inventory_price_txt, 11);
        sViewsWithIds.put(R.id.more_layout, 12);
        sViewsWithIds.put(R.id.num_1_btn, 13);
        sViewsWithIds.put(R.id.num_layout, 14);
        sViewsWithIds.put(R.id.numbers_btn, 15);
        sViewsWithIds.put(R.id.numbers_edit, 16);
        sViewsWithIds.put(R.id.package_btn, 17);
        sViewsWithIds.put(R.id.rules_layout, 18);
        sViewsWithIds.put(R.id.send_gifts_edit, 19);
        sViewsWithIds.put(R.id.tabsHolder, 20);
        sViewsWithIds.put(R.id.title_txt, 21);
        sViewsWithIds.put(R.id.to_user_layout, 22);
    }
    // views
    @NonNull
    public final NestedScrollView scrollView;
    @Override
    public void executeBindings() {
        synchronized(this) {
                // Clearing the flags is the whole of the work here. After this, hasPendingBindings
                // returns false until invalidateAll runs again.
                mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock as the writes in executeBindings and
            // invalidateAll, so a flag set on another thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId, without storing the value.
        boolean variableSet = true;
        return variableSet;
    }
        
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false reports that no observed field change calls for a rebind.
        return false;
    }

    public ScrollFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the slot count: index 0 for the root scroll view, plus indices 1 to 22 from
        // sViewsWithIds. An id mapped to a higher index would need this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public ScrollFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the view type at its argument position. If a slot holds a different
        // view type, a ClassCastException is thrown here, while the binding is being constructed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[21]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (com.quadabex.magpie.ui.stream.gifts.TabsGiftsHolder) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            );
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        // Tags root with this binding, so a later lookup of the binding from the root view finds
        // this instance.
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so executeBindings is scheduled after
        // construction.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind is called outside the synchronized block, so scheduling does not hold this
        // object's lock.
        requestRebind();
    }
}
