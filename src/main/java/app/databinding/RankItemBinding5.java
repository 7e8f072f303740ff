/*
 * Typed holder for nine views of R.layout.item_room_rank_pk_star: several ImageView and
 * RoundedImageView images, three text views and a RelativeLayout named mvpView. It can be created
 * by inflating the layout through any static inflate overload, which all end in
 * ViewDataBinding.inflateInternal with that id, or by bind on an existing root, which goes through
 * the base class lookup with the same id. The layout id is written with its fully qualified R
 * class, so no R import is needed. No variables are declared, so every value shown is set by the
 * caller.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import androidx.annotation.NonNull;

public abstract class RankItemBinding5
        extends androidx.databinding.ViewDataBinding {

    /**
     * The image fields and the three TextView fields share types, so the order of arguments alone
     * decides which widget each field receives.
     */
    public RankItemBinding5(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView liveIcon
        , RoundedImageView mvpAvatar
        , ImageView levelImage
        , RoundedImageView avatarImage
        , ImageView rankImage
        , TextView nicknameText
        , TextView rankText
        , TextView expText
        , RelativeLayout mvpView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.liveIcon = liveIcon;
        this.mvpAvatar = mvpAvatar;
        this.levelImage = levelImage;
        this.avatarImage = avatarImage;
        this.rankImage = rankImage;
        this.nicknameText = nicknameText;
        this.rankText = rankText;
        this.expText = expText;
        this.mvpView = mvpView;
    }

    public final @NonNull ImageView liveIcon;
    @NonNull
    public final RoundedImageView mvpAvatar;
    @NonNull
    public final ImageView levelImage;
    @NonNull
    public final RoundedImageView avatarImage;
    @NonNull
    public final ImageView rankImage;
    @NonNull
    public final TextView nicknameText;
    @NonNull
    public final TextView rankText;
    @NonNull
    public final TextView expText;
    @NonNull
    public final RelativeLayout mvpView;

    /**
     * Supplies DataBindingUtil.getDefaultComponent() and forwards; attachToRoot true adds the
     * inflated root to root.
     */
    public static @NonNull RankItemBinding5 inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

        @Deprecated
        public static @NonNull RankItemBinding5 inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
            return (RankItemBinding5) ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.item_room_rank_pk_star, root, attachToRoot, component);
        }

        @Deprecated
        public static @NonNull RankItemBinding5 inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
            // No parent and attachToRoot false, so the returned root is not added anywhere and the
            // caller must place it.
            return (RankItemBinding5) ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.item_room_rank_pk_star, null, false, component);
        }

        public static @NonNull RankItemBinding5 inflate(@NonNull LayoutInflater inflater) {
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }

        public static RankItemBinding5 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
        @Deprecated
        public static RankItemBinding5 bind(@NonNull View view, @androidx.annotation.Nullable Object component) {
            // The cast relies on the base lookup returning this binding type for a view inflated
            // from item_room_rank_pk_star.
            return (RankItemBinding5)bind(component, view, com.quadabex.magpie.R.layout.item_room_rank_pk_star);
        }

}
