/*
 * Gives callers a button and a container from the activity_mounts layout as fields of a
 * ViewDataBinding. A concrete subclass passes both views into the constructor after the base
 * binding is set up. The inflate overloads create the tree and binding, the bind overloads wrap an
 * existing tree, and the overloads without a component supply DataBindingUtil's default component
 * before forwarding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadabex.magpie.R;

/**
 * Binding for R.layout.activity_mounts. Both fields are final, are set once in the
 * constructor and are non-null afterwards.
 */
public abstract class MountTypesBinding extends ViewDataBinding {
  @NonNull
  public final TextView myMountButton;

  /**
   * A LinearLayout, so views added to it at run time line up in the order they are added.
   */
  @NonNull
  public final LinearLayout typesLayout;

  /**
   * btnMyMount goes to myMountButton and llTypes to typesLayout.
   */
  public MountTypesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnMyMount, LinearLayout llTypes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myMountButton = btnMyMount;
    this.typesLayout = llTypes;
  }

  @NonNull
  public static MountTypesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MountTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MountTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params, and attachToRoot true also adds the view to it.
    return ViewDataBinding.<MountTypesBinding>inflateInternal(inflater, R.layout.activity_mounts, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MountTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MountTypesBinding>inflateInternal(inflater, R.layout.activity_mounts, null, false, component);
  }

  public static MountTypesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MountTypesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an activity_mounts tree, since that layout decides which
    // binding is built before the cast.
    return (MountTypesBinding)bind(component, view, R.layout.activity_mounts);
  }
}
