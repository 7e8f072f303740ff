/*
 * Holds typed references to the views of a single layout resource and gives static entry points
 * that inflate that layout or bind an existing tree to it. The views span a title bar, an open
 * panel, an animated area, an expiry section, a result section and a list. Every factory funnels
 * into ViewDataBinding.bind or ViewDataBinding.inflateInternal with the same layout id and casts
 * the result to this type. The public fields are final and set once in the constructor, so callers
 * read views from them instead of calling findViewById.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.magpie.views.HtmlTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class PacketOpenBinding extends ViewDataBinding {
    // views
    @NonNull
    public final ImageView bgOpen;
    /**
     * The fields are non-null only when the layout defines every one of these views. The
     * constructor assigns them without checks, so a subclass must supply a view for each argument.
     */
    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final TextView btnRight;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ImageView imgKnot;
    @NonNull
    public final ImageView imgOpen;
    @NonNull
    public final RoundedImageView imgResultAvatar;
    @NonNull
    public final ImageView imgResultGift;
    @NonNull
    public final LinearLayout layoutAnimBottom;
    @NonNull
    public final ConstraintLayout layoutAnimTop;
    @NonNull
    public final LinearLayout layoutExpire;
    @NonNull
    public final LinearLayout layoutOpen;
    @NonNull
    public final LinearLayout layoutResult;
    @NonNull
    public final FrameLayout layoutResultDesc;
    @NonNull
    public final FrameLayout layoutTitle;
    /**
     * No adapter or layout manager is set here; the code that uses this binding has to supply both
     * before the list shows anything.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvFrom;
    @NonNull
    public final TextView tvGiftCount;
    @NonNull
    public final TextView tvMessage;
    @NonNull
    public final TextView tvPacketName;
    @NonNull
    public final TextView tvResultCoinGain;
    @NonNull
    public final TextView tvResultDesc;
    @NonNull
    public final TextView tvResultFrom;
    @NonNull
    public final TextView tvResultGiftGain;
    @NonNull
    public final TextView tvResultMessage;
    @NonNull
    public final TextView tvResultReceive;
    @NonNull
    public final TextView tvResultSave;
    /**
     * Declared as HtmlTextView rather than TextView, so the subclass must cast the matching slot
     * to that exact type.
     */
    @NonNull
    public final HtmlTextView tvRule;
    @NonNull
    public final TextView tvTitle;

    /**
     * Takes the twenty-nine views in a fixed order that a subclass must match argument by
     * argument. Two neighbours of the same type, such as tvResultReceive and tvResultSave, swap
     * silently with no compile error if they are passed in the wrong order.
     */
    public PacketOpenBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView bgOpen, ImageView btnBack, TextView btnRight
            , FrameLayout container, ImageView imgKnot, ImageView imgOpen
            , RoundedImageView imgResultAvatar, ImageView imgResultGift, LinearLayout layoutAnimBottom
            , ConstraintLayout layoutAnimTop, LinearLayout layoutExpire, LinearLayout layoutOpen
            , LinearLayout layoutResult, FrameLayout layoutResultDesc, FrameLayout layoutTitle
            , RecyclerView recyclerView, TextView tvFrom, TextView tvGiftCount
            , TextView tvMessage, TextView tvPacketName, TextView tvResultCoinGain
            , TextView tvResultDesc, TextView tvResultFrom, TextView tvResultGiftGain
            , TextView tvResultMessage, TextView tvResultReceive, TextView tvResultSave
            , HtmlTextView tvRule, TextView tvTitle) {
        // The super call must run first. It stores the component and root, and after it each view
        // is copied into its field.
        super(_bindingComponent, _root, _localFieldCount);
        this.bgOpen = bgOpen;
        this.btnBack = btnBack;
        this.btnRight = btnRight;
        this.container = container;
        this.imgKnot = imgKnot;
        this.imgOpen = imgOpen;
        this.imgResultAvatar = imgResultAvatar;
        this.imgResultGift = imgResultGift;
        this.layoutAnimBottom = layoutAnimBottom;
        this.layoutAnimTop = layoutAnimTop;
        this.layoutExpire = layoutExpire;
        this.layoutOpen = layoutOpen;
        this.layoutResult = layoutResult;
        this.layoutResultDesc = layoutResultDesc;
        this.layoutTitle = layoutTitle;
        this.recyclerView = recyclerView;
        this.tvFrom = tvFrom;
        this.tvGiftCount = tvGiftCount;
        this.tvMessage = tvMessage;
        this.tvPacketName = tvPacketName;
        this.tvResultCoinGain = tvResultCoinGain;
        this.tvResultDesc = tvResultDesc;
        this.tvResultFrom = tvResultFrom;
        this.tvResultGiftGain = tvResultGiftGain;
        this.tvResultMessage = tvResultMessage;
        this.tvResultReceive = tvResultReceive;
        this.tvResultSave = tvResultSave;
        this.tvRule = tvRule;
        this.tvTitle = tvTitle;
    }

    public static PacketOpenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PacketOpenBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to a tree that was already inflated from this layout. A view from another
        // layout makes the cast throw ClassCastException.
        return (PacketOpenBinding) ViewDataBinding.bind(component, view, com.quadabex.magpie.R.layout.activity_open_packet);
    }

    @NonNull
    public static PacketOpenBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component, and that path passes a null root, so the layout_*
        // attributes on the layout's root element are not applied until the view is added to a
        // parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PacketOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PacketOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root, LayoutInflater builds layout params from it. With attachToRoot
        // true, it also adds the inflated view to root.
        return (PacketOpenBinding) ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.activity_open_packet, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static PacketOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Calls inflateInternal with root null and attachToRoot false, so the returned binding's
        // root view has no parent yet.
        return (PacketOpenBinding) ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.activity_open_packet, null, false, component);
    }
}
