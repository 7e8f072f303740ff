/*
 * Abstract data-binding holder for the item_angel_gift_picker layout. It exposes an image, a
 * LinearLayout, an action text view, and text views for coin, count, expiry and name. Callers use
 * the static bind or inflate methods. The overloads without a component supply DataBindingUtil's
 * default component and forward to the deprecated overloads that carry it. Those overloads call
 * ViewDataBinding with this layout's resource id and cast the returned binding to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadabex.magpie.R;

public abstract class PackageItemBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final TextView btnAddPackage;

    @androidx.annotation.NonNull
    public final ImageView ivImage;

    @androidx.annotation.NonNull
    public final LinearLayout layout1;

    @androidx.annotation.NonNull
    public final TextView tvCoin;

    @androidx.annotation.NonNull
    public final TextView tvCount;

    @androidx.annotation.NonNull
    public final TextView tvExpired;

    @androidx.annotation.NonNull
    public final TextView tvName;

    /**
     * Records the seven views in final fields in parameter order; localFieldCount is passed to
     * ViewDataBinding to size its observed-field tracking.
     */
    public PackageItemBinding(Object bindingComponent, View root, int localFieldCount, TextView btnAddPackage, ImageView ivImage, LinearLayout layout1, TextView tvCoin, TextView tvCount, TextView tvExpired, TextView tvName) {
        super(bindingComponent, root, localFieldCount);
        this.btnAddPackage = btnAddPackage;
        this.ivImage = ivImage;
        this.layout1 = layout1;
        this.tvCoin = tvCoin;
        this.tvCount = tvCount;
        this.tvExpired = tvExpired;
        this.tvName = tvName;
    }

    /**
     * For an item view already inflated from item_angel_gift_picker; uses the default component.
     */
    public static PackageItemBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PackageItemBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        return (PackageItemBinding) ViewDataBinding.bind(component, view, R.layout.item_angel_gift_picker);
    }

    /**
     * Detached inflation: it forwards through the two-argument overload with no parent.
     */
    @androidx.annotation.NonNull
    public static PackageItemBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * viewGroup gives the parent for the inflated root; the tree is added to it only when
     * attachToRoot is true.
     */
    @androidx.annotation.NonNull
    public static PackageItemBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static PackageItemBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // This overload and the one below reach the same inflateInternal call with one layout id;
        // only the parent and attach arguments differ.
        return (PackageItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_angel_gift_picker, viewGroup, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static PackageItemBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable Object component) {
        return (PackageItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_angel_gift_picker, null, false, component);
    }
}
