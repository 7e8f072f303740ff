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

import v.O_2;
import v.Q_2;

/**
 * Abstract base for the product_pager layout. Each view field is final and assigned once in the
 * constructor.
 */
public abstract class ProductPagerBinding extends ViewDataBinding {
    @O_2
    public final TextView buyButton;
    @O_2
    public final LinearLayout mountLayout;
    @O_2
    public final TextView mountText;
    @O_2
    public final PageIndicatorView pageIndicator;
    @O_2
    public final ViewPager pager;
    @O_2
    public final FrameLayout productsLayout;
    @O_2
    public final TextView powerText;

    /**
     * Subclasses must pass views in this parameter order. Parameter names differ from the field
     * names, for example btnBuy becomes buyButton.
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

    public static ProductPagerBinding bind(@O_2 View view) {
        // The default component comes from DataBindingUtil and may be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProductPagerBinding bind(@O_2 View view, @Q_2 Object component) {
        // The cast fails unless the view was inflated from product_pager.
        return (ProductPagerBinding) ViewDataBinding.bind(component, view, com.quadabex.magpie.R.layout.product_pager);
    }

    @O_2
    public static ProductPagerBinding inflate(@O_2 LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @O_2
    public static ProductPagerBinding inflate(@O_2 LayoutInflater inflater, @Q_2 ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false and a non-null root, the root only supplies layout params. The
        // view is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @O_2
    public static ProductPagerBinding inflate(@O_2 LayoutInflater inflater, @Q_2 ViewGroup root, boolean attachToRoot, @Q_2 Object component) {
        // All inflate overloads end here. The result is cast to this type, and the layout id is
        // fixed to product_pager.
        return (ProductPagerBinding) ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.product_pager, root, attachToRoot, component);
    }

    @Deprecated
    @O_2
    public static ProductPagerBinding inflate(@O_2 LayoutInflater inflater, @Q_2 Object component) {
        // No parent is given, so layout params declared on the XML root are not applied.
        return (ProductPagerBinding) ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.product_pager, null, false, component);
    }
}
