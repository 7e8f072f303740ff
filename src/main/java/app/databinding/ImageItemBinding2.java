/*
 * Wraps the item_report_image layout. It exposes an ImageView named del, a RoundedImageView named
 * image and an ImageView named imgVideo. Every factory method resolves to the ViewDataBinding bind
 * or inflateInternal helper with that layout id. Each result is cast to this abstract type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.magpie.R;

public abstract class ImageItemBinding2 extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageView del;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final ImageView imgVideo;

  /**
   * The arguments follow alphabetical order of the view names. Because del and imgVideo are both
   * ImageView, swapping them would still compile but would wire each field to the other view.
   */
  public ImageItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView del, RoundedImageView image, ImageView imgVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.del = del;
    this.image = image;
    this.imgVideo = imgVideo;
  }

  public static ImageItemBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageItemBinding2 bind(@NonNull View view, @Nullable Object component) {
    return (ImageItemBinding2)bind(component, view, R.layout.item_report_image);
  }

  @NonNull
  public static ImageItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot set to false, the parent only supplies layout parameters. A RecyclerView
   * adapter needs this, because the list attaches the item itself.
   */
  @NonNull
  public static ImageItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImageItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ImageItemBinding2)inflateInternal(inflater, R.layout.item_report_image, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ImageItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ImageItemBinding2)inflateInternal(inflater, R.layout.item_report_image, null, false, component);
  }
}
