/*
 * Gives typed access to a logo image and the description and title text views of
 * R.layout.item_vip_item, created by inflating that layout or by binding an existing root. The
 * inflate overloads without a component supply DataBindingUtil.getDefaultComponent() and delegate
 * to the deprecated overloads, which call ViewDataBinding.inflateInternal with the layout id; bind
 * does the same through the base bind lookup. Because no variables are declared, callers set the
 * image and texts directly.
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

public abstract class TitleDescBinding
        extends androidx.databinding.ViewDataBinding {

    /**
     * descText and titleText are both TextView, so swapping their arguments compiles but exchanges
     * the fields.
     */
    public TitleDescBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView logoImage
        , TextView descText
        , TextView titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logoImage = logoImage;
        this.descText = descText;
        this.titleText = titleText;
    }

    public final @NonNull ImageView logoImage;
    @NonNull
    public final TextView descText;
    @NonNull
    public final TextView titleText;

    public static @NonNull TitleDescBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

        @Deprecated
        public static @NonNull TitleDescBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
            // With attachToRoot true the inflated root is added to root; with false, root only
            // supplies layout params.
            return (TitleDescBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_vip_item, root, attachToRoot, component);
        }

        @Deprecated
        public static @NonNull TitleDescBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
            return (TitleDescBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_vip_item, null, false, component);
        }

        public static @NonNull TitleDescBinding inflate(@NonNull LayoutInflater inflater) {
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }

        public static TitleDescBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
        @Deprecated
        public static TitleDescBinding bind(@NonNull View view, @androidx.annotation.Nullable Object component) {
            // Works only on a root inflated from item_vip_item, because the base lookup is keyed
            // by that layout id.
            return (TitleDescBinding)bind(component, view, R.layout.item_vip_item);
        }

}
