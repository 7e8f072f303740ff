/*
 * Wraps the views of the item_wealth_permission_1 layout, namely an image, a LinearLayout
 * container and three TextViews for description, level and title. The inflate overloads funnel
 * into ViewDataBinding.inflateInternal and the bind overloads into ViewDataBinding.bind, all with
 * that one layout id. Callers obtain an instance through one of them and fill the views through
 * the public final fields.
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

public abstract class LevelItemBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final ImageView ivPic1;

    @androidx.annotation.NonNull
    public final LinearLayout levelLayout;

    @androidx.annotation.NonNull
    public final TextView tvDesc1;

    @androidx.annotation.NonNull
    public final TextView tvLevel;

    @androidx.annotation.NonNull
    public final TextView tvTitle1;

    /**
     * Arguments are matched by position. The three trailing TextViews share a type, so passing
     * tvLevel where tvDesc1 belongs would compile yet point each field at the other view.
     */
    public LevelItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivPic1, LinearLayout levelLayout, TextView tvDesc1, TextView tvLevel, TextView
        tvTitle1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPic1 = ivPic1;
        this.levelLayout = levelLayout;
        this.tvDesc1 = tvDesc1;
        this.tvLevel = tvLevel;
        this.tvTitle1 = tvTitle1;
    }

    @androidx.annotation.NonNull
    public static LevelItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Without a parent, the XML root's layout params are dropped until the returned root is
        // added to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static LevelItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Supplying root resolves the root's layout params against it, and attachToRoot chooses
        // whether the view is added there immediately.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static LevelItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
        @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_wealth_permission_1, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static LevelItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable Object component) {
        // This overload always inflates detached, with a null parent and attachToRoot false.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_wealth_permission_1, null, false, component);
    }

    public static LevelItemBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LevelItemBinding bind(@androidx.annotation.NonNull View view,
        @androidx.annotation.Nullable Object component) {
        // Reuses an existing view tree rather than inflating a new one. The result is cast to this
        // type, so the view must come from item_wealth_permission_1.
        return (LevelItemBinding)ViewDataBinding.bind(component, view, R.layout.item_wealth_permission_1);
    }
}
