package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Holds the six views of the rank_list_2 layout. All are final and are assigned only in the
 * constructor.
 */
public abstract class RankListBinding2 extends androidx.databinding.ViewDataBinding {

    @v.O_2
    public final RoundedImageView avatarImage;

    @v.O_2
    public final ImageView rankImage;

    @v.O_2
    public final RecyclerView recycler;

    @v.O_2
    public final TextView nicknameText;

    @v.O_2
    public final TextView rankText;

    @v.O_2
    public final TextView wealthLevelText;

    /**
     * The recyclerView parameter is stored as recycler. nicknameText, rankText and wealthLevelText
     * are all TextViews, so a swap among them compiles and mislabels the row.
     */
    public RankListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        RoundedImageView avatarImage, ImageView rankImage, RecyclerView recyclerView,
        TextView nicknameText, TextView rankText, TextView wealthLevelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.rankImage = rankImage;
        this.recycler = recyclerView;
        this.nicknameText = nicknameText;
        this.rankText = rankText;
        this.wealthLevelText = wealthLevelText;
    }

    @v.O_2
    public static RankListBinding2 inflate(@v.O_2 LayoutInflater inflater, @v.Q_2 ViewGroup root,
        boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @v.O_2
    public static RankListBinding2 inflate(@v.O_2 LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @v.O_2
    @Deprecated
    public static RankListBinding2 inflate(@v.O_2 LayoutInflater inflater,
        @v.Q_2 ViewGroup root, boolean attachToRoot,
        @v.Q_2 Object component) {
        // When attachToRoot is true the view is added to root. When it is false, root only
        // supplies layout params.
        return (RankListBinding2) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.AppResources.LayoutIds.rank_list_2, root, attachToRoot, component);
    }

    @v.O_2
    @Deprecated
    public static RankListBinding2 inflate(@v.O_2 LayoutInflater inflater,
        @v.Q_2 Object component) {
        // With no parent, the root gets no layout params until it is added to one.
        return (RankListBinding2) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.AppResources.LayoutIds.rank_list_2, null, false, component);
    }

    public static RankListBinding2 bind(@v.O_2 View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RankListBinding2 bind(@v.O_2 View view,
        @v.Q_2 Object component) {
        // The result is cast to this type, so the view must be the root of a rank_list_2 layout.
        return (RankListBinding2)androidx.databinding.ViewDataBinding.bind(component, view, com.quadabex.magpie.AppResources.LayoutIds.rank_list_2);
    }
}
