/*
 * Binds a screen layout whose root FrameLayout (slot 0) holds a LinearLayout (slot 1), plus nine
 * views found by id. The LinearLayout includes two child layouts, chat_middle as a RecordBinding
 * and chat_footer as a ChatInputBinding. mapBindings fills thirteen slots; slots 2 to 12 go to the
 * CallPanelBinding constructor, and slots 0 and 1 are kept here. The class has no variables of its
 * own. It keeps dirty bits and forwards invalidation, pending checks, execution and the lifecycle
 * owner to both children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.quadabex.magpie.R;
import com.quadabex.magpie.ui.one2one.CallBtnView;
import com.quadabex.magpie.views.SmAvatarView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ChatBinding extends CallPanelBinding {
    @Nullable
    public static final IncludedLayouts includedLayouts = new IncludedLayouts(13);
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        // Under slot 1, the includes layout_chat_middle and layout_chat_footer are placed in slots
        // 2 and 3 from chat_middle and chat_footer. The constructor casts slot 2 to RecordBinding
        // and slot 3 to ChatInputBinding, and those casts depend on this.
        includedLayouts.setIncludes(1, new String[]{"layout_chat_middle", "layout_chat_footer"}, new int[]{2, 3}, new int[]{R.layout.chat_middle, R.layout.chat_footer});
        viewIdMap = new SparseIntArray();
        // Each id gets the slot that the constructor casts; for example, R.id.call_button lands in
        // slot 12 and becomes the CallBtnView argument.
        viewIdMap.put(R.id.backButton, 4);
        viewIdMap.put(R.id.avatar_view, 5);
        viewIdMap.put(R.id.moreButton, 6);
        viewIdMap.put(R.id.nameText, 7);
        viewIdMap.put(R.id.feedback_text, 8);
        viewIdMap.put(R.id.follow_container, 9);
        viewIdMap.put(R.id.follow_button, 10);
        viewIdMap.put(R.id.closeButton, 11);
        viewIdMap.put(R.id.call_button, 12);
    }

    // bit 0: middle changed, bit 1: footer changed, bit 2: everything invalidated
    public long dirtyFlags = -1L;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final LinearLayout linearContainer;

    public ChatBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includedLayouts, viewIdMap));
    }

    public ChatBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, matching ids 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2, (SmAvatarView) bindings[5], (ImageView) bindings[4], (CallBtnView) bindings[12], (ImageButton) bindings[11], (TextView) bindings[10], (ImageView) bindings[6], (TextView) bindings[8], (ChatInputBinding) bindings[3], (RecordBinding) bindings[2], (TextView) bindings[7], (RelativeLayout) bindings[9]);
        setContainedBinding(footerView);
        this.frameContainer = (FrameLayout) bindings[0];
        this.frameContainer.setTag(null);
        this.linearContainer = (LinearLayout) bindings[1];
        this.linearContainer.setTag(null);
        setContainedBinding(middleView);
        setRootTag(root);
        // Leaves dirtyFlags at 4 with a rebind scheduled, so the first pass runs both children.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // dirtyFlags starts at -1, is 4 after invalidateAll, and drops to 0 only in
            // executeBindings, so any set bit means work is queued.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (middleView.hasPendingBindings()) {

            return true;
        }
        if (footerView.hasPendingBindings()) {

            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }

        middleView.invalidateAll();
        footerView.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        // Accepts any variableId and stores nothing, returning true every time.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onMiddleChanged((RecordBinding) object, fieldId);
            case 1:
                return onFooterChanged((ChatInputBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onFooterChanged(ChatInputBinding Footer, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Only fieldId 0 marks anything. From a clean state dirtyFlags goes from 0 to
                    // 2, and a later middle change makes it 3.
                    this.dirtyFlags |= 2L;
                }
                return true;
        }
        return false;
    }

    public final boolean onMiddleChanged(RecordBinding Middle, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the children run, so a change reported during their
            // execution sets a bit again instead of being wiped.
            this.dirtyFlags = 0L;
        }

        androidx.databinding.ViewDataBinding.executeBindingsOn(middleView);
        androidx.databinding.ViewDataBinding.executeBindingsOn(footerView);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);

        middleView.setLifecycleOwner(lifecycleOwner);
        footerView.setLifecycleOwner(lifecycleOwner);
    }
}
