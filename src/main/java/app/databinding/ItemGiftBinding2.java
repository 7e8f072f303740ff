/*
 * Holds the six views of the R.layout.item_trek_top_award_item layout, including a plain
 * background View and a GiftBadgesView, and provides bind and inflate factories for it. Short
 * overloads supply DataBindingUtil's default component and delegate to the deprecated long forms.
 * Those call ViewDataBinding.bind or inflateInternal with that layout id and cast the result to
 * this type. A concrete subclass injects the views once through the constructor.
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
import com.quadabex.magpie.ui.gift.GiftBadgesView;

public abstract class ItemGiftBinding2 extends ViewDataBinding {

    @NonNull
    public final View bg;

    @NonNull
    public final GiftBadgesView giftBadge;

    @NonNull
    public final ImageView imgGift;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvName;

    /**
     * The bg parameter is typed as View, so any view class in the layout is accepted for it; the
     * other parameters must match their declared widget types.
     */
    public ItemGiftBinding2(Object _bindingComponent, View _root, int _localFieldCount, View bg, GiftBadgesView giftBadge, ImageView imgGift, TextView tvCount, TextView tvDesc, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bg = bg;
        this.giftBadge = giftBadge;
        this.imgGift = imgGift;
        this.tvCount = tvCount;
        this.tvDesc = tvDesc;
        this.tvName = tvName;
    }

    public static ItemGiftBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGiftBinding2 bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // Passing this layout id lets the library pick the binding for that layout; the cast
        // expects it to be an ItemGiftBinding2.
        return (ItemGiftBinding2) bind(_bindingComponent, view, R.layout.item_trek_top_award_item);
    }

    @NonNull
    public static ItemGiftBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGiftBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemGiftBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (ItemGiftBinding2) inflateInternal(inflater, R.layout.item_trek_top_award_item, root, attachToRoot, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemGiftBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return (ItemGiftBinding2) inflateInternal(inflater, R.layout.item_trek_top_award_item, null, false, _bindingComponent);
    }
}
