/*
 * Gives callers final, typed references to the fourteen views of the activity_gift_wall layout: a
 * header, a user card, tabs and a pager. A concrete subclass passes each view into the
 * constructor, which sets up the base ViewDataBinding with the component, root and observed-field
 * count before storing them. The inflate overloads create the tree and its binding together, and
 * the bind overloads wrap an existing tree. Overloads without a component add DataBindingUtil's
 * default component and forward.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import com.quadabex.magpie.R;

/**
 * Binding for R.layout.activity_gift_wall. The class is abstract, so instances come only from
 * the inflate and bind factories below.
 */
public abstract class RankPageBinding3 extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  /**
   * A LinearLayout used as a button, so it reacts to clicks only through a listener the caller
   * sets.
   */
  @NonNull
  public final LinearLayout activeRankButton;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View frameView;

  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final ImageView rankImage;

  @NonNull
  public final ImageView ruleImage;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * The tabs and viewPager are separate fields with no link here; a caller has to connect them,
   * for example with TabLayoutMediator, to keep tab and page selection in step.
   */
  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView giftCountText;

  @NonNull
  public final TextView monthRankText;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final ConstraintLayout userCard;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Fields are filled by position, not name: layout1 goes to contentLayout and textView1 to
   * titleText. The four TextViews and the three ImageViews sit in runs of one type, so a swap
   * compiles but mixes them up.
   */
  public RankPageBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, LinearLayout btnActiveRank, View frame,
      RoundedImageView ivAvatar, ImageView ivRank, ImageView ivRule,
      LinearLayout layout1, TabLayout tabLayout, TextView textView1, TextView tvGiftCount,
      TextView tvMonthRank, TextView tvNickname, ConstraintLayout userCard,
      ViewPager2 viewPager2) {
    // The base class is set up before any field; the count sizes its table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = back;
    this.activeRankButton = btnActiveRank;
    this.frameView = frame;
    this.avatarImage = ivAvatar;
    this.rankImage = ivRank;
    this.ruleImage = ivRule;
    this.contentLayout = layout1;
    this.tabs = tabLayout;
    this.titleText = textView1;
    this.giftCountText = tvGiftCount;
    this.monthRankText = tvMonthRank;
    this.nicknameText = tvNickname;
    this.userCard = userCard;
    this.viewPager = viewPager2;
  }

  @NonNull
  public static RankPageBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RankPageBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RankPageBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params, and attachToRoot true also adds the inflated view to
    // it.
    return ViewDataBinding.<RankPageBinding3>inflateInternal(inflater, R.layout.activity_gift_wall, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RankPageBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root view has no LayoutParams until it is added somewhere.
    return ViewDataBinding.<RankPageBinding3>inflateInternal(inflater, R.layout.activity_gift_wall, null, false, component);
  }

  public static RankPageBinding3 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RankPageBinding3 bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an activity_gift_wall tree, since that layout decides which
    // binding the library builds before the cast.
    return (RankPageBinding3)bind(component, view, R.layout.activity_gift_wall);
  }
}
