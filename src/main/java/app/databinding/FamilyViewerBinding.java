/*
 * Gives typed access to the button, close icon, picture and two text views of the item_rcm_family
 * layout. The inflate overloads all reach inflateInternal with that layout id, and the bind
 * overloads wrap a view that is already inflated. The overloads without a component pass the
 * default component set through DataBindingUtil.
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

public abstract class FamilyViewerBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnViewerFamily;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView pic;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView tvFamilyName;

  /**
   * The base constructor records the root and the count of observable fields. The five views are
   * then stored in the order they are passed.
   */
  public FamilyViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnViewerFamily, ImageView ivClose, ImageView pic, TextView text1,
      TextView tvFamilyName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnViewerFamily = btnViewerFamily;
    this.ivClose = ivClose;
    this.pic = pic;
    this.text1 = text1;
    this.tvFamilyName = tvFamilyName;
  }

  @NonNull
  public static FamilyViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FamilyViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FamilyViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new view is added to root. When it is false, root only
    // supplies layout parameters and may be null.
    return ViewDataBinding.<FamilyViewerBinding>inflateInternal(inflater, com.quadabex.magpie.R.layout.item_rcm_family, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FamilyViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view is returned unattached and without layout parameters
    // from a parent.
    return ViewDataBinding.<FamilyViewerBinding>inflateInternal(inflater, com.quadabex.magpie.R.layout.item_rcm_family, null, false, component);
  }

  public static FamilyViewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FamilyViewerBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for item_rcm_family, so the view must come from that layout.
    return (FamilyViewerBinding)bind(component, view, com.quadabex.magpie.R.layout.item_rcm_family);
  }
}
