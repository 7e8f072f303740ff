/*
 * Gives typed access to the views of the avatar_item layout: a rounded avatar image, a thumb image
 * and text views for count, description and nickname. Callers either bind a view that was already
 * inflated or inflate the layout. Every factory ends in the base class's bind or inflateInternal
 * with R.layout.avatar_item, and the overloads without a component argument supply
 * DataBindingUtil's default component.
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

public abstract class AvatarItemBinding extends ViewDataBinding {

	@NonNull
	public final RoundedImageView ivAvatar;

	@NonNull
	public final ImageView ivThumb;

	@NonNull
	public final TextView tvCount;

	@NonNull
	public final TextView tvDesc;

	@NonNull
	public final TextView tvNickname;

	/**
	 * Only a subclass can call this, since the class is abstract. The base class receives the
	 * component, the root and the count of observed fields, then each view is stored once in
	 * parameter order.
	 */
	public AvatarItemBinding(final Object _bindingComponent, final View _root, final int _localFieldCount, final RoundedImageView ivAvatar1, final ImageView ivThumb, final TextView tvCount, final TextView tvDesc1, final TextView tvNickname1) {
		super(_bindingComponent, _root, _localFieldCount);
		this.ivAvatar = ivAvatar1;
		this.ivThumb = ivThumb;
		this.tvCount = tvCount;
		this.tvDesc = tvDesc1;
		this.tvNickname = tvNickname1;
	}

	public static AvatarItemBinding bind(@NonNull final View view) {
		return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static AvatarItemBinding bindWithComponent(@NonNull final View view, @Nullable final Object component) {
		// The generic result is cast to this type, so a binding of another type coming back from
		// the base bind would throw a ClassCastException here.
		return (AvatarItemBinding)bind(component, view, R.layout.avatar_item);
	}

	@NonNull
	public static AvatarItemBinding createInflated(@NonNull final LayoutInflater inflater) {
		return createInflatedWithComponent(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static AvatarItemBinding createInflatedWithParent(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
		return createInflatedWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static AvatarItemBinding createInflatedWithParentAndComponent(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
		return (AvatarItemBinding)inflateInternal(inflater, R.layout.avatar_item, root, attachToRoot, component);
	}

	@Deprecated
	@NonNull
	public static AvatarItemBinding createInflatedWithComponent(@NonNull final LayoutInflater inflater, @Nullable final Object component) {
		// Passes a null parent and attachToRoot false, so the inflated root comes back detached,
		// with no layout params from a parent.
		return (AvatarItemBinding)inflateInternal(inflater, R.layout.avatar_item, null, false, component);
	}
}
