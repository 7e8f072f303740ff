/*
 * Holds fixed references to four views of the item_fc_auto_accompany layout (a RoundedImageView, a
 * SwitchCompat, a plain View and a TextView) and offers static factories that build an instance
 * either by inflating that layout or by binding a view already inflated from it. Each overload
 * without a component argument fetches DataBindingUtil.getDefaultComponent() and hands it to its
 * deprecated counterpart, which does the work through the ViewDataBinding base class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.magpie.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class AccompanyItemBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final SwitchCompat accompanySwitch;

  @NonNull
  public final View accompanyView;

  @NonNull
  public final TextView nameView;

  /**
   * The views arrive in parameter order and each goes into a final field, so it cannot be swapped
   * for the life of the binding. The base constructor first records the component, the root view
   * and the local field count.
   */
  public AccompanyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView imgAvatar, SwitchCompat switchAccompany, View tvAccompany, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = imgAvatar;
    this.accompanySwitch = switchAccompany;
    this.accompanyView = tvAccompany;
    this.nameView = tvName;
  }

  @NonNull
  public static AccompanyItemBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccompanyItemBinding inflateViewComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the new view without a parent, so the caller must
    // add it somewhere. The cast narrows the base-class result to this type.
    return (AccompanyItemBinding)inflateInternal(inflater, R.layout.item_fc_auto_accompany, null, false, component);
  }

  @NonNull
  public static AccompanyItemBinding inflateViewAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewAttachComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccompanyItemBinding inflateViewAttachComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AccompanyItemBinding)inflateInternal(inflater, R.layout.item_fc_auto_accompany, root, attachToRoot, component);
  }

  public static AccompanyItemBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccompanyItemBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (AccompanyItemBinding)bind(component, view, R.layout.item_fc_auto_accompany);
  }
}
