/*
 * Gives typed access to three views of the item_level_behind layout, plus static methods that
 * inflate that layout or attach to an already inflated view. The bind(View) and two non-deprecated
 * inflate overloads fill in DataBindingUtil's default component. They then funnel into the
 * deprecated overloads, which call the base class's bind or inflateInternal with this layout id
 * and cast the result. The constructor only stores the views handed to it, so which concrete
 * subclass is built is left to the data binding library.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quadabex.magpie.R;

public abstract class BehindTitleBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final View nextLevelProgress;

  @androidx.annotation.NonNull
  public final TextView tvBehindDesc;

  @androidx.annotation.NonNull
  public final TextView tvBehindTitle;

  /**
   * The local field count goes straight to the base constructor, which sizes its per-field
   * observer storage from it; the three views are stored once here because the fields are final.
   */
  public BehindTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View nextLevelProgress, TextView tvBehindDesc, TextView tvBehindTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextLevelProgress = nextLevelProgress;
    this.tvBehindDesc = tvBehindDesc;
    this.tvBehindTitle = tvBehindTitle;
  }

  public static BehindTitleBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BehindTitleBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    // The cast throws ClassCastException if the binding the library resolves for this view is not
    // a BehindTitleBinding, for example when the view was inflated from some other layout.
    return (BehindTitleBinding)bind(component, view, R.layout.item_level_behind);
  }

  @androidx.annotation.NonNull
  public static BehindTitleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static BehindTitleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static BehindTitleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // When root is non-null, LayoutInflater takes the inflated layout's layout params from it even
    // if attachToRoot is false.
    return (BehindTitleBinding)inflateInternal(inflater, R.layout.item_level_behind, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static BehindTitleBinding inflateWithComponent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable
      Object component) {
    // With a null parent and attachToRoot false, the layout is inflated without parent layout
    // params and stays detached, so the caller must add the returned root view to a hierarchy.
    return (BehindTitleBinding)inflateInternal(inflater, R.layout.item_level_behind, null, false, component);
  }
}
