/*
 * Exposes the three views of the item_recharge layout as final fields: two TextViews kept as
 * priceText and coinText, and an ImageView kept as arrowIcon. The static factories pick a binding
 * component, pass R.layout.item_recharge to ViewDataBinding.bind or inflateInternal, and cast the
 * result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.quadabex.magpie.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class CoinPriceItemBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final ImageView arrowIcon;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView coinText;

    /**
     * price fills priceText, selected fills arrowIcon and tvCoin fills coinText. price and tvCoin
     * are both TextViews, so swapping them compiles but shows each text in the other's view.
     */
    public CoinPriceItemBinding(Object _bindingComponent, View root_, int localFieldCount_, TextView price, ImageView selected, TextView tvCoin) {
        super(_bindingComponent, root_, localFieldCount_);
        priceText = price;
        arrowIcon = selected;
        coinText = tvCoin;
    }

    public static CoinPriceItemBinding bind(@NonNull View root_) {
        // No inflation happens here, so root_ must already be the item_recharge tree.
        return bindWithComponent(root_, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CoinPriceItemBinding bindWithComponent(@NonNull View root_, @Nullable Object _bindingComponent) {
        // The cast holds only while R.layout.item_recharge maps to this binding. root_ must be
        // that layout's root.
        return (CoinPriceItemBinding) bind(_bindingComponent, root_, R.layout.item_recharge);
    }

    @NonNull
    public static CoinPriceItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CoinPriceItemBinding inflateWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A null root returns a detached view whatever attachToRoot says.
        return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CoinPriceItemBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (CoinPriceItemBinding) inflateInternal(inflater, R.layout.item_recharge, root, attachToRoot, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static CoinPriceItemBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Returns a detached root that the caller must add to a parent.
        return (CoinPriceItemBinding) inflateInternal(inflater, R.layout.item_recharge, null, false, _bindingComponent);
    }
}
