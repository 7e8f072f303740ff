/*
 * Typed access to the back and VIP buttons, the result list and the search field of the
 * activity_search_user layout. bind works on an existing root, while the inflate forms create a
 * new one. Each reaches ViewDataBinding with the same layout id, and the plain variants supply
 * DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quadabex.magpie.R;

@SuppressWarnings ({"unchecked", "deprecation"})
public abstract class SearchBinding extends ViewDataBinding {

  @NonNull
  public final TextView btnBack;
  @NonNull
  public final TextView btnOpenVip;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final EditText searchBar;

  // The first view parameter is named back but is stored in btnBack; callers pass the views in
  // declaration order.
  public SearchBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView back,
      TextView btnOpenVip, RecyclerView recyclerView, EditText searchBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = back;
    this.btnOpenVip = btnOpenVip;
    this.recyclerView = recyclerView;
    this.searchBar = searchBar;
  }

  public static SearchBinding bind(@NonNull View view) {
    return bindComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchBinding bindComponent(@NonNull View view,
      @Nullable Object component) {
    // The runtime chooses the concrete class from the layout id, so the cast holds only for an
    // activity_search_user root.
    return (SearchBinding) ViewDataBinding.bind(component, view, R.layout.activity_search_user);
  }

  @NonNull
  public static SearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchBinding inflateAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; with false root is used only for
    // layout params, and a null root gives none.
    return inflateAttachComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchBinding inflateAttachComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (SearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_user, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SearchBinding inflateComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (SearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_user, null, false, component);
  }
}
