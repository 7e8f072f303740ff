/*
 * Binds the five views of a user card row (avatar, auth status icon, badges, name and role) and
 * creates the binding from a view or by inflation. Every factory path ends in one of two
 * ViewDataBinding helpers with the same layout id: bind for an existing view and inflateInternal
 * for a fresh one. The overloads without a component parameter add DataBindingUtil's default
 * component before delegating.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.magpie.R;
import com.quadabex.magpie.widget.BadgeLabelsView;

/**
 * Binding for the R.layout.item_mention_member layout. Every view field is final and set
 * once in the constructor, so it holds the same view for the binding's whole life.
 */
public abstract class ItemUserCardBinding extends ViewDataBinding {

    @NonNull
    public final BadgeLabelsView badgeView;

    @NonNull
    public final ImageView ivAuthStatus;

    @NonNull
    public final RoundedImageView ivAvatar;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvRole;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields a subclass tracks; the
     * views are stored after the super call.
     */
    public ItemUserCardBinding(Object _bindingComponent, View _root, int _localFieldCount, BadgeLabelsView badgeView, ImageView ivAuthStatus, RoundedImageView ivAvatar, TextView tvName, TextView tvRole) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badgeView = badgeView;
        this.ivAuthStatus = ivAuthStatus;
        this.ivAvatar = ivAvatar;
        this.tvName = tvName;
        this.tvRole = tvRole;
    }

    public static ItemUserCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemUserCardBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        return (ItemUserCardBinding) bind(_bindingComponent, view, R.layout.item_mention_member);
    }

    @NonNull
    public static ItemUserCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemUserCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Routes through the four-argument form so the parent, the attach flag and the default
        // component all reach inflateInternal.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemUserCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (ItemUserCardBinding) inflateInternal(inflater, R.layout.item_mention_member, root, attachToRoot, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemUserCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Inflates detached from any parent; the caller adds the returned root to a hierarchy
        // itself.
        return (ItemUserCardBinding) inflateInternal(inflater, R.layout.item_mention_member, null, false, _bindingComponent);
    }
}
