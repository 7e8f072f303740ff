/*
 * Gives typed access to the twenty-two views of the fragment_stream_gift_wall layout. They include
 * two RecyclerViews, a rounded avatar, four gift icons, a question icon, three divider views, a
 * LinearLayout container and several TextViews. Static factories inflate that layout or bind to a
 * view already inflated from it. Overloads without a component fetch DataBindingUtil's default one
 * and delegate, so every path ends in ViewDataBinding with the same layout id. That id is written
 * with its full package because R is not imported here.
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
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class RankBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final RecyclerView activeRecyclerView;
    @NonNull
    public final TextView btnRank;
    /**
     * This second RecyclerView is distinct from activeRecyclerView, so each list is set up and
     * refreshed on its own.
     */
    @NonNull
    public final RecyclerView deActiveRecyclerView;
    @NonNull
    public final RoundedImageView ivAvatar;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView giftIcon1;
    @NonNull
    public final ImageView giftIcon2;
    @NonNull
    public final ImageView giftIcon3;
    @NonNull
    public final ImageView giftIcon4;
    @NonNull
    public final ImageView questionIcon;
    /**
     * The three divider fields are typed as plain View. They are filled from the constructor
     * parameters line, line1 and line2, in that order.
     */
    @NonNull
    public final View dividerTop;
    @NonNull
    public final View dividerMiddle;
    @NonNull
    public final View dividerBottom;
    @NonNull
    public final LinearLayout customGiftLayout;
    @NonNull
    public final TextView tvActive;
    @NonNull
    public final TextView tvActiveCount;
    @NonNull
    public final TextView tvCustomGiftCount;
    @NonNull
    public final TextView tvNickname;
    @NonNull
    public final TextView tvRank;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvUnActive;
    /**
     * Typed as plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View userCard;

    /**
     * Twenty-two views follow the first three arguments. Many of them share a type, so a wrong
     * order still compiles and silently swaps views such as the gift icons or the dividers.
     */
    public RankBinding(Object _bindingComponent, View _root, int _localFieldCount,
          RecyclerView activeRecyclerView, TextView btnRank, RecyclerView deActiveRecyclerView,
          RoundedImageView ivAvatar, ImageView ivBack, ImageView ivGift1, ImageView ivGift2,
          ImageView ivGift3, ImageView ivGift4, ImageView ivQues, View line,
          View line1, View line2, LinearLayout llCustomGift, TextView tvActive,
          TextView tvActiveCount, TextView tvCustomGiftCount, TextView tvNickname, TextView tvRank,
          TextView tvTitle, TextView tvUnActive, View userCard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activeRecyclerView = activeRecyclerView;
        this.btnRank = btnRank;
        this.deActiveRecyclerView = deActiveRecyclerView;
        this.ivAvatar = ivAvatar;
        this.ivBack = ivBack;
        // Each parameter ivGiftN is stored in the field giftIconN with the same N, and ivQues
        // becomes questionIcon just below.
        this.giftIcon1 = ivGift1;
        this.giftIcon2 = ivGift2;
        this.giftIcon3 = ivGift3;
        this.giftIcon4 = ivGift4;
        this.questionIcon = ivQues;
        this.dividerTop = line;
        this.dividerMiddle = line1;
        this.dividerBottom = line2;
        this.customGiftLayout = llCustomGift;
        this.tvActive = tvActive;
        this.tvActiveCount = tvActiveCount;
        this.tvCustomGiftCount = tvCustomGiftCount;
        this.tvNickname = tvNickname;
        this.tvRank = tvRank;
        this.tvTitle = tvTitle;
        this.tvUnActive = tvUnActive;
        this.userCard = userCard;
    }

    @NonNull
    public static RankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RankBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RankBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot,
          @Nullable Object component) {
        // Passing a parent with attachToRoot false gives the root that parent's layout params
        // without attaching it; with true it is added at once.
        return (RankBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.fragment_stream_gift_wall, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static RankBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object component) {
        return (RankBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.fragment_stream_gift_wall, null, false, component);
    }

    public static RankBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RankBinding bind(@NonNull View view,
          @Nullable Object component) {
        return (RankBinding) androidx.databinding.ViewDataBinding.bind(component, view, com.quadabex.magpie.R.layout.fragment_stream_gift_wall);
    }
}
