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
import com.quadabex.magpie.AppResources;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Concrete binding for the group-rank screen. It has no variables or observed fields, so binding
 * does nothing beyond clearing the dirty state.
 */
public class MainContentBinding extends GroupRankBinding {

    /**
     * Null means this layout includes no other bound layouts.
     */
    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;

    @androidx.annotation.Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so
        // the ids take slots 1 to 18.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(AppResources.ViewIds.imgBack, 1);
        viewsWithIds.put(AppResources.ViewIds.tvTitle, 2);
        viewsWithIds.put(AppResources.ViewIds.groupRankButton, 3);
        viewsWithIds.put(AppResources.ViewIds.groupInfoLayout, 4);
        viewsWithIds.put(AppResources.ViewIds.groupAvatarImage, 5);
        viewsWithIds.put(AppResources.ViewIds.rankText, 6);
        viewsWithIds.put(AppResources.ViewIds.consumeText, 7);
        viewsWithIds.put(AppResources.ViewIds.rankImage, 8);
        viewsWithIds.put(AppResources.ViewIds.rankValueText, 9);
        viewsWithIds.put(AppResources.ViewIds.ruleText, 10);
        viewsWithIds.put(AppResources.ViewIds.tabIndicator, 11);
        viewsWithIds.put(AppResources.ViewIds.viewPager, 12);
        viewsWithIds.put(AppResources.ViewIds.footer, 13);
        viewsWithIds.put(AppResources.ViewIds.nicknameText, 14);
        viewsWithIds.put(AppResources.ViewIds.avatarImage, 15);
        viewsWithIds.put(AppResources.ViewIds.selfRankText, 16);
        viewsWithIds.put(AppResources.ViewIds.groupNameText, 17);
        viewsWithIds.put(AppResources.ViewIds.sendGiftButton, 18);
    }
    /**
     * Starts with all bits set, so a fresh binding counts as pending until executeBindings runs.
     */
    public long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    public final FrameLayout rootLayout;

    public MainContentBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 19 slots are the root plus the 18 mapped ids. This number must grow whenever an id is
        // added above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, includes, viewsWithIds));
    }
    public MainContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. Each index must match
        // the slot its view was given in viewsWithIds.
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
        // Clears the layout tag on the root so the view is not treated as still needing mapping.
        this.rootLayout.setTag(null);
        // Registers this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Runs last, after every field is set, so the scheduled rebind sees a fully built binding.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // The lock pairs with invalidateAll and hasPendingBindings, which may run on other
        // threads.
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
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the local field count is 0, so a change never
        // requests a rebind.
        return false;
    }
}
