/*
 * Exposes the twenty-two views of the gift_send_5 layout as final fields: coin, count and message
 * inputs with their containers, a family switch, a TabsGiftsHolder, and labels for tips, totals
 * and balance. An instance comes from a subclass constructor reached through the static factories.
 * bind and bindWithComponent wrap a view that is already inflated, while the createInflated
 * variants inflate R.layout.gift_send_5. The overloads without a component argument pass
 * DataBindingUtil's default component, so every path ends in the base class's bind or
 * inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadabex.magpie.R;
import com.quadabex.magpie.ui.stream.gifts.TabsGiftsHolder;

public abstract class GiftSendBinding5 extends ViewDataBinding {

	@NonNull
	public final TextView btnCreate;

	@NonNull
	public final EditText editCoin;

	@NonNull
	public final EditText editCount;

	@NonNull
	public final EditText editMessage;

	@NonNull
	public final ImageView imgArrow;

	@NonNull
	public final ImageView imgLuck;

	@NonNull
	public final ImageView imgSelectGift;

	@NonNull
	public final LinearLayout layoutCoin;

	@NonNull
	public final LinearLayout layoutCount;

	@NonNull
	public final LinearLayout layoutFC;

	@NonNull
	public final LinearLayout layoutGift;

	@NonNull
	public final LinearLayout layoutGiftRemain;

	@NonNull
	public final LinearLayout layoutMessage;

	@NonNull
	public final LinearLayout layoutTasks;

	@NonNull
	public final SwitchCompat switchFamily;

	@NonNull
	public final TabsGiftsHolder tabsGiftsHolder;

	@NonNull
	public final TextView tvCoinTitle;

	@NonNull
	public final TextView tvCoinType;

	@NonNull
	public final TextView tvGiftBalanceTip;

	@NonNull
	public final TextView tvSelectGift;

	@NonNull
	public final TextView tvTip;

	@NonNull
	public final TextView tvTotal;

	/**
	 * The views arrive in the same order as the fields are declared, which is alphabetical by id
	 * name, so a subclass must pass them in exactly this order. Swapping two of the same type,
	 * such as editCoin and editCount, still compiles but wires the wrong view to each field.
	 */
	public GiftSendBinding5(final Object _bindingComponent, final View _root, final int _localFieldCount, final TextView btnCreate, final EditText editCoin, final EditText editCount, final EditText editMessage, final ImageView imgArrow, final ImageView imgLuck, final ImageView imgSelectGift, final LinearLayout layoutCoin, final LinearLayout layoutCount, final LinearLayout layoutFC, final LinearLayout layoutGift, final LinearLayout layoutGiftRemain, final LinearLayout layoutMessage, final LinearLayout layoutTasks, final SwitchCompat switchFamily, final TabsGiftsHolder tabsGiftsHolder, final TextView tvCoinTitle, final TextView tvCoinType, final TextView tvGiftBalanceTip, final TextView tvSelectGift, final TextView tvTip, final TextView tvTotal) {
		super(_bindingComponent, _root, _localFieldCount);
		this.btnCreate = btnCreate;
		this.editCoin = editCoin;
		this.editCount = editCount;
		this.editMessage = editMessage;
		this.imgArrow = imgArrow;
		this.imgLuck = imgLuck;
		this.imgSelectGift = imgSelectGift;
		this.layoutCoin = layoutCoin;
		this.layoutCount = layoutCount;
		this.layoutFC = layoutFC;
		this.layoutGift = layoutGift;
		this.layoutGiftRemain = layoutGiftRemain;
		this.layoutMessage = layoutMessage;
		this.layoutTasks = layoutTasks;
		this.switchFamily = switchFamily;
		this.tabsGiftsHolder = tabsGiftsHolder;
		this.tvCoinTitle = tvCoinTitle;
		this.tvCoinType = tvCoinType;
		this.tvGiftBalanceTip = tvGiftBalanceTip;
		this.tvSelectGift = tvSelectGift;
		this.tvTip = tvTip;
		this.tvTotal = tvTotal;
	}

	public static GiftSendBinding5 bind(@NonNull final View view) {
		// Wraps a view already inflated from gift_send_5, using the default component.
		return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static GiftSendBinding5 bindWithComponent(@NonNull final View view, @Nullable final Object component) {
		// The result of the base bind is cast to this type, so a binding of another type would
		// throw a ClassCastException here.
		return (GiftSendBinding5)bind(component, view, R.layout.gift_send_5);
	}

	@NonNull
	public static GiftSendBinding5 createInflated(@NonNull final LayoutInflater inflater) {
		return createInflatedWithComponent(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static GiftSendBinding5 createInflatedWithParent(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
		// Keeps the caller's root and attachToRoot as given and only adds the default component
		// before inflating.
		return createInflatedWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static GiftSendBinding5 createInflatedWithParentAndComponent(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
		return (GiftSendBinding5)inflateInternal(inflater, R.layout.gift_send_5, root, attachToRoot, component);
	}

	@Deprecated
	@NonNull
	public static GiftSendBinding5 createInflatedWithComponent(@NonNull final LayoutInflater inflater, @Nullable final Object component) {
		// Inflates without a parent, so the returned root view is detached and the caller must add
		// it to a hierarchy.
		return (GiftSendBinding5)inflateInternal(inflater, R.layout.gift_send_5, null, false, component);
	}
}
