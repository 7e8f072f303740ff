/*
 * Binds a result item layout made of a background view, a gift image and four text views for coin,
 * count, a label and a name. Construction only stores the views. The static methods bind to or
 * inflate item_trek_result through ViewDataBinding, and the plain overloads pass DataBindingUtil's
 * default component to the deprecated ones.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class LuckyGiftBinding extends ViewDataBinding {

    @NonNull
    public final View bg;

    @NonNull
    public final ImageView imgGift;

    @NonNull
    public final TextView tvCoin;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvLuckyDog;

    @NonNull
    public final TextView tvName;

    /**
     * bg is typed as a plain View, not a widget subclass, so callers can use only View methods on
     * it without a cast.
     */
    public LuckyGiftBinding(Object _bindingComponent, View _root, int _localFieldCount, View bg, ImageView imgGift,
            TextView tvCoin, TextView tvCount, TextView tvLuckyDog, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);

        this.bg = bg;
        this.imgGift = imgGift;
        this.tvCoin = tvCoin;
        this.tvCount = tvCount;
        this.tvLuckyDog = tvLuckyDog;
        this.tvName = tvName;
    }

    /**
     * Delegates with the default component. The view must come from item_trek_result for the cast
     * to succeed.
     */
    public static LuckyGiftBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * ViewDataBinding picks the concrete binding from the layout id. This method only casts the
     * result.
     */
    @Deprecated
    public static LuckyGiftBinding bind(@NonNull View view, @Nullable Object component) {
        return (LuckyGiftBinding) ViewDataBinding.bind(component, view, com.quadabex.magpie.R.layout.item_trek_result);
    }

    /**
     * Returns a binding whose root view has no parent yet.
     */
    @NonNull
    public static LuckyGiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Adds the default component and keeps the caller's root and attach choice.
     */
    @NonNull
    public static LuckyGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The overloads end here or in the two-argument one, and both call inflateInternal with the
     * same layout id.
     */
    @Deprecated
    @NonNull
    public static LuckyGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return (LuckyGiftBinding) ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.item_trek_result, root, attachToRoot,
                component);
    }

    /**
     * Behaves as if root were null and attachToRoot false.
     */
    @Deprecated
    @NonNull
    public static LuckyGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (LuckyGiftBinding) ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.item_trek_result, null, false, component);
    }
}
