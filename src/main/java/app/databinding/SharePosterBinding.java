/*
 * Wraps the fragment_capture_success layout with typed fields for save and share text buttons, a
 * back icon, a RoundedImageView picture and a title. Every static bind or inflate overload hands
 * that layout id to ViewDataBinding and casts the binding it returns. Callers then reach the views
 * through the final fields.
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
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.magpie.R;

/**
 * Abstract; instances come from the factory methods, whose cast throws ClassCastException if the
 * layout is bound by another type.
 */
public abstract class SharePosterBinding extends ViewDataBinding {

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final TextView btnShare;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as RoundedImageView from an external library, so any rounding is configured on that
   * view, not here.
   */
  @NonNull
  public final RoundedImageView ivPic;

  @NonNull
  public final TextView tvTitle;

  public SharePosterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSave, TextView btnShare, ImageView ivBack, RoundedImageView ivPic,
      TextView tvTitle) {
    // The superclass receives the component, root view and observed-field count. The five view
    // references are stored afterwards, once each, in final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.btnShare = btnShare;
    this.ivBack = ivBack;
    this.ivPic = ivPic;
    this.tvTitle = tvTitle;
  }

  public static SharePosterBinding bind(@NonNull View view) {
    // Delegates with DataBindingUtil's default component, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SharePosterBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds views that are already inflated instead of creating new ones.
    return (SharePosterBinding)ViewDataBinding.bind(component, view, R.layout.fragment_capture_success);
  }

  @NonNull
  public static SharePosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SharePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root provides layout parameters. attachToRoot decides whether the inflated view is also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SharePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SharePosterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_capture_success, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SharePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must place the returned root view into a hierarchy.
    return (SharePosterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_capture_success, null, false, component);
  }
}
