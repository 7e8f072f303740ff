/*
 * Binds the activity_top_noble layout to ten typed fields: a back icon, background and main
 * images, a NobleMeteorAnimView header, a switch-week button, two FrameLayout containers, a
 * MagicIndicator for tabs, a RecyclerView and the FrameLayout root. Static factories either
 * inflate the layout or wrap a view already inflated from it, always through ViewDataBinding with
 * that layout id, and cast the result to this type. Unlike the concrete bindings in this package,
 * the root container arrives here as a constructor argument and is kept in rootLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quadabex.magpie.R;
import com.quadabex.magpie.ui.noble.NobleMeteorAnimView;

import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class NobleBinding2 extends ViewDataBinding {

    @NonNull
    public final ImageView back;

    @NonNull
    public final ImageView bgNoble;

    @NonNull
    public final NobleMeteorAnimView bgNobleHeader;

    @NonNull
    public final TextView btnSwitchWeek;

    @NonNull
    public final ImageView imgNoble;

    @NonNull
    public final FrameLayout layoutHeader;

    @NonNull
    public final FrameLayout layoutImage;

    @NonNull
    public final MagicIndicator nobleTabs;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final FrameLayout rootLayout;

    /**
     * The base constructor records the component, root and observed field count before the ten
     * views are stored; rootLayout is one of the arguments rather than a view taken from an array.
     */
    public NobleBinding2(Object _bindingComponent, View _root,
                            int _localFieldCount, ImageView back, ImageView bgNoble,
                            NobleMeteorAnimView bgNobleHeader, TextView btnSwitchWeek,
                            ImageView imgNoble, FrameLayout layoutHeader, FrameLayout layoutImage,
                            MagicIndicator nobleTabs, RecyclerView recyclerView,
                            FrameLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
       this.back = back;
       this.bgNoble = bgNoble;
       this.bgNobleHeader = bgNobleHeader;
       this.btnSwitchWeek = btnSwitchWeek;
       this.imgNoble = imgNoble;
       this.layoutHeader = layoutHeader;
       this.layoutImage = layoutImage;
       this.nobleTabs = nobleTabs;
       this.recyclerView = recyclerView;
       this.rootLayout = rootLayout;
    }

    public static NobleBinding2 bind(@NonNull View view) {
        // The view must be the root of activity_top_noble; if the binding returned for it is of
        // another class, the cast in bindWithComponent throws ClassCastException.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NobleBinding2 bindWithComponent(@NonNull View view, @Nullable Object component) {
        return (NobleBinding2)ViewDataBinding.bind(component, view, R.layout.activity_top_noble);
    }

    @NonNull
    public static NobleBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NobleBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // If attachToRoot is true, the inflated view is added to root; if false, root only
        // provides layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NobleBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component is forwarded as given; the overloads without one pass the default
        // component from DataBindingUtil.
        return (NobleBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.activity_top_noble, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static NobleBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false give a detached view with no parent layout parameters.
        return (NobleBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.activity_top_noble, null, false, component);
    }
}
