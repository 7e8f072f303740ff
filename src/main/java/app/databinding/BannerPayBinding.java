/*
 * Holds typed references to the views of the dlg_open_vip layout, so callers reach them as fields
 * instead of looking each one up by id. The static bind and inflate methods all route to
 * ViewDataBinding with that one layout id. The forms without a component fill in DataBindingUtil's
 * default component and forward to the deprecated forms that take one explicitly. The data-binding
 * runtime supplies the concrete subclass and passes the views it found to this constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quadabex.magpie.R;
import com.youth.banner.Banner;

@SuppressWarnings ({"unchecked", "deprecation"})
public abstract class BannerPayBinding extends ViewDataBinding {

  // bindings
  @NonNull
  public final Banner banner;
  @NonNull
  public final TextView btnNext;
  // Binding of an included layout rather than a plain view; the views inside it are reached
  // through this object's own fields.
  @NonNull
  public final RechargeBinding payClientLayout;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final AppCompatCheckBox tvTip;

  public BannerPayBinding(Object _bindingComponent, View _root, int _localFieldCount, Banner banner,
      TextView btnNext, RechargeBinding payClientLayout, RecyclerView recyclerView,
      AppCompatCheckBox tvTip) {
    // The local field count tells the base class how many observable fields it must track for
    // change listeners.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.btnNext = btnNext;
    this.payClientLayout = payClientLayout;
    this.recyclerView = recyclerView;
    this.tvTip = tvTip;
  }

  public static BannerPayBinding bind(@NonNull View view) {
    return bindComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BannerPayBinding bindComponent(@NonNull View view,
      @Nullable Object component) {
    // The runtime picks the concrete binding from the layout id, so this cast holds only when the
    // view is the root of an inflated dlg_open_vip layout.
    return (BannerPayBinding) ViewDataBinding.bind(component, view, R.layout.dlg_open_vip);
  }

  @NonNull
  public static BannerPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BannerPayBinding inflateAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateAttachComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BannerPayBinding inflateAttachComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (BannerPayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dlg_open_vip, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BannerPayBinding inflateComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false returns the root unattached, and no parent
    // layout params are applied to it.
    return (BannerPayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dlg_open_vip, null, false, component);
  }
}
