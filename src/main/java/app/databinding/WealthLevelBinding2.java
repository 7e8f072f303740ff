/*
 * Holds typed references to the ten views of the activity_my_wealth layout: a back image, a
 * ConstraintLayout footer, a WealthProgressBar, a RecyclerView, a title, a FrameLayout top area
 * and four text labels for the current level, next-level difference, next level and rule. A
 * binding comes from binding a view already inflated from that layout or from inflating it. Every
 * factory ends in ViewDataBinding.bind or ViewDataBinding.inflateInternal with activity_my_wealth.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent(). The fields are final
 * and set once in the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quadabex.magpie.R;
import com.quadabex.magpie.ui.wealth.WealthProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class WealthLevelBinding2 extends ViewDataBinding {

	@NonNull
	public final ImageView imgBack;

	@NonNull
	public final ConstraintLayout footer;

	@NonNull
	public final WealthProgressBar progressBar;

	@NonNull
	public final RecyclerView recyclerView;

	@NonNull
	public final TextView title;

	@NonNull
	public final FrameLayout topLayout;

	@NonNull
	public final TextView tvCurrentLevel;

	@NonNull
	public final TextView tvNextDiff;

	@NonNull
	public final TextView tvNextLevel;

	@NonNull
	public final TextView tvRule;

	/**
	 * Three arguments have shorter names than their fields: back goes to imgBack, progress to
	 * progressBar and top to topLayout. The other seven are stored by the same name, in the order
	 * the parameters list them.
	 */
	public WealthLevelBinding2(Object bindingComponent, View root, int localFieldCount,
			ImageView back, ConstraintLayout footer, WealthProgressBar progress, RecyclerView recyclerView, TextView title, FrameLayout top, TextView tvCurrentLevel, TextView tvNextDiff,
			TextView tvNextLevel, TextView tvRule) {

		super(bindingComponent, root, localFieldCount);
		this.imgBack = back;
		this.footer = footer;
		this.progressBar = progress;
		this.recyclerView = recyclerView;
		this.title = title;
		this.topLayout = top;
		this.tvCurrentLevel = tvCurrentLevel;
		this.tvNextDiff = tvNextDiff;
		this.tvNextLevel = tvNextLevel;
		this.tvRule = tvRule;
	}

	/**
	 * Binds to a view already inflated from activity_my_wealth, using the default component.
	 */
	public static WealthLevelBinding2 bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static WealthLevelBinding2 bind(@NonNull View view, @Nullable Object component) {
		// The cast assumes the runtime returns a binding of this type for activity_my_wealth.
		return (WealthLevelBinding2) ViewDataBinding.bind(component, view, R.layout.activity_my_wealth);
	}

	@NonNull
	public static WealthLevelBinding2 inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static WealthLevelBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static WealthLevelBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return (WealthLevelBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_wealth, root, attachToRoot, component);
	}

	@Deprecated
	@NonNull
	public static WealthLevelBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// Inflates with a null parent and attachToRoot false, so the root comes back detached for
		// the caller to place.
		return (WealthLevelBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_wealth, null, false, component);
	}
}
