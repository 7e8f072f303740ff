package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.magpie.AppResources;

public abstract class CommentItemBinding extends ViewDataBinding {

    @v.O_2
    public final RoundedImageView avatar;

    @v.O_2
    public final TextView content;

    @v.O_2
    public final ImageView image;

    @v.O_2
    public final ImageView ivAvatarAuth;

    @v.O_2
    public final TextView name;

    @v.O_2
    public final TextView time;

    /**
     * content, name and time are all TextViews, and image and ivAvatarAuth are both ImageViews.
     * Order mistakes among them compile silently and swap the displayed data.
     */
    public CommentItemBinding(
            Object _bindingComponent, View _root, int _localFieldCount,
            RoundedImageView avatar,
            TextView content,
            ImageView image,
            ImageView ivAvatarAuth,
            TextView name,
            TextView time) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.content = content;
        this.image = image;
        this.ivAvatarAuth = ivAvatarAuth;
        this.name = name;
        this.time = time;
    }

    public static CommentItemBinding bind(@v.O_2 View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommentItemBinding bind(@v.O_2 View view, @v.Q_2 Object component) {
        // The view must be the root of the comment_item layout, or binding fails. The cast depends
        // on that layout mapping to this class.
        return (CommentItemBinding) ViewDataBinding.bind(component, view, AppResources.LayoutIds.comment_item);
    }

    @v.O_2
    public static CommentItemBinding inflate(@v.O_2 LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @v.O_2
    public static CommentItemBinding inflate(@v.O_2 LayoutInflater inflater, @v.Q_2 ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the root is added to parent immediately. The returned binding
        // still wraps the inflated root.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @v.O_2
    public static CommentItemBinding inflate(@v.O_2 LayoutInflater inflater, @v.Q_2 ViewGroup parent, boolean attachToParent, @v.Q_2 Object component) {
        return (CommentItemBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.comment_item, parent, attachToParent, component);
    }

    @Deprecated
    @v.O_2
    public static CommentItemBinding inflate(@v.O_2 LayoutInflater inflater, @v.Q_2 Object component) {
        // The detached root gets no parent layout params until it is added somewhere.
        return (CommentItemBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.comment_item, null, false, component);
    }
}
