/*
 * Gives typed access to the views of the layout_stream_b_finish layout. Every bind and inflate
 * factory ends in ViewDataBinding.bind or ViewDataBinding.inflateInternal with that layout id and
 * casts the result to this type. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). The class is abstract, so instances come from a subclass
 * that passes the views to the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class FinishDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView closeButton;

  @NonNull
  public final TextView retainButton;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final RoundedImageView finishAvatar;

  @NonNull
  public final TextView duration;

  @NonNull
  public final TextView income;

  @NonNull
  public final TextView joinCount;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView newFc;

  @NonNull
  public final TextView newFans;

  /**
   * Stores each view in a final field by argument position: three button TextViews, the
   * RoundedImageView, then six TextViews. A subclass that swaps two TextView arguments still
   * compiles but wires the wrong views.
   */
  public FinishDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnClose, TextView btnRetain, TextView btnSave, RoundedImageView imgFinishAvatar,
      TextView tvDuration, TextView tvIncome, TextView tvJoinCount, TextView tvName,
      TextView tvNewFC, TextView tvNewFans) {
    // ViewDataBinding uses _localFieldCount to size its table of observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = btnClose;
    this.retainButton = btnRetain;
    this.saveButton = btnSave;
    this.finishAvatar = imgFinishAvatar;
    this.duration = tvDuration;
    this.income = tvIncome;
    this.joinCount = tvJoinCount;
    this.name = tvName;
    this.newFc = tvNewFC;
    this.newFans = tvNewFans;
  }

  /**
   * Expects a view inflated from layout_stream_b_finish and uses the default component.
   */
  public static FinishDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FinishDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (FinishDialogBinding) ViewDataBinding.bind(component, view,
        com.quadabex.magpie.R.layout.layout_stream_b_finish);
  }

  @NonNull
  public static FinishDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Pass a parent to give the inflated root its layout params; attachToRoot true also adds the
   * root to that parent.
   */
  @NonNull
  public static FinishDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FinishDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FinishDialogBinding) ViewDataBinding.inflateInternal(inflater,
        com.quadabex.magpie.R.layout.layout_stream_b_finish, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FinishDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated views get no parent layout params
    // until they are added somewhere.
    return (FinishDialogBinding) ViewDataBinding.inflateInternal(inflater,
        com.quadabex.magpie.R.layout.layout_stream_b_finish, null, false, component);
  }
}
