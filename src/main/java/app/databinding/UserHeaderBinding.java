/*
 * Wraps the header_my_wealth layout, which exposes two image views and four text views as final
 * fields. One of the text views, tvLevel, is a CenterDrawableTextView. The static bind and inflate
 * overloads all resolve to the ViewDataBinding helpers with this layout id. They supply
 * DataBindingUtil's default component when the caller gives none.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.magpie.R;
import com.quadabex.magpie.widget.CenterDrawableTextView;

public abstract class UserHeaderBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageView header;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final TextView tvCurrentWealth;

  @NonNull
  public final CenterDrawableTextView tvLevel;

  @NonNull
  public final TextView tvLevel1;

  @NonNull
  public final TextView tvNickname;

  /**
   * Parameters follow alphabetical order of the view names. tvLevel and tvLevel1 sit next to each
   * other but differ in type, while tvCurrentWealth, tvLevel1 and tvNickname are all TextViews.
   * The concrete binding has to keep those three in this exact order, because a swap compiles
   * without error.
   */
  public UserHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView header, RoundedImageView ivAvatar, TextView tvCurrentWealth,
      CenterDrawableTextView tvLevel, TextView tvLevel1, TextView tvNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.ivAvatar = ivAvatar;
    this.tvCurrentWealth = tvCurrentWealth;
    this.tvLevel = tvLevel;
    this.tvLevel1 = tvLevel1;
    this.tvNickname = tvNickname;
  }

  /**
   * Use this when the header view already exists, for example inside a list or a parent layout.
   * The view must be the root of header_my_wealth.
   */
  public static UserHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (UserHeaderBinding)bind(component, view, R.layout.header_my_wealth);
  }

  @NonNull
  public static UserHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, the parent only supplies layout parameters, and the caller adds
   * the returned root itself.
   */
  @NonNull
  public static UserHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (UserHeaderBinding)inflateInternal(inflater, R.layout.header_my_wealth, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UserHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (UserHeaderBinding)inflateInternal(inflater, R.layout.header_my_wealth, null, false, component);
  }
}
