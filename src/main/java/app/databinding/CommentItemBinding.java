/*
 * Gives typed, final access to the six views of the item_my_comment layout. Callers get an
 * instance in one of two ways: inflate a new copy of that layout with an inflate overload, or wrap
 * a view that is already inflated with bind. Both routes end in ViewDataBinding calls that carry
 * the layout id. The short overloads pass in DataBindingUtil's default component. The class is
 * abstract, so the object returned is a concrete subclass that the data binding library maps to
 * this layout.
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

public abstract class CommentItemBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final RoundedImageView avatar;

    @androidx.annotation.NonNull
    public final TextView content;

    @androidx.annotation.NonNull
    public final ImageView image;

    @androidx.annotation.NonNull
    public final ImageView ivAvatarAuth;

    @androidx.annotation.NonNull
    public final TextView name;

    @androidx.annotation.NonNull
    public final TextView time;

    /**
     * Passes the component, the root and the count of observed local fields to ViewDataBinding,
     * then stores the views it is given. It looks nothing up, so the caller must pass the layout's
     * views in this parameter order.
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

    public static CommentItemBinding bind(@androidx.annotation.NonNull View view) {
        // Uses the process-wide default component, so this is the usual entry point for a view
        // that is already inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommentItemBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The cast holds only while item_my_comment maps to this binding class. A different
        // mapping makes it throw ClassCastException.
        return (CommentItemBinding) ViewDataBinding.bind(component, view, com.quadabex.magpie.R.layout.item_my_comment);
    }

    @androidx.annotation.NonNull
    public static CommentItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static CommentItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static CommentItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent, @androidx.annotation.Nullable Object component) {
        // Both component-taking inflate overloads end in inflateInternal with item_my_comment, so
        // every inflate path here builds that one layout.
        return (CommentItemBinding) ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.item_my_comment, parent, attachToParent, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static CommentItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // The parent is null and attachToParent is false, so the returned root is detached and
        // gets no layout params from any container.
        return (CommentItemBinding) ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.item_my_comment, null, false, component);
    }
}
