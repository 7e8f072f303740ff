/*
 * Holds direct references to the coin image and to the coin and price text views of
 * R.layout.item_mq_recharge, and creates that holder either by inflating the layout or by wrapping
 * a view already inflated from it. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with the same layout id, and both bind overloads end in the base bind lookup with that id. No
 * variables are declared, so callers set the image and texts directly.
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

public abstract class CoinPriceBinding
        extends androidx.databinding.ViewDataBinding {

    /**
     * Only stores the views; the base constructor receives the binding component, the root view
     * and the count of observed local fields.
     */
    public CoinPriceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView coinImage
        , TextView coinText
        , TextView priceText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coinImage = coinImage;
        this.coinText = coinText;
        this.priceText = priceText;
    }

    public final @NonNull ImageView coinImage;
    @NonNull
    public final TextView coinText;
    @NonNull
    public final TextView priceText;

    /**
     * Supplies DataBindingUtil.getDefaultComponent(), so the result matches calling the
     * four-argument overload with that component.
     */
    public static @NonNull CoinPriceBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

        @Deprecated
        public static @NonNull CoinPriceBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
            return (CoinPriceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_mq_recharge, root, attachToRoot, component);
        }

        @Deprecated
        public static @NonNull CoinPriceBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
            // No parent and attachToRoot false, so the returned root is detached and the caller
            // must add it to a container.
            return (CoinPriceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_mq_recharge, null, false, component);
        }

        public static @NonNull CoinPriceBinding inflate(@NonNull LayoutInflater inflater) {
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }

        public static CoinPriceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
        @Deprecated
        public static CoinPriceBinding bind(@NonNull View view, @androidx.annotation.Nullable Object component) {
            // The cast holds only when the base lookup for item_mq_recharge returns this binding
            // type for the given root view.
            return (CoinPriceBinding)bind(component, view, R.layout.item_mq_recharge);
        }

}
