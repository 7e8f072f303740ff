/*
 * Builds PriceSwitchBinding from a settings form with a video and an audio section. Each section
 * has a SwitchCompat, a price frame and an EditText, and the form also includes a
 * widget_title_layout title bar. That title bar's binding is contained by this one and observed as
 * local field 0, so its changes set bit 0x1 here. invalidateAll, hasPendingBindings,
 * executeBindings and setLifecycleOwner each pass the call on to the title-bar binding as well.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;

import com.quadabex.magpie.R;

public class SettingsFormBinding extends PriceSwitchBinding {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @androidx.annotation.Nullable
    public static final SparseIntArray viewIds;

    static {
        // Eight slots. The title bar sits inside the root (slot 0), and its binding fills slot 1.
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        includedLayouts.setIncludes(
            0, new String[] {"widget_title_layout"},
            new int[] {1},
            new int[] {R.layout.widget_title_layout});
        viewIds = new SparseIntArray();
        // Slots 2 to 4 hold the video switch, frame and price field. Slots 5 to 7 hold the audio
        // ones.
        viewIds.put(R.id.switch_open_video, 2);
        viewIds.put(R.id.layout_video_price, 3);
        viewIds.put(R.id.et_video_price, 4);
        viewIds.put(R.id.switch_open_audio, 5);
        viewIds.put(R.id.layout_audio_price, 6);
        viewIds.put(R.id.et_audio_price, 7);
    }
    // views
    @androidx.annotation.NonNull
    public final LinearLayout rootLayout;

    public SettingsFormBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewIds));
    }

    public SettingsFormBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 1 observed local field: the title bar. Views follow the superclass order, for example
        // the audio price field in slot 7 first.
        super(bindingComponent, root, 1
            , (EditText) bindings[7]
            , (EditText) bindings[4]
            , (FrameLayout) bindings[6]
            , (FrameLayout) bindings[3]
            , (SwitchCompat) bindings[5]
            , (SwitchCompat) bindings[2]
            , (TitleBarBinding3) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Makes this binding the title bar's container, so the bar's changes reach onFieldChange
        // as local field 0.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit in the flag mapping below.
                dirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The form is pending while the title bar has unexecuted bindings, even if this binding's
        // flags are zero.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            // Only local field 0, the title bar, is handled; other ids return false.
            return onTitleBarChanged((TitleBarBinding3) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0x0L;
        }
        // Runs the title bar's bindings after this binding's flags are reset.
        androidx.databinding.ViewDataBinding.executeBindingsOn(titleBar);
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the title bar on the same lifecycle owner as the form.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int localFieldId, @androidx.annotation.Nullable Object variable) {
        // Returns true for any id without storing anything.
        return true;
    }

    /**
     * Field id 0 sets bit 0x1 and returns true. Other field ids change nothing and return false.
     */
    private boolean onTitleBarChanged(TitleBarBinding3 TitleBar, int fieldId) {
        switch (fieldId) {
        case 0 :
            {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): titleBar changed
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
