/*
 * Holds the two images and two text views of the item_desc layout for direct access from code. The
 * static bind and inflate overloads pass DataBindingUtil's default component unless one is
 * supplied. They defer to the ViewDataBinding helpers, which create the concrete binding for
 * item_desc, and its constructor stores the four views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadabex.magpie.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemDescBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;

    @NonNull
    public final ImageView imageStatus;

    @NonNull
    public final TextView descText;

    @NonNull
    public final TextView plusText;

    /**
     * _localFieldCount is forwarded unchanged, and the views are stored in the order image,
     * imageStatus, descText, plusText.
     */
    public ItemDescBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView image, ImageView imageStatus, TextView descText, TextView plusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.imageStatus = imageStatus;
        this.descText = descText;
        this.plusText = plusText;
    }

    public static ItemDescBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDescBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view tree already inflated from item_desc instead of inflating a new one. It
        // uses the given component, or the default one when reached through bind(view).
        return (ItemDescBinding)bind(component, view, R.layout.item_desc);
    }

    @NonNull
    public static ItemDescBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the new view to root; with false, root only supplies layout
        // parameters.
        return (ItemDescBinding)inflateInternal(inflater, R.layout.item_desc, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemDescBinding)inflateInternal(inflater, R.layout.item_desc, null, false, component);
    }
}
