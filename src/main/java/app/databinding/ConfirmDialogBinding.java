/*
 * Holds typed references to the six views of the dialog_common layout: cancel and OK text buttons,
 * a divider, description and extra text labels, and a title. Bindings come from binding an
 * inflated view or from inflating that layout. All factory overloads end in ViewDataBinding.bind
 * or ViewDataBinding.inflateInternal with dialog_common. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The divider is kept as a plain View, so only View-level
 * calls such as visibility apply to it.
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

public abstract class ConfirmDialogBinding extends ViewDataBinding {

	@NonNull
	public final TextView btnCancel;

	@NonNull
	public final TextView btnOk;

	@NonNull
	public final View divider;

	@NonNull
	public final TextView tvDesc;

	@NonNull
	public final TextView tvExtra;

	@NonNull
	public final TextView tvTitle;

	/**
	 * The constructor takes the OK button as btnOK and stores it in btnOk; the other five
	 * arguments go to fields of the same name after the base constructor.
	 */
	public ConfirmDialogBinding(Object bindingComponent, View root, int localFieldCount,
			TextView btnCancel, TextView btnOK, View divider, TextView tvDesc, TextView tvExtra, TextView tvTitle) {

		super(bindingComponent, root, localFieldCount);
		this.btnCancel = btnCancel;
		this.btnOk = btnOK;
		this.divider = divider;
		this.tvDesc = tvDesc;
		this.tvExtra = tvExtra;
		this.tvTitle = tvTitle;
	}

	/**
	 * Binds to a view already inflated from dialog_common, using the default component.
	 */
	public static ConfirmDialogBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ConfirmDialogBinding bind(@NonNull View view, @Nullable Object component) {
		return (ConfirmDialogBinding) ViewDataBinding.bind(component, view, R.layout.dialog_common);
	}

	@NonNull
	public static ConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ConfirmDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ConfirmDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return (ConfirmDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_common, root, attachToRoot, component);
	}

	@Deprecated
	@NonNull
	public static ConfirmDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// Inflates with a null parent and attachToRoot false, so the result is detached.
		return (ConfirmDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_common, null, false, component);
	}
}
