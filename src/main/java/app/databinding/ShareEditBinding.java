/*
 * Binds the fragment_share_family layout: a back icon, title and content labels, an editable
 * content field, a checkbox, and a share button that is a TextView. The views are stored in final
 * fields by the constructor. The shorter inflate overloads substitute DataBindingUtil's default
 * component and forward to the deprecated forms, which call ViewDataBinding.inflateInternal. bind
 * wraps an already inflated view of the same layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quadabex.magpie.R;

public abstract class ShareEditBinding extends ViewDataBinding {
  @NonNull
  public final TextView shareButton;

  /**
   * An AppCompatCheckBox is a CheckBox, so the checked state is read with isChecked and observed
   * through setOnCheckedChangeListener.
   */
  @NonNull
  public final AppCompatCheckBox joinCheckBox;

  /**
   * Holds the user's input; its text is an Editable that changes as the user types.
   */
  @NonNull
  public final EditText contentEdit;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView titleText;

  /**
   * The first three arguments go to ViewDataBinding unchanged, and each later argument fills the
   * field of the same position.
   */
  public ShareEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnShare, AppCompatCheckBox ckJoinShow, EditText etContent, ImageView ivBack,
      TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shareButton = btnShare;
    this.joinCheckBox = ckJoinShow;
    this.contentEdit = etContent;
    this.backIcon = ivBack;
    this.contentText = tvContent;
    this.titleText = tvTitle;
  }

  @NonNull
  public static ShareEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShareEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters while attachToParent false leaves adding the view to
    // the caller.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShareEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_share_family, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ShareEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the root's layout_ attributes from XML are not applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_share_family, null, false, component);
  }

  public static ShareEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShareEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding for this view is of another class.
    return (ShareEditBinding) ViewDataBinding.bind(component, view, R.layout.fragment_share_family);
  }
}
