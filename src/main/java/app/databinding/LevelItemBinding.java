package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadabex.magpie.AppResources;

/**
 * Views of one level row, including the LinearLayout container levelLayout. The references never
 * change after construction.
 */
public abstract class LevelItemBinding extends ViewDataBinding {

    @v.O_2
    public final ImageView ivPic1;

    @v.O_2
    public final LinearLayout levelLayout;

    @v.O_2
    public final TextView tvDesc1;

    @v.O_2
    public final TextView tvLevel;

    @v.O_2
    public final TextView tvTitle1;

    public LevelItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivPic1, LinearLayout levelLayout, TextView tvDesc1, TextView tvLevel, TextView
        tvTitle1) {
        // The local field count goes to the base class to size its tracking of observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPic1 = ivPic1;
        this.levelLayout = levelLayout;
        this.tvDesc1 = tvDesc1;
        this.tvLevel = tvLevel;
        this.tvTitle1 = tvTitle1;
    }

    @v.O_2
    public static LevelItemBinding inflate(@v.O_2 LayoutInflater inflater) {
        // Supplies the default binding component and delegates.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @v.O_2
    public static LevelItemBinding inflate(@v.O_2 LayoutInflater inflater,
        @v.Q_2 ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @v.O_2
    public static LevelItemBinding inflate(@v.O_2 LayoutInflater inflater,
        @v.Q_2 ViewGroup root, boolean attachToRoot,
        @v.Q_2 Object component) {
        // Root is only a layout-params source unless attachToRoot is true. In that case it must be
        // non-null and receives the row.
        return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.levelItem, root, attachToRoot, component);
    }

    @Deprecated
    @v.O_2
    public static LevelItemBinding inflate(@v.O_2 LayoutInflater inflater,
        @v.Q_2 Object component) {
        // Inflates detached. Layout params are applied only once the row is added to a parent.
        return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.levelItem, null, false, component);
    }

    public static LevelItemBinding bind(@v.O_2 View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LevelItemBinding bind(@v.O_2 View view,
        @v.Q_2 Object component) {
        // Expects the root view of a levelItem layout. The returned binding is cast to this type.
        return (LevelItemBinding)ViewDataBinding.bind(component, view, AppResources.LayoutIds.levelItem);
    }
}
