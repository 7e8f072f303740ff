/*
 * Exposes three ImageViews from the home_bottom_layout layout as final fields. Instances come from
 * inflate, which creates new views from R.layout.home_bottom_layout, or from bind, which wraps
 * views already inflated from it. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadabex.magpie.R;

public abstract class LikeButtonsBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ImageView revokeImage;

  @androidx.annotation.NonNull
  public final ImageView dislikeImage;

  @androidx.annotation.NonNull
  public final ImageView likeImage;

  /**
   * btnRevoke, dislike and like map by position onto revokeImage, dislikeImage and likeImage;
   * since all three are ImageViews, a swapped argument order still compiles.
   */
  public LikeButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnRevoke, ImageView dislike, ImageView like) {
    super(_bindingComponent, _root, _localFieldCount);
    this.revokeImage = btnRevoke;
    this.dislikeImage = dislike;
    this.likeImage = like;
  }

  /**
   * Forwards to the component overload, so the result has no parent view.
   */
  @androidx.annotation.NonNull
  public static LikeButtonsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root provides layout parameters; attachToRoot true also adds the inflated view to
   * root.
   */
  @androidx.annotation.NonNull
  public static LikeButtonsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static LikeButtonsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // inflateInternal creates the views of R.layout.home_bottom_layout and returns them typed as
    // LikeButtonsBinding.
    return ViewDataBinding.<LikeButtonsBinding>inflateInternal(inflater, R.layout.home_bottom_layout, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static LikeButtonsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.<LikeButtonsBinding>inflateInternal(inflater, R.layout.home_bottom_layout, null, false, component);
  }

  /**
   * Uses the default component to wrap an already inflated view.
   */
  public static LikeButtonsBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LikeButtonsBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Narrowing cast from the base ViewDataBinding returned by bind.
    return (LikeButtonsBinding)bind(component, view, R.layout.home_bottom_layout);
  }
}
