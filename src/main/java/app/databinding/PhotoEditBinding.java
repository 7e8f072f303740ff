/*
 * Holds typed references to the twelve views of the activity_group_edit layout and provides the
 * static ways to obtain them, either by wrapping an existing view tree or by inflating a new one.
 * Each static method narrows the result of the base class's bind or inflateInternal, always with
 * that one layout id. The non-deprecated methods supply DataBindingUtil's default component before
 * delegating. The constructor takes views that are already found and stores them without checks.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class PhotoEditBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageView back;

  /**
   * btnGuide is a LinearLayout, not a button widget, so listeners and state apply to the whole
   * container.
   */
  @NonNull
  public final LinearLayout btnGuide;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final RecyclerView gridPhotos;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvBio;

  @NonNull
  public final TextView tvDragTip;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReviewStatus;

  @NonNull
  public final TextView tvReviewTip;

  /**
   * The views arrive in field order. Seven of the twelve are TextViews, so a caller that passes
   * them in the wrong positions gets no compile error, only wrong wiring. _localFieldCount is
   * forwarded for the base class's observable-field tracking.
   */
  public PhotoEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, LinearLayout btnGuide, TextView btnSave, RecyclerView gridPhotos,
      LinearLayout layoutContent, ProgressBar progress, TextView title, TextView tvBio,
      TextView tvDragTip, TextView tvName, TextView tvReviewStatus, TextView tvReviewTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.btnGuide = btnGuide;
    this.btnSave = btnSave;
    this.gridPhotos = gridPhotos;
    this.layoutContent = layoutContent;
    this.progress = progress;
    this.title = title;
    this.tvBio = tvBio;
    this.tvDragTip = tvDragTip;
    this.tvName = tvName;
    this.tvReviewStatus = tvReviewStatus;
    this.tvReviewTip = tvReviewTip;
  }

  /**
   * Binds a tree already inflated from activity_group_edit, using the current default component,
   * which may be null.
   */
  public static PhotoEditBinding bind(@NonNull View view) {
    return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhotoEditBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The base bind uses the layout id to find the matching binding, so the view must be that
    // layout's root; the cast narrows the result to this class.
    return (PhotoEditBinding)bind(component, view, com.quadabex.magpie.R.layout.activity_group_edit);
  }

  /**
   * Inflates without a parent and without attaching, through inflateWithComponent.
   */
  public static @NonNull PhotoEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * root only provides layout params unless attachToRoot is true, in which case the inflated tree
   * is also added to it.
   */
  public static @NonNull PhotoEditBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithRootAndComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static @NonNull PhotoEditBinding inflateWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // All inflation routes end here or in inflateWithComponent, and each names the same layout id.
    return (PhotoEditBinding)inflateInternal(inflater, com.quadabex.magpie.R.layout.activity_group_edit, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PhotoEditBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the rooted variant with no parent and attachToRoot false.
    return (PhotoEditBinding)inflateInternal(inflater, com.quadabex.magpie.R.layout.activity_group_edit, null, false, component);
  }
}
