/*
 * Gives typed access to the loading layout's avatar and spread images, its title and description
 * texts, and its ConstraintLayout container. The inflate overloads and bind all reach
 * ViewDataBinding with R.layout.loading and cast the result to LoadingBinding. They use
 * DataBindingUtil's default component unless a deprecated overload is given one explicitly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.magpie.R;

public abstract class LoadingBinding extends ViewDataBinding {
    @NonNull
    public final RoundedImageView avatar;

    @NonNull
    public final TextView loadingDescText;

    @NonNull
    public final TextView loadingTitleText;

    @NonNull
    public final ConstraintLayout loadingView;

    /**
     * Same class as avatar, so only the constructor's parameter order tells the two rounded images
     * apart.
     */
    @NonNull
    public final RoundedImageView spreadView;

    /**
     * Order is avatar, tvLoadingDesc, tvLoadingTitle, viewLoading, viewSpread. The description
     * TextView comes before the title, so swapping those two arguments compiles but wires each
     * field to the other view.
     */
    public LoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
                          RoundedImageView avatar, TextView tvLoadingDesc, TextView tvLoadingTitle,
                          ConstraintLayout viewLoading, RoundedImageView viewSpread) {
        super(_bindingComponent, _root, _localFieldCount);
        // avatar has the same name as its field, so this. is required for the field to be set.
        this.avatar = avatar;
        this.loadingDescText = tvLoadingDesc;
        this.loadingTitleText = tvLoadingTitle;
        this.loadingView = viewLoading;
        this.spreadView = viewSpread;
    }

    @NonNull
    public static LoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return LoadingBinding.inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoadingBinding inflateWithRoot(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. Passing root with attachToRoot false applies
        // root's layout params to the inflated view without adding it to root.
        return LoadingBinding.inflateWithRootComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LoadingBinding inflateWithRootComponent(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot,
                                                          @Nullable Object component) {
        return (LoadingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.loading, root,
                attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LoadingBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                      @Nullable Object component) {
        return (LoadingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.loading, null, false,
                component);
    }

    public static LoadingBinding bind(@NonNull View view) {
        return LoadingBinding.bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoadingBinding bindWithComponent(@NonNull View view,
                                                   @Nullable Object component) {
        return (LoadingBinding) ViewDataBinding.bind(component, view, R.layout.loading);
    }
}
