/*
 * Collects sixteen views of the post_item layout, among them custom views for the photo, avatar
 * and badges and a RoundedImageView for a link thumbnail. The constructor copies each view into a
 * final non-null field so holders can reach them without lookups. Static inflate methods create
 * the layout with or without a parent, and bind wraps an already inflated view. The non-deprecated
 * methods supply DataBindingUtil's default component and delegate to the deprecated overloads.
 * Those call inflateInternal or ViewDataBinding.bind with R.layout.post_item and cast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.magpie.R;
import com.quadabex.magpie.ui.feed.list.PostPhotoView;
import com.quadabex.magpie.views.SmAvatarView;
import com.quadabex.magpie.widget.BadgeLabelsView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class PostItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnComment;
    @NonNull
    public final ImageView btnFollow;
    @NonNull
    public final TextView btnLike;
    @NonNull
    public final ImageView btnMore;
    @NonNull
    public final TextView content;
    @NonNull
    public final RoundedImageView imgLink;
    @NonNull
    public final LinearLayout layoutLink;
    @NonNull
    public final TextView lblDate;
    @NonNull
    public final TextView lblLocation;
    @NonNull
    public final PostPhotoView photoView;
    @NonNull
    public final TextView tvLink;
    @NonNull
    public final SmAvatarView userAvatar;
    @NonNull
    public final BadgeLabelsView userBadge;
    @NonNull
    public final RelativeLayout userHeader;
    @NonNull
    public final TextView userName;
    @NonNull
    public final LinearLayout viewLocation;
    /**
     * Sixteen views arrive in a fixed order; TextView and ImageView appear several times, so
     * swapping two same-typed arguments would compile but wire the wrong views.
     */
    public PostItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btnComment, ImageView btnFollow, TextView btnLike, ImageView btnMore,
            TextView content, RoundedImageView imgLink, LinearLayout layoutLink, TextView lblDate,
            TextView lblLocation, PostPhotoView photoView, TextView tvLink, SmAvatarView userAvatar,
            BadgeLabelsView userBadge, RelativeLayout userHeader, TextView userName,
            LinearLayout viewLocation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnComment = btnComment;
        this.btnFollow = btnFollow;
        this.btnLike = btnLike;
        this.btnMore = btnMore;
        this.content = content;
        this.imgLink = imgLink;
        this.layoutLink = layoutLink;
        this.lblDate = lblDate;
        this.lblLocation = lblLocation;
        this.photoView = photoView;
        this.tvLink = tvLink;
        this.userAvatar = userAvatar;
        this.userBadge = userBadge;
        this.userHeader = userHeader;
        this.userName = userName;
        this.viewLocation = viewLocation;
    }

    @NonNull
    public static PostItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // For list rows, pass the parent with attachToRoot false so layout params fit the parent
        // while the parent stays in charge of adding the row.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PostItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because inflateInternal returns the binding type registered for
        // post_item.
        return (PostItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.post_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static PostItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Detached inflate with no parent: the root's layout_ attributes are not applied.
        return (PostItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.post_item, null, false, component);
    }

    @NonNull
    public static PostItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PostItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Gets the binding for a view inflated from post_item, for example a row view handed back
        // for reuse.
        return (PostItemBinding) ViewDataBinding.bind(component, view, R.layout.post_item);
    }

    public static PostItemBinding bind(@NonNull View view) {
        // Same as the two-argument form with the default component filled in.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
