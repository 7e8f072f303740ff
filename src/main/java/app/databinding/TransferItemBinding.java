/*
 * Holds the five views of the item_angel_history layout, three ImageViews and two TextViews, as
 * final fields. The static inflate methods create the layout through
 * ViewDataBinding.inflateInternal, and the bind methods attach to an existing tree through
 * ViewDataBinding.bind. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quadabex.magpie.R;

public abstract class TransferItemBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivSrcThumb;

  @NonNull
  public final ImageView ivToThumb;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * The three ImageView arguments share a type, so their order alone decides which field is
   * ivArrow, ivSrcThumb and ivToThumb. The same holds for tvTime and tvTitle.
   */
  public TransferItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrow, ImageView ivSrcThumb, ImageView ivToThumb, TextView tvTime,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.ivSrcThumb = ivSrcThumb;
    this.ivToThumb = ivToThumb;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static TransferItemBinding inflate(@NonNull LayoutInflater inflater) {
    // inflate(inflater) becomes inflateInternal(inflater, R.layout.item_angel_history, null,
    // false, default component), which gives a detached tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TransferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TransferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated row is added to root. Passing root with false only
    // supplies layout parameters.
    return (TransferItemBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_angel_history, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TransferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (TransferItemBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_angel_history, null, false, component);
  }

  public static TransferItemBinding bind(@NonNull View view) {
    // Binds to a view already inflated from item_angel_history, using the default component,
    // without inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TransferItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (TransferItemBinding) ViewDataBinding.bind(component, view,
        R.layout.item_angel_history);
  }
}
