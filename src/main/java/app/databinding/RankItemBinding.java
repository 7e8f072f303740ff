/*
 * Holds typed references to the eight views of item_family_list: a rounded cover image, three
 * views typed only as View, and four text views. Instances come from inflate or bind. The short
 * overloads add DataBindingUtil's default component and forward to the longer ones, which call
 * ViewDataBinding with the layout id and cast the result to this abstract type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.magpie.R;

public abstract class RankItemBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final RoundedImageView ivCover;

    /**
     * rankLayout1 to rankLayout3 are plain View fields. Treating one as a specific widget needs a
     * cast that depends on the layout's actual view type.
     */
    @androidx.annotation.NonNull
    public final View rankLayout1;

    @androidx.annotation.NonNull
    public final View rankLayout2;

    @androidx.annotation.NonNull
    public final View rankLayout3;

    @androidx.annotation.NonNull
    public final TextView tvCount;

    @androidx.annotation.NonNull
    public final TextView tvInfo;

    @androidx.annotation.NonNull
    public final TextView tvLevel;

    @androidx.annotation.NonNull
    public final TextView tvName;

    /**
     * Stores eight views in parameter order after the base constructor takes the component, root
     * and local field count. Five arguments share the TextView type, so their order matters and is
     * not checked.
     */
    public RankItemBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundedImageView ivCover, View rankLayout1, View rankLayout2, View rankLayout3, TextView tvCount, TextView tvInfo, TextView tvLevel, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
        this.rankLayout1 = rankLayout1;
        this.rankLayout2 = rankLayout2;
        this.rankLayout3 = rankLayout3;
        this.tvCount = tvCount;
        this.tvInfo = tvInfo;
        this.tvLevel = tvLevel;
        this.tvName = tvName;
    }

    public static RankItemBinding bind(@androidx.annotation.NonNull View view) {
        // Forwards with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RankItemBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The cast holds only while item_family_list maps to this binding class.
        return (RankItemBinding) ViewDataBinding.bind(component, view, R.layout.item_family_list);
    }

    @androidx.annotation.NonNull
    public static RankItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static RankItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Adds only the default component to the caller's parent and attach flag.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static RankItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent, @androidx.annotation.Nullable Object component) {
        return (RankItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_family_list, parent, attachToParent, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static RankItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Null parent and no attachment, so the root comes back unattached.
        return (RankItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_family_list, null, false, component);
    }
}
