/*
 * Connects the views of a screen layout to the fields declared in GroupRankBinding, then keeps a
 * dirty flag that records whether a rebind is due. The two-argument constructor walks the root
 * view with mapBindings, filling an array whose slot for each view comes from viewsWithIds. The
 * three-argument constructor passes those slots, cast to their view types, up to the parent class,
 * and keeps slot 0 as rootLayout. invalidateAll sets the flag and requests a rebind, and
 * executeBindings clears it. With no variables or observed fields, a rebind does nothing besides
 * clearing the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.magpie.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MainContentBinding extends GroupRankBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;

    @androidx.annotation.Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // Each entry maps a view id to its slot in the bindings array. Slot 0 is left for the
        // root, so the 18 ids take slots 1 to 18.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.img_back, 1);
        viewsWithIds.put(R.id.tv_title, 2);
        viewsWithIds.put(R.id.group_rank_button, 3);
        viewsWithIds.put(R.id.group_info_layout, 4);
        viewsWithIds.put(R.id.group_avatar_image, 5);
        viewsWithIds.put(R.id.rank_text, 6);
        viewsWithIds.put(R.id.consume_text, 7);
        viewsWithIds.put(R.id.rank_image, 8);
        viewsWithIds.put(R.id.rank_value_text, 9);
        viewsWithIds.put(R.id.rule_text, 10);
        viewsWithIds.put(R.id.tab_indicator, 11);
        viewsWithIds.put(R.id.view_pager, 12);
        viewsWithIds.put(R.id.footer, 13);
        viewsWithIds.put(R.id.nickname_text, 14);
        viewsWithIds.put(R.id.avatar_image, 15);
        viewsWithIds.put(R.id.self_rank_text, 16);
        viewsWithIds.put(R.id.group_name_text, 17);
        viewsWithIds.put(R.id.send_gift_button, 18);
    }
    /**
     * The -1 start value is overwritten with 1 by the invalidateAll call at the end of the
     * constructor, so a fresh binding always reports pending work.
     */
    public long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    public final FrameLayout rootLayout;

    public MainContentBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 19 is the size of the bindings array: the root in slot 0 plus the 18 slots from
        // viewsWithIds. An id added to the map with a higher slot needs this count raised.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, includes, viewsWithIds));
    }
    public MainContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of arguments must match the parent's constructor, not the slot numbers. For
        // example, R.id.img_back maps to 1, so bindings[1] is cast to ImageView and passed first,
        // while R.id.view_pager maps to 12 and goes last as a ViewPager.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[18]
            , (LinearLayout) bindings[13]
            , (ConstraintLayout) bindings[4]
            , (RoundedImageView) bindings[15]
            , (RoundedImageView) bindings[5]
            , (ImageView) bindings[8]
            , (MagicIndicator) bindings[11]
            , (TextView) bindings[7]
            , (TextView) bindings[17]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[16]
            , (TextView) bindings[14]
            , (TextView) bindings[2]
            , (TextView) bindings[10]
            , (ViewPager) bindings[12]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the tag that mapBindings read from the root view.
        this.rootLayout.setTag(null);
        // Tags the root view with this binding, so later lookups from that view return this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // The flag is read and written under a lock on this binding, so an invalidate and an
        // execute on different threads cannot interleave their updates.
        synchronized(this) {
                this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1;
        }
        // requestRebind schedules executeBindings to run later instead of running it now, so
        // several invalidations before the next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the library that no change to an observed field needs a rebind.
        return false;
    }
}
