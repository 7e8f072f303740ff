package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadabex.magpie.AppResources;

public abstract class EmptyStateBinding extends ViewDataBinding {

    @v.O_2
    public final TextView btnReload;

    @v.O_2
    public final ImageView imgIcon;

    @v.O_2
    public final TextView lblTip;

    /**
     * btnReload, imgIcon and lblTip are kept exactly as passed. btnReload and lblTip are both
     * TextViews, so their order cannot be checked by the compiler.
     */
    public EmptyStateBinding(
            Object _bindingComponent, View _root, int _localFieldCount,
            TextView btnReload,
            ImageView imgIcon,
            TextView lblTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnReload = btnReload;
        this.imgIcon = imgIcon;
        this.lblTip = lblTip;
    }

    public static EmptyStateBinding bind(@v.O_2 View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EmptyStateBinding bind(@v.O_2 View view, @v.Q_2 Object component) {
        // Fails unless the view is the root of the empty_state layout.
        return (EmptyStateBinding) ViewDataBinding.bind(component, view, AppResources.LayoutIds.empty_state);
    }

    @v.O_2
    public static EmptyStateBinding inflate(@v.O_2 LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @v.O_2
    public static EmptyStateBinding inflate(@v.O_2 LayoutInflater inflater, @v.Q_2 ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true the root is added to parent, but the returned binding still
        // wraps the inflated layout.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @v.O_2
    public static EmptyStateBinding inflate(@v.O_2 LayoutInflater inflater, @v.Q_2 ViewGroup parent, boolean attachToParent, @v.Q_2 Object component) {
        return (EmptyStateBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.empty_state, parent, attachToParent, component);
    }

    @Deprecated
    @v.O_2
    public static EmptyStateBinding inflate(@v.O_2 LayoutInflater inflater, @v.Q_2 Object component) {
        // Inflates detached, with no parent and no attach.
        return (EmptyStateBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.empty_state, null, false, component);
    }
}
