/*
 * Gives typed access to the item_lottery_rank layout: a RoundedImageView avatar, a rank ImageView,
 * a RecyclerView, and TextViews for nickname, rank and wealth level. The static inflate methods
 * create that layout, and the bind methods attach to a root view already inflated from it.
 * Overloads without a component take DataBindingUtil's default component and delegate to the
 * deprecated overloads. Those overloads call ViewDataBinding with the layout id and cast the
 * returned binding. The fields are final and are filled once by the constructor that the library's
 * concrete subclass calls.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class RankListBinding2 extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final RoundedImageView avatarImage;

    @androidx.annotation.NonNull
    public final ImageView rankImage;

    @androidx.annotation.NonNull
    public final RecyclerView recycler;

    @androidx.annotation.NonNull
    public final TextView nicknameText;

    @androidx.annotation.NonNull
    public final TextView rankText;

    @androidx.annotation.NonNull
    public final TextView wealthLevelText;

    /**
     * recyclerView is stored as recycler; the three TextView parameters follow in the order
     * nickname, rank, wealth level, and the compiler cannot catch a swap among them.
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

    @androidx.annotation.NonNull
    public static RankListBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static RankListBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static RankListBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
        @androidx.annotation.Nullable Object component) {
        // The cast relies on the binding created for item_lottery_rank being a subclass of this
        // type; otherwise it throws ClassCastException.
        return (RankListBinding2) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.item_lottery_rank, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static RankListBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable Object component) {
        // With no parent and no attaching, the root view gets no layout parameters until the
        // caller adds it to a container.
        return (RankListBinding2) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.item_lottery_rank, null, false, component);
    }

    public static RankListBinding2 bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RankListBinding2 bind(@androidx.annotation.NonNull View view,
        @androidx.annotation.Nullable Object component) {
        return (RankListBinding2)androidx.databinding.ViewDataBinding.bind(component, view, com.quadabex.magpie.R.layout.item_lottery_rank);
    }
}
