/*
 * Holds the views of the gift_buy layout as typed final fields and offers static factories that
 * inflate or bind that layout. The default-component overloads delegate to the deprecated ones
 * taking a component. Those call ViewDataBinding.inflateInternal or bind with R.layout.gift_buy
 * and cast the result to this abstract type. The instance returned is the layout's concrete
 * subclass, which calls the protected-style constructor with the views it found.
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

public abstract class GiftBuyBinding extends ViewDataBinding {
    @NonNull
    public final View bgView;
    @NonNull
    public final TextView btnBuy;
    @NonNull
    public final ImageView imgGift;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvExtra;
    @NonNull
    public final TextView tvTitle;
    /**
     * Stores the views once; the fields are final and annotated non-null, so a subclass must pass
     * every view.
     */
    public GiftBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View bgView, TextView btnBuy, ImageView imgGift, TextView tvDesc, TextView tvExtra,
            TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgView = bgView;
        this.btnBuy = btnBuy;
        this.imgGift = imgGift;
        this.tvDesc = tvDesc;
        this.tvExtra = tvExtra;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static GiftBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Fills in DataBindingUtil's default component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GiftBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return (GiftBuyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.gift_buy, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static GiftBuyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and attachToRoot false, the root is inflated detached, and the caller
        // adds it to a parent.
        return (GiftBuyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.gift_buy, null, false, component);
    }

    @NonNull
    public static GiftBuyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GiftBuyBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view already inflated from gift_buy; the cast assumes the view
        // belongs to that layout.
        return (GiftBuyBinding) ViewDataBinding.bind(component, view, R.layout.gift_buy);
    }

    public static GiftBuyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
