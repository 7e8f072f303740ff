/*
 * Wraps the views of the fragment_custom_gift_hall layout: a back icon, a title, and a
 * RecyclerView with its SwipeRefreshLayout. The static methods either bind an existing root or
 * inflate the layout, all through ViewDataBinding with that layout id. The short forms add
 * DataBindingUtil's default component and delegate. Fields are final and set once by the
 * constructor that the generated subclass calls.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quadabex.magpie.R;

@SuppressWarnings ({"unchecked", "deprecation"})
public abstract class TitleListBinding2 extends ViewDataBinding {

  @NonNull
  public final ImageView ivBack;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final SwipeRefreshLayout refreshLayout;
  @NonNull
  public final TextView tvTitle;

  public TitleListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout,
      TextView tvTitle) {
    // Stores references only; refresh handling and adapter setup are left to the caller.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvTitle = tvTitle;
  }

  public static TitleListBinding2 bind(@NonNull View view) {
    return bindComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleListBinding2 bindComponent(@NonNull View view,
      @Nullable Object component) {
    return (TitleListBinding2) ViewDataBinding.bind(component, view, R.layout.fragment_custom_gift_hall);
  }

  @NonNull
  public static TitleListBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root, which the caller must attach or hand back itself.
    return inflateComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TitleListBinding2 inflateAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateAttachComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TitleListBinding2 inflateAttachComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id passed here decides which generated class the runtime builds, and the cast
    // requires that class to extend this one.
    return (TitleListBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_custom_gift_hall, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TitleListBinding2 inflateComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (TitleListBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_custom_gift_hall, null, false, component);
  }
}
