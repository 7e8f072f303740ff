/*
 * Exposes the views of the item_group_contribute_rank layout: a rounded avatar, three ImageViews,
 * and TextViews for income, name and number. The static inflate methods all reach
 * ViewDataBinding.inflateInternal with that layout id, while the bind methods reach
 * ViewDataBinding.bind with the same id for a view that already exists. Calling code picks one
 * entry point, then writes to the public final fields to show a row.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.magpie.R;

public abstract class LiveRoomItemBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final RoundedImageView imgAvatar;

    @androidx.annotation.NonNull
    public final ImageView imgLiving;

    @androidx.annotation.NonNull
    public final ImageView imgNum;

    @androidx.annotation.NonNull
    public final ImageView ivMystery;

    @androidx.annotation.NonNull
    public final TextView tvIncome;

    @androidx.annotation.NonNull
    public final TextView tvName;

    @androidx.annotation.NonNull
    public final TextView tvNum;

    /**
     * The order matters because the parameters are positional. imgLiving, imgNum and ivMystery are
     * all ImageViews, and the three TextViews share a type too, so a swapped argument compiles but
     * attaches a field to the wrong view.
     */
    public LiveRoomItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundedImageView imgAvatar, ImageView imgLiving, ImageView imgNum, ImageView ivMystery
        , TextView tvIncome, TextView tvName, TextView tvNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgAvatar = imgAvatar;
        this.imgLiving = imgLiving;
        this.imgNum = imgNum;
        this.ivMystery = ivMystery;
        this.tvIncome = tvIncome;
        this.tvName = tvName;
        this.tvNum = tvNum;
    }

    @androidx.annotation.NonNull
    public static LiveRoomItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // This overload passes the default component on. Because there is no parent, the root's
        // XML layout params wait until the view is placed in a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static LiveRoomItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root only supplies the layout params context unless attachToRoot is true, in
        // which case the view is also added to that root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static LiveRoomItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
        @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_group_contribute_rank, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static LiveRoomItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable Object component) {
        // The parent is fixed to null and attachToRoot to false, so the result is a free-standing
        // view tree.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_group_contribute_rank, null, false, component);
    }

    public static LiveRoomItemBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LiveRoomItemBinding bind(@androidx.annotation.NonNull View view,
        @androidx.annotation.Nullable Object component) {
        // Binds to views that already exist. The cast is correct only for a view inflated from
        // item_group_contribute_rank.
        return (LiveRoomItemBinding)ViewDataBinding.bind(component, view, R.layout.item_group_contribute_rank);
    }
}
