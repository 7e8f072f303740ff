/*
 * Holds the close image, ok button, gift image, and the name and description texts of
 * dialog_gift_info, and offers static ways to obtain the binding. The inflate methods create the
 * view tree, and the bind methods attach to a tree that already exists. Each overload either adds
 * the default component or forwards the given one to ViewDataBinding.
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

import com.quadabex.magpie.R;

public abstract class GiftDialogBinding extends ViewDataBinding {

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView okButton;

  @NonNull
  public final ImageView giftImage;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView nameText;

  /**
   * Arguments arrive in the order of the view fields, and each is copied to the field with the
   * matching role, such as tvName to nameText.
   */
  public GiftDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, TextView btnOk, ImageView imgGift, TextView tvDesc,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = btnClose;
    this.okButton = btnOk;
    this.giftImage = imgGift;
    this.descText = tvDesc;
    this.nameText = tvName;
  }

  @NonNull
  public static GiftDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GiftDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null and attachToRoot is false, root only supplies layout params, and the
    // returned binding's root view is still unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GiftDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_gift_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GiftDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout id dialog_gift_info appears here, in the four-argument inflate and in the bind
    // call. Changing the layout means changing all three lines.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_gift_info, null, false, component);
  }

  public static GiftDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GiftDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (GiftDialogBinding)ViewDataBinding.bind(component, view, R.layout.dialog_gift_info);
  }
}
