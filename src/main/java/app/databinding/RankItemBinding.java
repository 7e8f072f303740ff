package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.magpie.AppResources;

/**
 * rankLayout1 to rankLayout3 are typed as plain Views. Any type-specific call on them needs a cast
 * by the caller.
 */
public abstract class RankItemBinding extends ViewDataBinding {

    @v.O_2
    public final RoundedImageView ivCover;

    @v.O_2
    public final View rankLayout1;

    @v.O_2
    public final View rankLayout2;

    @v.O_2
    public final View rankLayout3;

    @v.O_2
    public final TextView tvCount;

    @v.O_2
    public final TextView tvInfo;

    @v.O_2
    public final TextView tvLevel;

    @v.O_2
    public final TextView tvName;

    /**
     * Eight views are passed positionally. The four TextViews share a type, so swapping any two
     * still compiles but silently wires the wrong views.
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

    public static RankItemBinding bind(@v.O_2 View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RankItemBinding bind(@v.O_2 View view, @v.Q_2 Object component) {
        // The view must be the root of the rank_item layout. The cast assumes that layout resolves
        // to a RankItemBinding implementation.
        return (RankItemBinding) ViewDataBinding.bind(component, view, AppResources.LayoutIds.rank_item);
    }

    @v.O_2
    public static RankItemBinding inflate(@v.O_2 LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @v.O_2
    public static RankItemBinding inflate(@v.O_2 LayoutInflater inflater, @v.Q_2 ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true the root joins parent, and the binding still refers to the
        // inflated layout root.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @v.O_2
    public static RankItemBinding inflate(@v.O_2 LayoutInflater inflater, @v.Q_2 ViewGroup parent, boolean attachToParent, @v.Q_2 Object component) {
        return (RankItemBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.rank_item, parent, attachToParent, component);
    }

    @Deprecated
    @v.O_2
    public static RankItemBinding inflate(@v.O_2 LayoutInflater inflater, @v.Q_2 Object component) {
        // Returns a detached root that the caller must attach.
        return (RankItemBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.rank_item, null, false, component);
    }
}
