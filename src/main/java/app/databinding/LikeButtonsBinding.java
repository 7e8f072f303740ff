package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadabex.magpie.AppResources;

/**
 * Holds the three image buttons of the like buttons layout. All fields are final and are set once.
 */
public abstract class LikeButtonsBinding extends ViewDataBinding {
  @nullability.NonNull
  public final ImageView revokeImage;

  @nullability.NonNull
  public final ImageView dislikeImage;

  @nullability.NonNull
  public final ImageView likeImage;

  /**
   * btnRevoke fills revokeImage, dislike fills dislikeImage and like fills likeImage. All three
   * are ImageView, so swapping like and dislike compiles but reverses the buttons.
   */
  public LikeButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnRevoke, ImageView dislike, ImageView like) {
    super(_bindingComponent, _root, _localFieldCount);
    this.revokeImage = btnRevoke;
    this.dislikeImage = dislike;
    this.likeImage = like;
  }

  @nullability.NonNull
  public static LikeButtonsBinding inflate(@nullability.NonNull LayoutInflater inflater) {
    // Uses the default component and a null parent, so the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @nullability.NonNull
  public static LikeButtonsBinding inflate(@nullability.NonNull LayoutInflater inflater,
      @nullability.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @nullability.NonNull
  public static LikeButtonsBinding inflate(@nullability.NonNull LayoutInflater inflater,
      @nullability.Nullable ViewGroup root, boolean attachToRoot,
      @nullability.Nullable Object component) {
    return ViewDataBinding.<LikeButtonsBinding>inflateInternal(inflater, AppResources.LayoutIds.likeButtonsLayout, root, attachToRoot, component);
  }

  @Deprecated
  @nullability.NonNull
  public static LikeButtonsBinding inflate(@nullability.NonNull LayoutInflater inflater,
      @nullability.Nullable Object component) {
    return ViewDataBinding.<LikeButtonsBinding>inflateInternal(inflater, AppResources.LayoutIds.likeButtonsLayout, null, false, component);
  }

  public static LikeButtonsBinding bind(@nullability.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LikeButtonsBinding bind(@nullability.NonNull View view,
      @nullability.Nullable Object component) {
    // Throws ClassCastException when the view was not inflated from the like buttons layout.
    return (LikeButtonsBinding)bind(component, view, AppResources.LayoutIds.likeButtonsLayout);
  }
}
