package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadabex.magpie.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Base binding class for the auth status layout.
 */
public abstract class AuthStatusBinding2 extends ViewDataBinding {

	@NonNull
	public final FrameLayout btnAuth;
	@NonNull
	public final FrameLayout btnPrice;
	@NonNull
	public final SwitchCompat switchDisturb;
	@NonNull
	public final TitleBarBinding3 titleBar;
	@NonNull
	public final TextView tvAuthStatus;

	public AuthStatusBinding2(Object _bindingComponent
, View _root
, int _localFieldCount
, FrameLayout btnAuth
, FrameLayout btnPrice
, SwitchCompat switchDisturb
, TitleBarBinding3 titleBar
, TextView tvAuthStatus
) {
		// Views are kept as passed, with no null check. A subclass must supply each one from its
		// bindings array for the @NonNull fields to hold.
		super(_bindingComponent, _root, _localFieldCount
		);
		this.btnAuth = btnAuth;
		this.btnPrice = btnPrice;
		this.switchDisturb = switchDisturb;
		this.titleBar = titleBar;
		this.tvAuthStatus = tvAuthStatus;
	}

	/**
	 * Inflates the layout with the default data-binding component.
	 * @param inflater The layout inflater.
	 * @return The inflated data-binding.
	 */
	@NonNull
	public static AuthStatusBinding2 inflate(@NonNull LayoutInflater inflater) {
		// Passes DataBindingUtil.getDefaultComponent() and reuses the deprecated overload, so there is a single
		// inflate path.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Inflates the layout with the given data-binding component.
	 * @param inflater The layout inflater.
	 * @param bindingComponent The data-binding component, may be {@code null}.
	 * @return The inflated data-binding.
	 */
	@Deprecated
	@NonNull
	public static AuthStatusBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
		// A null parent with attachToRoot false leaves the root detached. LayoutInflater then
		// ignores its layout_ attributes, having no parent to build params from.
		return (AuthStatusBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.activity_oneone_setting, null, false, bindingComponent);
	}

	/**
	 * Inflates the layout with the default data-binding component.
	 * @param inflater The layout inflater.
	 * @param parent The parent view group, may be {@code null}.
	 * @param attachToRoot Whether the inflated layout is attached to the parent.
	 * @return The inflated data-binding.
	 */
	@NonNull
	public static AuthStatusBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
		// Supplies DataBindingUtil.getDefaultComponent() and defers to the four-argument overload.
		return inflate(inflater, parent, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Inflates the layout with the given data-binding component.
	 * @param inflater The layout inflater.
	 * @param parent The parent view group, may be {@code null}.
	 * @param attachToRoot Whether the inflated layout is attached to the parent.
	 * @param bindingComponent The data-binding component, may be {@code null}.
	 * @return The inflated data-binding.
	 */
	@Deprecated
	@NonNull
	public static AuthStatusBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot, @Nullable Object bindingComponent) {
		// attachToRoot is only honoured with a non-null parent. The cast requires the auth_status
		// layout to map to a subclass of this type.
		return (AuthStatusBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.activity_oneone_setting, parent, attachToRoot, bindingComponent);
	}

	/**
	 * Binds an already inflated view of this layout with the default data-binding component.
	 * @param view The root of the inflated layout.
	 * @return The data-binding for the view.
	 */
	public static AuthStatusBinding2 bind(@NonNull View view) {
		// Unlike the inflate forms, the return value is not marked @NonNull.
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Binds an already inflated view of this layout with the given data-binding component.
	 * @param view The root of the inflated layout.
	 * @param bindingComponent The data-binding component, may be {@code null}.
	 * @return The data-binding for the view.
	 */
	@Deprecated
	public static AuthStatusBinding2 bind(@NonNull View view, @Nullable Object bindingComponent) {
		// Lookup uses the auth_status id, so the view must have been inflated from that layout.
		// Another binding type makes the cast throw.
		return (AuthStatusBinding2) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_oneone_setting);
	}

}
