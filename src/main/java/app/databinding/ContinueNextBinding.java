/*
 * Holds typed references to the dlg_alert_complete_user_info layout's two text buttons and its
 * image. Each factory either binds a view already inflated from that layout or inflates it,
 * through ViewDataBinding.bind or ViewDataBinding.inflateInternal. Overloads without a component
 * pass DataBindingUtil.getDefaultComponent(). The layout id is written out as
 * com.quadabex.magpie.R because R is not imported in this file.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ContinueNextBinding extends ViewDataBinding {

	@NonNull
	public final TextView btnContinue;

	@NonNull
	public final TextView btnNext;

	@NonNull
	public final ImageView image;

	/**
	 * The third view arrives as image1 and is stored in image; the buttons keep their names.
	 */
	public ContinueNextBinding(Object bindingComponent, View root, int localFieldCount,
			TextView btnContinue, TextView btnNext, ImageView image1) {

		super(bindingComponent, root, localFieldCount);
		this.btnContinue = btnContinue;
		this.btnNext = btnNext;
		this.image = image1;
	}

	/**
	 * Binds to a view already inflated from dlg_alert_complete_user_info, using the default
	 * component.
	 */
	public static ContinueNextBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ContinueNextBinding bind(@NonNull View view, @Nullable Object component) {
		return (ContinueNextBinding) ViewDataBinding.bind(component, view, com.quadabex.magpie.R.layout.dlg_alert_complete_user_info);
	}

	@NonNull
	public static ContinueNextBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ContinueNextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ContinueNextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return (ContinueNextBinding) ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.dlg_alert_complete_user_info, root, attachToRoot, component);
	}

	@Deprecated
	@NonNull
	public static ContinueNextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// Inflates with a null parent and attachToRoot false, so the view is returned detached.
		return (ContinueNextBinding) ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.dlg_alert_complete_user_info, null, false, component);
	}
}
