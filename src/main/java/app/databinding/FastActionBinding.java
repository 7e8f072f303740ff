/*
 * Holds the three views of the fast_action layout and offers static factories that either inflate
 * that layout or attach to a view already inflated from it. Each overload without a component
 * argument forwards to its deprecated twin, passing DataBindingUtil's default component. That twin
 * calls ViewDataBinding and casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadabex.magpie.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class FastActionBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout fastCallButton;

    @NonNull
    public final FrameLayout fastGrabButton;

    @NonNull
    public final TextView fastCountText;

    /**
     * Receives views already located by the caller. index is passed to ViewDataBinding as this
     * binding's local field count.
     */
    public FastActionBinding(Object component, View view, int index, LinearLayout btnFastCall,
            FrameLayout btnFastGrab, TextView tvFastCount) {
        super(component, view, index);
        this.fastCallButton = btnFastCall;
        this.fastGrabButton = btnFastGrab;
        this.fastCountText = tvFastCount;
    }

    @NonNull
    public static FastActionBinding inflate(@NonNull LayoutInflater layoutInflator) {
        return inflate(layoutInflator, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FastActionBinding inflate(@NonNull LayoutInflater layoutInflator, @Nullable Object obj) {
        // Inflates with no parent and with attaching turned off, so the returned root is detached
        // and any layout params in its XML are not applied.
        return (FastActionBinding) ViewDataBinding.inflateInternal(layoutInflator, R.layout.fast_action, null, false, obj);
    }

    public static FastActionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FastActionBinding bind(@NonNull View view, @Nullable Object obj) {
        // The cast assumes the view was inflated from fast_action.
        return (FastActionBinding) ViewDataBinding.bind(obj, view, R.layout.fast_action);
    }

    @NonNull
    public static FastActionBinding inflate(@NonNull LayoutInflater layoutInflator, @Nullable ViewGroup view, boolean viewInBinding) {
        return inflate(
                layoutInflator,
                view, viewInBinding,
                DataBindingUtil.getDefaultComponent()
        );
    }

    @Deprecated
    @NonNull
    public static FastActionBinding inflate(@NonNull LayoutInflater layoutInflator, @Nullable ViewGroup view, boolean viewInBinding,
            @Nullable Object obj) {
        // With viewInBinding true and a non-null view, the inflated layout is added to that
        // parent. With false, the parent only supplies layout params.
        return (FastActionBinding) ViewDataBinding.inflateInternal(
                layoutInflator,
                R.layout.fast_action,
                view, viewInBinding,
                obj
        );
    }

}
