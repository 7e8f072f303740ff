/*
 * Holds typed references to the dlg_family_info layout's three text views: cancel, copy-link and
 * share. Each factory binds a view already inflated from that layout or inflates it, ending in
 * ViewDataBinding.bind or ViewDataBinding.inflateInternal with dlg_family_info. Overloads without
 * a component pass DataBindingUtil.getDefaultComponent(), and each result is cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadabex.magpie.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ShareDialogBinding extends ViewDataBinding {

	@NonNull
	public final TextView btnCancel;

	@NonNull
	public final TextView tvCopyLink;

	@NonNull
	public final TextView tvShare;

	/**
	 * The three views are stored after the base constructor, each in the field of the same name.
	 */
	public ShareDialogBinding(Object bindingComponent, View root, int localFieldCount,
			TextView btnCancel, TextView tvCopyLink, TextView tvShare) {

		super(bindingComponent, root, localFieldCount);
		this.btnCancel = btnCancel;
		this.tvCopyLink = tvCopyLink;
		this.tvShare = tvShare;
	}

	/**
	 * Binds to a view already inflated from dlg_family_info, using the default component.
	 */
	public static ShareDialogBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ShareDialogBinding bind(@NonNull View view, @Nullable Object component) {
		return (ShareDialogBinding) ViewDataBinding.bind(component, view, R.layout.dlg_family_info);
	}

	@NonNull
	public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return (ShareDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dlg_family_info, root, attachToRoot, component);
	}

	@Deprecated
	@NonNull
	public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// Inflates with a null parent and attachToRoot false, so the view can be handed to a
		// dialog detached.
		return (ShareDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dlg_family_info, null, false, component);
	}
}
