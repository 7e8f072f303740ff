/*
 * Binds the item_comment_item layout to five typed view fields: an avatar, a badge row, an
 * HtmlTextView content label, and date and name labels. The static inflate and bind factories
 * route through ViewDataBinding with that layout id and substitute
 * DataBindingUtil.getDefaultComponent() when no component is given. The concrete subclass fills
 * the fields through the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadabex.magpie.R;
import com.quadabex.magpie.views.HtmlTextView;
import com.quadabex.magpie.views.SmAvatarView;
import com.quadabex.magpie.widget.BadgeLabelsView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class CommentItemBinding3 extends ViewDataBinding {
  @NonNull
  public final SmAvatarView avatar;

  @NonNull
  public final BadgeLabelsView badgeView;

  @NonNull
  public final HtmlTextView lblContent;

  @NonNull
  public final TextView lblDate;

  @NonNull
  public final TextView lblName;

  /**
   * _localFieldCount is passed to ViewDataBinding unchanged; it sizes the observers the subclass
   * can register for its own fields.
   */
  public CommentItemBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      SmAvatarView avatar, BadgeLabelsView badgeView, HtmlTextView lblContent, TextView lblDate,
      TextView lblName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.badgeView = badgeView;
    this.lblContent = lblContent;
    this.lblDate = lblDate;
    this.lblName = lblName;
  }

  @NonNull
  public static CommentItemBinding3 inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the (LayoutInflater, Object) overload, which is the only two-argument inflate.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommentItemBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null only when attachToRoot is false, because there is nothing to attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentItemBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_comment_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CommentItemBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_comment_item, null, false, component);
  }

  public static CommentItemBinding3 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentItemBinding3 bind(@NonNull View view, @Nullable Object component) {
    // Uses the same layout id as inflate, so a view inflated here can be rebound later.
    return (CommentItemBinding3)ViewDataBinding.bind(component, view, R.layout.item_comment_item);
  }
}
