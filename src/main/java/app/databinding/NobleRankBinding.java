/*
 * Holds typed references to the twelve views of the fragment_noble_rank layout. These include a
 * NobleMeteorAnimView header background, a RecyclerView, a rounded avatar image for the last-week
 * champion, a week-switch text button and several container layouts, with rootLayout a
 * FrameLayout. A binding is made by binding a view inflated from that layout or by inflating it,
 * and every factory ends in ViewDataBinding.bind or ViewDataBinding.inflateInternal with
 * fragment_noble_rank. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The fields are final and set once in the constructor, so
 * one binding keeps pointing at the same view tree for its lifetime.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.magpie.R;
import com.quadabex.magpie.ui.noble.NobleMeteorAnimView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class NobleRankBinding extends ViewDataBinding {

	@NonNull
	public final ImageView bgNoble;

	@NonNull
	public final NobleMeteorAnimView bgNobleHeader;

	@NonNull
	public final TextView btnSwitchWeek;

	@NonNull
	public final RoundedImageView imgAvatarLastWeekChampion;

	@NonNull
	public final ImageView imgNoble;

	@NonNull
	public final LinearLayout layoutDesc;

	@NonNull
	public final FrameLayout layoutHeader;

	@NonNull
	public final FrameLayout layoutImg;

	@NonNull
	public final RecyclerView recyclerView;

	@NonNull
	public final FrameLayout rootLayout;

	@NonNull
	public final TextView tvRankDesc;

	@NonNull
	public final TextView tvTitle;

	/**
	 * The twelve view arguments come in a fixed order, from bgNoble through tvTitle, and each is
	 * stored in the field of the same name after the base constructor. A caller that passes them
	 * in another order would give fields views of the wrong kind or position.
	 */
	public NobleRankBinding(Object bindingComponent, View root, int localFieldCount,
			ImageView bgNoble, NobleMeteorAnimView bgNobleHeader, TextView btnSwitchWeek, RoundedImageView imgAvatarLastWeekChampion, ImageView imgNoble, LinearLayout layoutDesc,
			FrameLayout layoutHeader, FrameLayout layoutImg, RecyclerView recyclerView, FrameLayout rootLayout, TextView tvRankDesc, TextView tvTitle) {

		super(bindingComponent, root, localFieldCount);
		this.bgNoble = bgNoble;
		this.bgNobleHeader = bgNobleHeader;
		this.btnSwitchWeek = btnSwitchWeek;
		this.imgAvatarLastWeekChampion = imgAvatarLastWeekChampion;
		this.imgNoble = imgNoble;
		this.layoutDesc = layoutDesc;
		this.layoutHeader = layoutHeader;
		this.layoutImg = layoutImg;
		this.recyclerView = recyclerView;
		// rootLayout is kept as its own typed field, so callers can use FrameLayout methods on it.
		this.rootLayout = rootLayout;
		this.tvRankDesc = tvRankDesc;
		this.tvTitle = tvTitle;
	}

	/**
	 * Binds to a view already inflated from fragment_noble_rank, using the default component.
	 */
	public static NobleRankBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static NobleRankBinding bind(@NonNull View view, @Nullable Object component) {
		// The cast assumes the data binding runtime returns a binding of this type for
		// fragment_noble_rank.
		return (NobleRankBinding) ViewDataBinding.bind(component, view, R.layout.fragment_noble_rank);
	}

	@NonNull
	public static NobleRankBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static NobleRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static NobleRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return (NobleRankBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_noble_rank, root, attachToRoot, component);
	}

	@Deprecated
	@NonNull
	public static NobleRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// Inflates with a null parent and attachToRoot false, which suits a fragment that returns
		// the view and lets its container attach it.
		return (NobleRankBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_noble_rank, null, false, component);
	}
}
