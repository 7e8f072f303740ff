/*
 * Exposes eight views of the fragment_stream layout as final fields: an SmBannerView, two
 * ImageViews, a plain View, a FrameLayout, a RecyclerView, a SwipeRefreshLayout and a TextView. An
 * instance is made by inflating that layout, detached or under a parent, or by binding a view
 * already inflated from it. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and defer to the deprecated component-taking factories,
 * which call the ViewDataBinding helpers.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quadabex.magpie.R;
import com.quadabex.magpie.widget.SmBannerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class StreamListBinding extends ViewDataBinding {
  @NonNull
  public final SmBannerView banner;

  @NonNull
  public final ImageView manageImage;

  @NonNull
  public final View rankView;

  @NonNull
  public final ImageView startStreamImage;

  @NonNull
  public final FrameLayout headerLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView titleView;

  /**
   * After the base constructor takes the component, root view and local field count, the eight
   * views are assigned in parameter order. Several parameters share their field's name, so the
   * this qualifier is needed to reach the field.
   */
  public StreamListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmBannerView banner, ImageView btnManage, View btnRank, ImageView btnStartStream,
      FrameLayout layoutHeader, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.manageImage = btnManage;
    this.rankView = btnRank;
    this.startStreamImage = btnStartStream;
    this.headerLayout = layoutHeader;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleView = tvTitle;
  }

  @NonNull
  public static StreamListBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StreamListBinding inflateViewComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is null and attachToRoot is false, so the view comes back unattached, and the
    // caller must supply the parent.
    return (StreamListBinding)inflateInternal(inflater, R.layout.fragment_stream, null, false, component);
  }

  @NonNull
  public static StreamListBinding inflateViewAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewAttachComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StreamListBinding inflateViewAttachComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root provides layout parameters, and attachToRoot true also adds the view to it
    // at once.
    return (StreamListBinding)inflateInternal(inflater, R.layout.fragment_stream, root, attachToRoot, component);
  }

  public static StreamListBinding bindView(@NonNull View view) {
    // Used when the fragment_stream view tree already exists: the default component is fetched and
    // passed on.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StreamListBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The base class binds the existing view against fragment_stream, and the cast narrows the
    // result to this type.
    return (StreamListBinding)bind(component, view, R.layout.fragment_stream);
  }
}
