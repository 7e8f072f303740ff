/*
 * Binds the activity_shout_card view tree, which has two included layouts: a title bar and a
 * widget_shout_card bound as LiveMsgBinding. The public constructor maps 9 slots, and the private
 * one casts slots 1 to 8 into the ShoutCardEditBinding fields and registers both includes as
 * contained. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings act on this
 * binding, then on titleBar, then on widgetShoutCard.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.quadabex.magpie.R;

/**
 * Binding for activity_shout_card: its root carries the tag "layout/activity_shout_card_0", each view of
 * ShoutCardEditBinding is found by its id, an included layout by its root tag.
 */
public class ShoutCardBinding extends ShoutCardEditBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The size 9 equals the slot count passed to mapBindings, and both includes are registered
        // under the root's slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The two includes take slots 5 and 8, which is why sViewsWithIds maps only 1 to 4, 6 and
        // 7.
        sIncludes.setIncludes(0,
            new String[] {"widget_title_layout", "widget_shout_card"},
            new int[] {5, 8},
            new int[] {R.layout.widget_title_layout, R.layout.widget_shout_card});
        // Maps each view id to its slot; for example, R.id.etMsg goes to slot 3 and is cast to
        // EditText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnCommit, 1);
        sViewsWithIds.put(R.id.btnSend, 2);
        sViewsWithIds.put(R.id.etMsg, 3);
        sViewsWithIds.put(R.id.ivThumb, 4);
        sViewsWithIds.put(R.id.tvCount, 6);
        sViewsWithIds.put(R.id.tvStatus, 7);
    }

    /**
     * Holds -1 until the constructor's invalidateAll sets it to 1; a value of 0 means nothing is
     * pending here.
     */
    private long mDirtyFlags = -1;

    public ShoutCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ShoutCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 matches the two included bindings; slot 5 becomes titleBar and
        // slot 8 becomes widgetShoutCard.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (app.databinding.TitleBarBinding3) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (app.databinding.LiveMsgBinding) bindings[8]
            );
        // Makes this binding the container of both includes, so their rebind requests go through
        // this binding.
        setContainedBinding(this.titleBar);
        setContainedBinding(this.widgetShoutCard);
        // Removes the layout tag that mapBindings used, then stores this binding on the root view.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Both includes are invalidated, so one rebind refreshes all three layouts.
        titleBar.invalidateAll();
        widgetShoutCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Either included binding having unbound changes makes this binding report pending work.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (widgetShoutCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each include receives the same lifecycle owner as this binding.
        titleBar.setLifecycleOwner(lifecycleOwner);
        widgetShoutCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // The includes are executed in a fixed order: the title bar first, then the shout card.
        executeBindingsOn(titleBar);
        executeBindingsOn(widgetShoutCard);
    }
}
