/*
 * Concrete binding for a layout with two included sub-layouts, middle (RecordBinding) and footer
 * (ChatInputBinding), plus eight views found by id; it sets no view values itself. The static
 * tables tell ViewDataBinding.mapBindings where each view lands in a 12-slot array, which the
 * second constructor unpacks into typed fields. A change reported by either include sets a bit in
 * mDirtyFlags, executeBindings clears the flags and runs the includes' pending bindings, and
 * invalidation and the lifecycle owner are passed on to both includes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.magpie.R;
import com.quadabex.magpie.ui.group.GroupChatAppliesView;

public class GroupChatBinding extends GroupChatActivityBinding {
    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root LinearLayout, holds layout_chat_footer at slot 3, and slot 1, the
        // FrameLayout, holds layout_chat_middle at slot 2; the ids below fill slots 4 to 11, so
        // the size 12 must grow if a view is added.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(
            0, new String[] {"layout_chat_footer"}, new int[] {3}, new int[] {R.layout.layout_chat_footer});
        sIncludes.setIncludes(
            1, new String[] {"layout_chat_middle"}, new int[] {2}, new int[] {R.layout.layout_chat_middle});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.leadingIcon, 4);
        sViewsWithIds.put(R.id.avatar_image, 5);
        sViewsWithIds.put(R.id.titleText, 6);
        sViewsWithIds.put(R.id.trailingIcon, 7);
        sViewsWithIds.put(R.id.content_container, 8);
        sViewsWithIds.put(R.id.subtitle_text, 9);
        sViewsWithIds.put(R.id.action_icon, 10);
        sViewsWithIds.put(R.id.applies_view, 11);
    }
    /**
     * 0x1 marks a middle change, 0x2 a footer change, and 0x4 is set by invalidateAll(). The initial -1 lasts
     * only until the constructor calls invalidateAll().
     */
    public long mDirtyFlags = -1L;
    // views
    @androidx.annotation.NonNull
    public final LinearLayout mboundView0;
    @androidx.annotation.NonNull
    public final FrameLayout mboundView1;

    public GroupChatBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public GroupChatBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields; onFieldChange treats id 0 as middle and id
        // 1 as footer.
        super(bindingComponent, root, 2
            , (GroupChatAppliesView) bindings[11]
            , (ImageView) bindings[4]
            , (ImageView) bindings[10]
            , (ImageView) bindings[7]
            , (ChatInputBinding) bindings[3]
            , (RoundedImageView) bindings[5]
            , (FrameLayout) bindings[8]
            , (RecordBinding) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            );
        setContainedBinding(footer);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(middle);
        setRootTag(root);
        // Runs last, so middle and footer are already assigned when invalidateAll dereferences
        // them.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        middle.invalidateAll();
        footer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the 0x4 left by invalidateAll until
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (middle.hasPendingBindings()) {
            return true;
        }
        if (footer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        middle.setLifecycleOwner(lifecycleOwner);
        footer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        // Any other localFieldId returns false, so no rebind is requested for it.
        switch (localFieldId) {
            case 0 :
                return onChangeMiddle((RecordBinding) object, fieldId);
            case 1 :
                return onChangeFooter((ChatInputBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMiddle(RecordBinding Middle, int fieldId) {
        // Only fieldId 0, the id for a change of the whole observed object, sets the 0x1 bit; a
        // single property change is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFooter(ChatInputBinding Footer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the includes run, so a change reported while
            // they execute sets a fresh bit for a later pass.
            mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(middle);
        ViewDataBinding.executeBindingsOn(footer);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Returns true for every variableId and stores nothing.
        return true;
    }

}
