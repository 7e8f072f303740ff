/*
 * Wraps the fragment_family_tab_comment layout, exposing a back icon, a MagicIndicator, a
 * FrameLayout header and a ViewPager as final fields. Static factories either inflate that layout
 * or wrap a view already inflated from it, going through ViewDataBinding with the layout id and
 * casting the result to this type. A concrete subclass passes the four views into the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.quadabex.magpie.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class TabPagerBinding5 extends ViewDataBinding {

    @NonNull
    public final ImageView back;

    @NonNull
    public final MagicIndicator indicator;

    @NonNull
    public final FrameLayout layoutHeader;

    @NonNull
    public final ViewPager viewPager;

    /**
     * The base constructor records the component, root and observed field count before the views
     * are stored.
     */
    public TabPagerBinding5(Object _bindingComponent, View _root,
                               int _localFieldCount, ImageView back, MagicIndicator indicator,
                               FrameLayout layoutHeader, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
       this.back = back;
       this.indicator = indicator;
       this.layoutHeader = layoutHeader;
       this.viewPager = viewPager;
    }

    public static TabPagerBinding5 bind(@NonNull View view) {
        // The view must be the root of fragment_family_tab_comment; if the binding returned for it
        // is not a TabPagerBinding5, the cast in bindWithComponent throws ClassCastException.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TabPagerBinding5 bindWithComponent(@NonNull View view, @Nullable Object component) {
        return (TabPagerBinding5)ViewDataBinding.bind(component, view, R.layout.fragment_family_tab_comment);
    }

    @NonNull
    public static TabPagerBinding5 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TabPagerBinding5 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A true attachToRoot adds the view to root; a false one uses root only for layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TabPagerBinding5 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (TabPagerBinding5) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_family_tab_comment, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static TabPagerBinding5 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false yields a detached view.
        return (TabPagerBinding5)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_family_tab_comment, null, false, component);
    }
}
