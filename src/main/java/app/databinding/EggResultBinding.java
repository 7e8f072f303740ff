/*
 * Holds the views of the egg_result layout: two images and text views for a hit nickname, hit
 * props and a result title. The static factories either attach to a view already built from that
 * layout or inflate it. All of them funnel into the base class's bind or inflateInternal with
 * R.layout.egg_result, and the shorter overloads supply DataBindingUtil's default component.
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

import com.quadabex.magpie.R;

public abstract class EggResultBinding extends ViewDataBinding {

	@NonNull
	public final ImageView imgEggResult;

	@NonNull
	public final ImageView imgPKLightEgg;

	@NonNull
	public final TextView txtEggHitNickname;

	@NonNull
	public final TextView txtEggHitProps;

	@NonNull
	public final TextView txtEggResultTitle;

	/**
	 * Only a subclass can call this, since the class is abstract. The base constructor receives
	 * the component, the root and the count of observed fields before the five views are stored.
	 */
	public EggResultBinding(final Object _bindingComponent, final View _root, final int _localFieldCount, final ImageView imgEggResult, final ImageView imgPKLightEgg, final TextView txtEggHitNickname, final TextView txtEggHitProps, final TextView txtEggResultTitle) {
		super(_bindingComponent, _root, _localFieldCount);
		this.imgEggResult = imgEggResult;
		this.imgPKLightEgg = imgPKLightEgg;
		this.txtEggHitNickname = txtEggHitNickname;
		this.txtEggHitProps = txtEggHitProps;
		this.txtEggResultTitle = txtEggResultTitle;
	}

	public static EggResultBinding bind(@NonNull final View view) {
		return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static EggResultBinding bindWithComponent(@NonNull final View view, @Nullable final Object component) {
		return (EggResultBinding)bind(component, view, R.layout.egg_result);
	}

	@NonNull
	public static EggResultBinding createInflated(@NonNull final LayoutInflater inflater) {
		return createInflatedWithComponent(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static EggResultBinding createInflatedWithParent(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
		// Forwards root and attachToRoot unchanged. With a non-null root and true, the inflated
		// view is added to root; with a null root, the flag has no effect.
		return createInflatedWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static EggResultBinding createInflatedWithParentAndComponent(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
		return (EggResultBinding)inflateInternal(inflater, R.layout.egg_result, root, attachToRoot, component);
	}

	@Deprecated
	@NonNull
	public static EggResultBinding createInflatedWithComponent(@NonNull final LayoutInflater inflater, @Nullable final Object component) {
		return (EggResultBinding)inflateInternal(inflater, R.layout.egg_result, null, false, component);
	}
}
