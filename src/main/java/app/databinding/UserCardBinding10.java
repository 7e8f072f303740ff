/*
 * Provides a typed binding for the user_card layout, holding its avatar, name and userBadge views
 * in final fields set by a subclass constructor. Inflate and bind factories without a component
 * look up the default data binding component and delegate to the deprecated overloads, which call
 * ViewDataBinding with R.layout.user_card.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.magpie.R;
import com.quadabex.magpie.widget.BadgeLabelsView;

public abstract class UserCardBinding10 extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final RoundedImageView avatar;

  @androidx.annotation.NonNull
  public final TextView name;

  @androidx.annotation.NonNull
  public final BadgeLabelsView userBadge;

  public UserCardBinding10(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView avatar, TextView name, BadgeLabelsView userBadge) {
    // super runs first, then the three views are stored; they never change afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.name = name;
    this.userBadge = userBadge;
  }

  @androidx.annotation.NonNull
  public static UserCardBinding10 inflateView(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Returns a binding whose root is detached, because the delegate passes a null parent with
    // attachToRoot false.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static UserCardBinding10 inflateViewWithRoot(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static UserCardBinding10 bindView(@androidx.annotation.NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static UserCardBinding10 inflateViewWithComponent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.user_card,
      null, false, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static UserCardBinding10 inflateViewWithRootAndComponent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // When this inflates an item view for a RecyclerView, attachToRoot must be false, since the
    // RecyclerView attaches item views itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.user_card,
      root, attachToRoot, component);
  }

  @Deprecated
  public static UserCardBinding10 bindViewWithComponent(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Throws ClassCastException when the binding returned for view and user_card is not a
    // UserCardBinding10.
    return (UserCardBinding10) ViewDataBinding.bind(component, view, R.layout.user_card);
  }
}
