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
import com.quadabex.magpie.AppResources;

/**
 * Holds the views of the live info dialog layout. All thirteen fields are final and are set only
 * in the constructor.
 */
public abstract class LiveInfoDialogBinding extends ViewDataBinding {
  @nullability.NonNull
  public final TextView cancelButton;

  @nullability.NonNull
  public final TextView confirmButton;

  @nullability.NonNull
  public final EditText editText;

  @nullability.NonNull
  public final RoundedImageView avatarImage;

  @nullability.NonNull
  public final RoundedImageView singleImage;

  @nullability.NonNull
  public final LinearLayout infoLayout;

  @nullability.NonNull
  public final LinearLayout singleLayout;

  @nullability.NonNull
  public final RecyclerView recyclerView;

  @nullability.NonNull
  public final TextView kindText;

  @nullability.NonNull
  public final TextView liveTitleText;

  @nullability.NonNull
  public final TextView nameText;

  @nullability.NonNull
  public final TextView singleText;

  @nullability.NonNull
  public final TextView titleText;

  /**
   * There are seven TextView, two RoundedImageView and two LinearLayout parameters. A misordered
   * call compiles but binds, for example, nameText to the title view, so the argument order must
   * match the field order.
   */
  public LiveInfoDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelButton, TextView confirmButton, EditText editText,
      RoundedImageView avatarImage, RoundedImageView singleImage, LinearLayout infoLayout,
      LinearLayout singleLayout, RecyclerView recyclerView, TextView kindText,
      TextView liveTitleText, TextView nameText, TextView singleText, TextView titleText) {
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

  @nullability.NonNull
  public static LiveInfoDialogBinding inflate(@nullability.NonNull LayoutInflater inflater) {
    // Uses the default component and a null parent, so the dialog root is returned detached and
    // without parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @nullability.NonNull
  public static LiveInfoDialogBinding inflate(@nullability.NonNull LayoutInflater inflater,
      @nullability.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @nullability.NonNull
  public static LiveInfoDialogBinding inflate(@nullability.NonNull LayoutInflater inflater,
      @nullability.Nullable ViewGroup root, boolean attachToRoot,
      @nullability.Nullable Object component) {
    // The non-deprecated overloads end up here, so removing this deprecated method breaks them.
    return ViewDataBinding.<LiveInfoDialogBinding>inflateInternal(inflater, AppResources.LayoutIds.liveInfoDialogLayout, root, attachToRoot, component);
  }

  @Deprecated
  @nullability.NonNull
  public static LiveInfoDialogBinding inflate(@nullability.NonNull LayoutInflater inflater,
      @nullability.Nullable Object component) {
    return ViewDataBinding.<LiveInfoDialogBinding>inflateInternal(inflater, AppResources.LayoutIds.liveInfoDialogLayout, null, false, component);
  }

  public static LiveInfoDialogBinding bind(@nullability.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveInfoDialogBinding bind(@nullability.NonNull View view,
      @nullability.Nullable Object component) {
    // Throws ClassCastException if the view belongs to any layout other than the live info dialog.
    return (LiveInfoDialogBinding)bind(component, view, AppResources.LayoutIds.liveInfoDialogLayout);
  }
}
