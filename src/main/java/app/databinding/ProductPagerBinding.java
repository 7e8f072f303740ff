/*
 * Holds the views of the product_pager layout (buy button, page indicator, products container,
 * mount row and text, power text, and ViewPager) and offers bind and inflate factories that
 * produce the concrete binding for that layout. Each factory without a component argument forwards
 * to its overload with DataBindingUtil.getDefaultComponent(). Those overloads call
 * ViewDataBinding.bind or inflateInternal with the layout id and cast the result to this type.
 * Subclasses supply the views through the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.rd.PageIndicatorView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ProductPagerBinding extends ViewDataBinding {
    @NonNull
    public final TextView buyButton;
    @NonNull
    public final LinearLayout mountLayout;
    @NonNull
    public final TextView mountText;
    @NonNull
    public final PageIndicatorView pageIndicator;
    @NonNull
    public final ViewPager pager;
    @NonNull
    public final FrameLayout productsLayout;
    @NonNull
    public final TextView powerText;

    /**
     * Each view is stored once in a final field, sometimes under another name: btnBuy becomes
     * buyButton and viewPager becomes pager. Subclasses must match this parameter order, not the
     * field order.
     */
    public ProductPagerBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnBuy, PageIndicatorView indicator, FrameLayout layoutProducts, LinearLayout llMount, TextView tvMount, TextView tvPower, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buyButton = btnBuy;
        this.pageIndicator = indicator;
        this.productsLayout = layoutProducts;
        this.mountLayout = llMount;
        this.mountText = tvMount;
        this.powerText = tvPower;
        this.pager = viewPager;
    }

    public static ProductPagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProductPagerBinding bind(@NonNull View view, @Nullable Object component) {
        // Works on a view that is already inflated. The component may be null and is handed to the
        // library as is.
        return (ProductPagerBinding) ViewDataBinding.bind(component, view, com.quadabex.magpie.R.layout.product_pager);
    }

    @NonNull
    public static ProductPagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProductPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProductPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root; root may be null.
        return (ProductPagerBinding) ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.product_pager, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ProductPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so no parent layout params are applied to
        // the new root view.
        return (ProductPagerBinding) ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.product_pager, null, false, component);
    }
}
