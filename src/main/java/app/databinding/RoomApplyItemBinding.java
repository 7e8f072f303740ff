/*
 * Maps the room_apply_item layout to typed fields: a check text view, chat, cover and rich images,
 * a LinearLayout container, and text views for apply status, join wealth, level and name. Access
 * comes through static factories that either bind an inflated view or inflate the layout. Each one
 * ends in the base class's bind or inflateInternal with R.layout.room_apply_item, and overloads
 * lacking a component supply DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.magpie.R;

public abstract class RoomApplyItemBinding extends ViewDataBinding {

	@NonNull
	public final TextView btnCheck;

	@NonNull
	public final ImageView ivChat;

	/**
	 * Typed as the library's RoundedImageView, which extends ImageView, so both APIs are available
	 * on this field.
	 */
	@NonNull
	public final RoundedImageView ivCover;

	@NonNull
	public final ImageView ivRich;

	@NonNull
	public final TextView tvApplyStatus;

	/**
	 * This is a LinearLayout, not a TextView, so it has no setText; any text goes into the views
	 * inside it.
	 */
	@NonNull
	public final LinearLayout tvInfo;

	@NonNull
	public final TextView tvJoinWealth;

	@NonNull
	public final TextView tvLevel;

	@NonNull
	public final TextView tvName;

	/**
	 * Stores each view in parameter order. The base constructor receives the component, the root
	 * and the count of observed local fields.
	 */
	public RoomApplyItemBinding(final Object _bindingComponent, final View _root, final int _localFieldCount, final TextView btnCheck, final ImageView ivChat, final RoundedImageView ivCover, final ImageView ivRich, final TextView tvApplyStatus, final LinearLayout tvInfo, final TextView tvJoinWealth, final TextView tvLevel, final TextView tvName) {
		super(_bindingComponent, _root, _localFieldCount);
		this.btnCheck = btnCheck;
		this.ivChat = ivChat;
		this.ivCover = ivCover;
		this.ivRich = ivRich;
		this.tvApplyStatus = tvApplyStatus;
		this.tvInfo = tvInfo;
		this.tvJoinWealth = tvJoinWealth;
		this.tvLevel = tvLevel;
		this.tvName = tvName;
	}

	public static RoomApplyItemBinding bind(@NonNull final View view) {
		return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static RoomApplyItemBinding bindWithComponent(@NonNull final View view, @Nullable final Object component) {
		return (RoomApplyItemBinding)bind(component, view, R.layout.room_apply_item);
	}

	@NonNull
	public static RoomApplyItemBinding createInflated(@NonNull final LayoutInflater inflater) {
		return createInflatedWithComponent(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static RoomApplyItemBinding createInflatedWithParent(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
		return createInflatedWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static RoomApplyItemBinding createInflatedWithParentAndComponent(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
		return (RoomApplyItemBinding)inflateInternal(inflater, R.layout.room_apply_item, root, attachToRoot, component);
	}

	@Deprecated
	@NonNull
	public static RoomApplyItemBinding createInflatedWithComponent(@NonNull final LayoutInflater inflater, @Nullable final Object component) {
		// Inflates with no parent and attachToRoot false, so the returned item view is detached
		// and has no layout params from a parent.
		return (RoomApplyItemBinding)inflateInternal(inflater, R.layout.room_apply_item, null, false, component);
	}
}
