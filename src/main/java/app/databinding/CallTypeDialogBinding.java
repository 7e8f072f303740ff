/*
 * Holds typed references to the six views of the dialog_oneone_type layout: audio and video text
 * buttons, a close image, a price label for each button and a title. A binding is created by
 * binding an existing view or by inflating that layout. Each factory overload reaches
 * ViewDataBinding.bind or ViewDataBinding.inflateInternal with dialog_oneone_type. Overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent() before delegating. No
 * binding variables or expressions are declared here, so callers set text and click handlers on
 * the fields directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadabex.magpie.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class CallTypeDialogBinding extends ViewDataBinding {

	@NonNull
	public final TextView btnAudio;

	@NonNull
	public final ImageView btnClose;

	@NonNull
	public final TextView btnVideo;

	@NonNull
	public final TextView tvPriceAudio;

	@NonNull
	public final TextView tvPriceVideo;

	@NonNull
	public final TextView tvTitle;

	/**
	 * Arguments arrive in the order btnAudio, btnClose, btnVideo, then the two prices and the
	 * title, and each is stored in the field of the same name after the base constructor runs.
	 */
	public CallTypeDialogBinding(Object bindingComponent, View root, int localFieldCount,
			TextView btnAudio, ImageView btnClose, TextView btnVideo, TextView tvPriceAudio, TextView tvPriceVideo, TextView tvTitle) {

		super(bindingComponent, root, localFieldCount);
		this.btnAudio = btnAudio;
		this.btnClose = btnClose;
		this.btnVideo = btnVideo;
		this.tvPriceAudio = tvPriceAudio;
		this.tvPriceVideo = tvPriceVideo;
		this.tvTitle = tvTitle;
	}

	/**
	 * Binds to a view already inflated from dialog_oneone_type, using the default component.
	 */
	public static CallTypeDialogBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static CallTypeDialogBinding bind(@NonNull View view, @Nullable Object component) {
		return (CallTypeDialogBinding) ViewDataBinding.bind(component, view, R.layout.dialog_oneone_type);
	}

	@NonNull
	public static CallTypeDialogBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static CallTypeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static CallTypeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return (CallTypeDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_oneone_type, root, attachToRoot, component);
	}

	@Deprecated
	@NonNull
	public static CallTypeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// Inflates with no parent and without attaching, so the caller supplies the parent or
		// dialog window afterwards.
		return (CallTypeDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_oneone_type, null, false, component);
	}
}
