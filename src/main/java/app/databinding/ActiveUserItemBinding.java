/*
 * Holds typed references to the four views of the item_active_gift_item layout: a rounded avatar
 * image, a thumbnail image and two text labels. Instances come either from binding a view that was
 * already inflated from that layout or from inflating the layout anew. Every static factory ends
 * in ViewDataBinding.bind or ViewDataBinding.inflateInternal with that single layout id. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent(), so callers normally
 * supply only the view or the inflater, and each result is cast to this type.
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
import com.quadabex.magpie.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ActiveUserItemBinding extends ViewDataBinding {

	@NonNull
	public final RoundedImageView ivActiveUser;

	@NonNull
	public final ImageView ivThumb;

	@NonNull
	public final TextView tvCount;

	@NonNull
	public final TextView tvName;

	/**
	 * Passes bindingComponent, root and localFieldCount unchanged to the ViewDataBinding
	 * constructor first, then keeps the four views so callers reach them without findViewById.
	 */
	public ActiveUserItemBinding(Object bindingComponent, View root, int localFieldCount,
			RoundedImageView ivActiveUser, ImageView ivThumb, TextView tvCount, TextView tvName) {

		super(bindingComponent, root, localFieldCount);
		this.ivActiveUser = ivActiveUser;
		this.ivThumb = ivThumb;
		this.tvCount = tvCount;
		this.tvName = tvName;
	}

	/**
	 * Expects a view inflated from item_active_gift_item and delegates with the default component.
	 */
	public static ActiveUserItemBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ActiveUserItemBinding bind(@NonNull View view, @Nullable Object component) {
		return (ActiveUserItemBinding) ViewDataBinding.bind(component, view, R.layout.item_active_gift_item);
	}

	@NonNull
	public static ActiveUserItemBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ActiveUserItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ActiveUserItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return (ActiveUserItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_active_gift_item, root, attachToRoot, component);
	}

	@Deprecated
	@NonNull
	public static ActiveUserItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// Passes a null parent and false, so the new view gets no parent layout params and stays
		// detached until the caller adds it.
		return (ActiveUserItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_active_gift_item, null, false, component);
	}
}
