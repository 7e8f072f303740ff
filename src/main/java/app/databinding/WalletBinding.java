package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadabex.magpie.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Base binding class for the wallet layout.
 */
public abstract class WalletBinding extends ViewDataBinding {

	@NonNull
	public final View coinIndicator;
	@NonNull
	public final LinearLayout coinLayout;
	@NonNull
	public final FrameLayout frameLayout;
	@NonNull
	public final View incomeIndicator;
	@NonNull
	public final LinearLayout incomeLayout;
	@NonNull
	public final TitleBarBinding3 titleBar;
	@NonNull
	public final TextView tvCoin;
	@NonNull
	public final TextView tvIncome;

	public WalletBinding(Object _bindingComponent
, View _root
, int _localFieldCount
, View coinIndicator
, LinearLayout coinLayout
, FrameLayout frameLayout
, View incomeIndicator
, LinearLayout incomeLayout
, TitleBarBinding3 titleBar
, TextView tvCoin
, TextView tvIncome
) {
		// Views are assigned exactly as received, with no null check. The subclass must pass each
		// from its bindings array for the @NonNull fields to hold.
		super(_bindingComponent, _root, _localFieldCount
		);
		this.coinIndicator = coinIndicator;
		this.coinLayout = coinLayout;
		this.frameLayout = frameLayout;
		this.incomeIndicator = incomeIndicator;
		this.incomeLayout = incomeLayout;
		this.titleBar = titleBar;
		this.tvCoin = tvCoin;
		this.tvIncome = tvIncome;
	}

	/**
	 * Inflates the layout with the default data-binding component.
	 * @param inflater The layout inflater.
	 * @return The inflated data-binding.
	 */
	@NonNull
	public static WalletBinding inflate(@NonNull LayoutInflater inflater) {
		// Passes DataBindingUtil.getDefaultComponent() and goes through the deprecated overload, keeping one inflate
		// path.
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
	public static WalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
		// A null parent and attachToRoot false leave the root detached. LayoutInflater then drops
		// its layout_ attributes, because no parent exists to build params from. Prefer the
		// three-argument form when a parent is known.
		return (WalletBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_wallet, null, false, bindingComponent);
	}

	/**
	 * Inflates the layout with the default data-binding component.
	 * @param inflater The layout inflater.
	 * @param parent The parent view group, may be {@code null}.
	 * @param attachToRoot Whether the inflated layout is attached to the parent.
	 * @return The inflated data-binding.
	 */
	@NonNull
	public static WalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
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
	public static WalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot, @Nullable Object bindingComponent) {
		// attachToRoot only applies when parent is non-null. The cast needs the wallet layout to
		// map to a subclass of this type.
		return (WalletBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_wallet, parent, attachToRoot, bindingComponent);
	}

	/**
	 * Binds an already inflated view of this layout with the default data-binding component.
	 * @param view The root of the inflated layout.
	 * @return The data-binding for the view.
	 */
	public static WalletBinding bind(@NonNull View view) {
		// The return value is not marked @NonNull here, unlike inflate.
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Binds an already inflated view of this layout with the given data-binding component.
	 * @param view The root of the inflated layout.
	 * @param bindingComponent The data-binding component, may be {@code null}.
	 * @return The data-binding for the view.
	 */
	@Deprecated
	public static WalletBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
		// The lookup uses the wallet layout id, so the view must come from that layout. A
		// different binding type makes this cast throw.
		return (WalletBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_wallet);
	}

}
