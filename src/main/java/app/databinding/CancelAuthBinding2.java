/*
 * Holds the cancel-auth button and the title-bar binding and builds them from
 * activity_cancel_name_auth. Instances come from inflating that layout, alone or into a parent, or
 * from binding a view already inflated from it, each through the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadabex.magpie.R;

/**
 * Views of the cancel-name-auth screen: the confirm button under the included title bar.
 */
public abstract class CancelAuthBinding2 extends ViewDataBinding {
    @NonNull
    public final TextView btnCancelAuth;

    /**
     * The title bar as its own nested binding.
     */
    @NonNull
    public final TitleBarBinding3 titleBar;

    public CancelAuthBinding2(Object _bindingComponent, View _root, int _localFieldCount, TextView btnCancelAuth, TitleBarBinding3 titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancelAuth = btnCancelAuth;
        this.titleBar = titleBar;
    }

    @NonNull
    public static CancelAuthBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CancelAuthBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // When root is null, attachToRoot has no effect and the tree has no parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_cancel_name_auth, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    public static CancelAuthBinding2 bind(@NonNull View view) {
        // Only pass a view inflated from activity_cancel_name_auth, or the cast fails.
        return (CancelAuthBinding2) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_cancel_name_auth);
    }
}
