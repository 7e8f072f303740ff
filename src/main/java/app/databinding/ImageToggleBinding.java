/*
 * Gives an abstract binding for the image_toggle layout. It holds two final ImageView references,
 * set once in the constructor, and static factories that bind an existing view or inflate the
 * layout. Each plain bind or inflate form adds the default component from DataBindingUtil and
 * calls its deprecated WithComponent form. That form delegates to ViewDataBinding and casts the
 * result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.quadabex.magpie.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ImageToggleBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final ImageView closeImage;
    @NonNull
    public final ImageView openImage;

    /**
     * The two views are stored as given. _localFieldCount is passed to ViewDataBinding unchanged.
     */
    public ImageToggleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView closeImage
        , ImageView openImage
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeImage = closeImage;
        this.openImage = openImage;
    }

    public static ImageToggleBinding bind(@NonNull View v) {
        return bindWithComponent(v, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ImageToggleBinding bindWithComponent(@NonNull View v, @Nullable Object _bindingComponent) {
        // The cast assumes that the binding created for R.layout.image_toggle extends this class.
        return (ImageToggleBinding)androidx.databinding.ViewDataBinding.bind(_bindingComponent, v, R.layout.image_toggle);
    }

    @NonNull
    public static ImageToggleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ImageToggleBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // With a null parent and attachToRoot false, the inflated root stays detached and gets no
        // parent layout params.
        return (ImageToggleBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.image_toggle, null, false, _bindingComponent);
    }

    @NonNull
    public static ImageToggleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true also adds the root to the given parent. The parent's layout params
        // apply in both cases.
        return inflateAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ImageToggleBinding inflateAttachedWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // The binding is created from the inflated view for R.layout.image_toggle and then cast to
        // this type.
        return (ImageToggleBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.image_toggle, root, attachToRoot, _bindingComponent);
    }
}
