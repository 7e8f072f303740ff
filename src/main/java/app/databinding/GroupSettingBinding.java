/*
 * Binds a layout whose root frame holds an included title layout and fifteen id'd views, among
 * them a scroll view, an avatar image, a member view, three switches and five text views, all
 * handed to the superclass constructor. There are no bound variables and no observed local fields,
 * so the only state is one dirty-flag word under this object's monitor. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings also forward to the included title
 * binding.
 */
package app.databinding;

import android.view.View;

import com.quadabex.magpie.R;

public class GroupSettingBinding extends GroupSettingsBinding {
    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Seventeen slots: root frame at 0, the included title layout at 1, and ids at 2 through
        // 16.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        // The include of widget_title_layout inside slot 0 is stored as a nested binding in slot
        // 1.
        sIncludes.setIncludes(0,
                new String[]{"widget_title_layout"},
                new int[]{1},
                new int[]{R.layout.widget_title_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contentView, 2);
        sViewsWithIds.put(R.id.imgAvatar, 3);
        sViewsWithIds.put(R.id.tv_nickname, 4);
        sViewsWithIds.put(R.id.tvBio, 5);
        sViewsWithIds.put(R.id.membersView, 6);
        sViewsWithIds.put(R.id.ll_members, 7);
        sViewsWithIds.put(R.id.tv_follow_count, 8);
        sViewsWithIds.put(R.id.tv_member_count, 9);
        sViewsWithIds.put(R.id.switch_stick, 10);
        sViewsWithIds.put(R.id.switch_show_in_home_page, 11);
        sViewsWithIds.put(R.id.view_public, 12);
        sViewsWithIds.put(R.id.tv_group_notice, 13);
        sViewsWithIds.put(R.id.switch_public, 14);
        sViewsWithIds.put(R.id.ll_report, 15);
        sViewsWithIds.put(R.id.progress, 16);
    }

    // views
    @androidx.annotation.Nullable
    public final TitleBarBinding3 titleBar;
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout rootFrame;

    public GroupSettingBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    public GroupSettingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: changes inside the title binding are not observed here, and
        // onFieldChange returns false for every input. Arguments follow superclass parameter
        // order, not slot order.
        super(bindingComponent, root, 0
                , (android.widget.ScrollView) bindings[2]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[15]
                , (com.quadabex.magpie.ui.group.GroupMembersView) bindings[6]
                , (android.widget.ProgressBar) bindings[16]
                , (androidx.appcompat.widget.SwitchCompat) bindings[14]
                , (androidx.appcompat.widget.SwitchCompat) bindings[11]
                , (androidx.appcompat.widget.SwitchCompat) bindings[10]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[13]
                , (android.widget.LinearLayout) bindings[12]
        );
        this.titleBar = (TitleBarBinding3) bindings[1];
        // Links the title binding to this one as its container.
        setContainedBinding(this.titleBar);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x1L is used; it marks a full rebind.
            mDirtyFlags = 0x1L;
        }
        // The nested title binding is invalidated alongside this one.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the title binding also counts as pending here.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding lets the title binding observe LiveData with the same owner.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // No expressions here; the pass only clears flags and then runs the title binding's
        // pending bindings.
        executeBindingsOn(titleBar);
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
