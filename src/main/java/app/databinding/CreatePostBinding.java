/*
 * Holds the nine views of the activity_home_page layout as public final fields. The static inflate
 * and bind overloads each fill in a missing component with DataBindingUtil's default and then call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. They cast the
 * returned binding to this type. The constructor only stores the views it is given, so a concrete
 * subclass must supply them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CreatePostBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout createPostLayout;

  @NonNull
  public final ImageView editButton;

  @NonNull
  public final ImageView imgMountView;

  @NonNull
  public final ImageView imgShareView;

  @NonNull
  public final FrameLayout layoutBottom;

  @NonNull
  public final ImageView moreButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout rootView;

  public CreatePostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, LinearLayout createPostLayout, ImageView editButton,
      ImageView imgMountView, ImageView imgShareView, FrameLayout layoutBottom,
      ImageView moreButton, RecyclerView recyclerView, FrameLayout rootView) {
    // Passes the observed-field count on to ViewDataBinding before the view fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.createPostLayout = createPostLayout;
    this.editButton = editButton;
    this.imgMountView = imgMountView;
    this.imgShareView = imgShareView;
    this.layoutBottom = layoutBottom;
    this.moreButton = moreButton;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
  }

  @NonNull
  public static CreatePostBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form, so the view is inflated with no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CreatePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreatePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_home_page into root and attaches it only when attachToRoot
    // is true; the cast holds because the layout id fixes the binding type.
    return (CreatePostBinding)ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.activity_home_page, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CreatePostBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false means no parent layout params are applied and the caller must add
    // the view itself.
    return (CreatePostBinding)ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.activity_home_page, null, false, component);
  }

  public static CreatePostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreatePostBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from activity_home_page, using the same layout id as
    // the inflate paths.
    return (CreatePostBinding)ViewDataBinding.bind(component, view, com.quadabex.magpie.R.layout.activity_home_page);
  }
}
