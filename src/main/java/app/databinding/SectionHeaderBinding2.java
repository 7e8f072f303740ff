/*
 * Wraps the item_user_group layout. It exposes a plain View named divider, a TextView named
 * tvSectionTitle and a nested UserCardBinding2 named groupInfo. The nested field is itself a
 * binding, not a view, so code reaches its inner views through groupInfo. The factories resolve to
 * the ViewDataBinding helpers with this layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.quadabex.magpie.R;

public abstract class SectionHeaderBinding2 extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final UserCardBinding2 groupInfo;

  @NonNull
  public final TextView tvSectionTitle;

  /**
   * groupInfo arrives as a binding object built by the concrete subclass for the nested layout,
   * and is stored alongside the two plain views.
   */
  public SectionHeaderBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, UserCardBinding2 groupInfo, TextView tvSectionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.groupInfo = groupInfo;
    this.tvSectionTitle = tvSectionTitle;
  }

  public static SectionHeaderBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SectionHeaderBinding2 bind(@NonNull View view, @Nullable Object component) {
    return (SectionHeaderBinding2)bind(component, view, R.layout.item_user_group);
  }

  @NonNull
  public static SectionHeaderBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The parent given here only supplies layout parameters unless attachToRoot is true.
   */
  @NonNull
  public static SectionHeaderBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SectionHeaderBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (SectionHeaderBinding2)inflateInternal(inflater, R.layout.item_user_group, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SectionHeaderBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (SectionHeaderBinding2)inflateInternal(inflater, R.layout.item_user_group, null, false, component);
  }
}
