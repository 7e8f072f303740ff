/*
 * Holds the views of the dialog_live_share_users layout: two TextViews used as buttons, an
 * EditText, two RoundedImageViews, two LinearLayouts, a RecyclerView and four more TextViews.
 * Inflation and binding all go through ViewDataBinding with R.layout.dialog_live_share_users. The
 * overloads with fewer arguments only supply a null root, false attachToRoot or the default
 * component. Reading editText or filling recyclerView is done by whatever code holds the binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.magpie.R;

public abstract class LiveInfoDialogBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final TextView cancelButton;

  @androidx.annotation.NonNull
  public final TextView confirmButton;

  @androidx.annotation.NonNull
  public final EditText editText;

  /**
   * RoundedImageView from com.makeramen.roundedimageview extends ImageView, so ImageView methods
   * work on avatarImage and singleImage directly.
   */
  @androidx.annotation.NonNull
  public final RoundedImageView avatarImage;

  @androidx.annotation.NonNull
  public final RoundedImageView singleImage;

  @androidx.annotation.NonNull
  public final LinearLayout infoLayout;

  @androidx.annotation.NonNull
  public final LinearLayout singleLayout;

  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  @androidx.annotation.NonNull
  public final TextView kindText;

  @androidx.annotation.NonNull
  public final TextView liveTitleText;

  @androidx.annotation.NonNull
  public final TextView nameText;

  @androidx.annotation.NonNull
  public final TextView singleText;

  @androidx.annotation.NonNull
  public final TextView titleText;

  /**
   * Parameter names match the field names here, but assignment still depends on position; the two
   * RoundedImageView arguments, for one, could be swapped without a compile error.
   */
  public LiveInfoDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelButton, TextView confirmButton, EditText editText,
      RoundedImageView avatarImage, RoundedImageView singleImage, LinearLayout infoLayout,
      LinearLayout singleLayout, RecyclerView recyclerView, TextView kindText,
      TextView liveTitleText, TextView nameText, TextView singleText, TextView titleText) {
    // Must precede the field assignments; the component, root and field count pass through to
    // ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.editText = editText;
    this.avatarImage = avatarImage;
    this.singleImage = singleImage;
    this.infoLayout = infoLayout;
    this.singleLayout = singleLayout;
    this.recyclerView = recyclerView;
    this.kindText = kindText;
    this.liveTitleText = liveTitleText;
    this.nameText = nameText;
    this.singleText = singleText;
    this.titleText = titleText;
  }

  /**
   * Forwards with the default component; the result is inflated without a parent.
   */
  @androidx.annotation.NonNull
  public static LiveInfoDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When root is non-null the inflated view takes its layout parameters, and attachToRoot true
   * also adds it to root.
   */
  @androidx.annotation.NonNull
  public static LiveInfoDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static LiveInfoDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // One of only two calls that actually inflate R.layout.dialog_live_share_users; the others
    // only forward.
    return ViewDataBinding.<LiveInfoDialogBinding>inflateInternal(inflater, R.layout.dialog_live_share_users, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static LiveInfoDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.<LiveInfoDialogBinding>inflateInternal(inflater, R.layout.dialog_live_share_users, null, false, component);
  }

  /**
   * Wraps a view that already came from this layout.
   */
  public static LiveInfoDialogBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveInfoDialogBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The base ViewDataBinding returned by bind is cast to this type.
    return (LiveInfoDialogBinding)bind(component, view, R.layout.dialog_live_share_users);
  }
}
