/*
 * Holds typed references to the count text, name text and thumbnail image of the gift_item2
 * layout. It creates them either by inflating that layout or by binding a view that is already
 * inflated. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.gift_item2, and the shorter variants only add DataBindingUtil's default component
 * before delegating.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadabex.magpie.R;

/**
 * Abstract, so a subclass constructor must supply the three views, in constructor order, after
 * finding them in the inflated hierarchy.
 */
public abstract class GiftItemBinding2 extends ViewDataBinding {
    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final ImageView thumbImage;

    /**
     * Arguments are positional: count, name and thumb become countText, nameText and thumbImage.
     * Swapping the two TextViews still compiles but wires the wrong views.
     */
    public GiftItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                            TextView count, TextView name, ImageView thumb) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countText = count;
        this.nameText = name;
        this.thumbImage = thumb;
    }

    @NonNull
    public static GiftItemBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and attachToRoot false through inflateWithComponent, so the root view
        // comes back detached and the layout params of the layout's root element are not applied.
        return GiftItemBinding2.inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GiftItemBinding2 inflateWithRoot(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        return GiftItemBinding2.inflateWithRootComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GiftItemBinding2 inflateWithRootComponent(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot,
                                                            @Nullable Object component) {
        return (GiftItemBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.gift_item2, root,
                attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static GiftItemBinding2 inflateWithComponent(@NonNull LayoutInflater inflater,
                                                        @Nullable Object component) {
        return (GiftItemBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.gift_item2, null, false,
                component);
    }

    public static GiftItemBinding2 bind(@NonNull View view) {
        return GiftItemBinding2.bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GiftItemBinding2 bindWithComponent(@NonNull View view,
                                                     @Nullable Object component) {
        // The cast throws ClassCastException if the binding returned for R.layout.gift_item2 is
        // not a GiftItemBinding2.
        return (GiftItemBinding2) ViewDataBinding.bind(component, view, R.layout.gift_item2);
    }
}
