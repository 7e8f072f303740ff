/*
 * Binds the dialog_stream_pk_history layout, which holds a back image, a title, a RecyclerView, a
 * RefreshLayoutWithViewPager and a separate empty view. Callers obtain the binding through the
 * static inflate or bind overloads. These forward to ViewDataBinding with that layout id, using
 * the default component when none is given. Nothing here fills the list, shows the empty view or
 * reacts to a refresh; the fields only give access to those views.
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
import androidx.recyclerview.widget.RecyclerView;

import com.quadabex.magpie.R;
import com.quadabex.magpie.widget.RefreshLayoutWithViewPager;

public abstract class PkHistoryBinding extends ViewDataBinding {

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final View emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RefreshLayoutWithViewPager refreshLayout;

  @NonNull
  public final TextView titleText;

  /**
   * emptyErrorView is typed as a plain View, so the layout may use any view class for it.
   * btnPkHisBack and tvSettingTitle are stored as backButton and titleText.
   */
  public PkHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnPkHisBack, View emptyErrorView, RecyclerView recyclerView,
      RefreshLayoutWithViewPager refreshLayout, TextView tvSettingTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = btnPkHisBack;
    this.emptyView = emptyErrorView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleText = tvSettingTitle;
  }

  @NonNull
  public static PkHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PkHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot true adds the inflated view to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PkHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_stream_pk_history, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PkHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The two deprecated inflate forms differ only in how they handle the parent. This one fixes
    // root to null and attachToRoot to false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_stream_pk_history, null, false, component);
  }

  public static PkHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PkHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view already inflated from dialog_stream_pk_history, which the
    // cast relies on.
    return (PkHistoryBinding)ViewDataBinding.bind(component, view, R.layout.dialog_stream_pk_history);
  }
}
