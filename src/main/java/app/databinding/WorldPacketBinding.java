/*
 * Gives typed access to eleven views of the layout_create_world_packet layout: two text buttons,
 * an EditText, a HorizontalScrollView, three LinearLayouts, a ProgressBar, a SwitchCompat, a
 * status TextView and a PacketTaskView. Static methods inflate that layout or attach to a view
 * already inflated from it. The single-argument bind and the non-deprecated inflate overloads fill
 * in DataBindingUtil's default component and call the deprecated overloads. Those pass this layout
 * id to the base class's bind or inflateInternal and cast the result. The constructor only stores
 * the views it is given, so its parameter list has to track the layout's id'd views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.quadabex.magpie.R;
import com.quadabex.magpie.ui.stream.packet.PacketTaskView;

public abstract class WorldPacketBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final TextView btnCommandReview;

  @androidx.annotation.NonNull
  public final TextView btnWorldPacketCreate;

  @androidx.annotation.NonNull
  public final EditText editCommand;

  @androidx.annotation.NonNull
  public final HorizontalScrollView horScrollView;

  @androidx.annotation.NonNull
  public final LinearLayout layoutCommand;

  @androidx.annotation.NonNull
  public final LinearLayout layoutContent;

  @androidx.annotation.NonNull
  public final LinearLayout layoutWorldPacketContent;

  @androidx.annotation.NonNull
  public final ProgressBar progress;

  @androidx.annotation.NonNull
  public final SwitchCompat switchFamily;

  @androidx.annotation.NonNull
  public final TextView tvWorldPacketStatus;

  @androidx.annotation.NonNull
  public final PacketTaskView worldPacketTaskView;

  public WorldPacketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCommandReview, TextView btnWorldPacketCreate, EditText editCommand,
      HorizontalScrollView horScrollView, LinearLayout layoutCommand, LinearLayout layoutContent,
      LinearLayout layoutWorldPacketContent, ProgressBar progress, SwitchCompat switchFamily,
      TextView tvWorldPacketStatus, PacketTaskView worldPacketTaskView) {
    // The local field count is passed to ViewDataBinding unchanged, and each of the eleven final
    // fields is assigned once here in parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommandReview = btnCommandReview;
    this.btnWorldPacketCreate = btnWorldPacketCreate;
    this.editCommand = editCommand;
    this.horScrollView = horScrollView;
    this.layoutCommand = layoutCommand;
    this.layoutContent = layoutContent;
    this.layoutWorldPacketContent = layoutWorldPacketContent;
    this.progress = progress;
    this.switchFamily = switchFamily;
    this.tvWorldPacketStatus = tvWorldPacketStatus;
    this.worldPacketTaskView = worldPacketTaskView;
  }

  public static WorldPacketBinding bind(@androidx.annotation.NonNull View view) {
    // Convenience form that supplies DataBindingUtil's default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorldPacketBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    // The cast throws ClassCastException if the binding resolved for the view is not a
    // WorldPacketBinding, for example when the view came from another layout.
    return (WorldPacketBinding)bind(component, view, R.layout.layout_create_world_packet);
  }

  @androidx.annotation.NonNull
  public static WorldPacketBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Goes through inflateWithComponent, so the result has no parent and is not attached.
    return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static WorldPacketBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument overload, with the default component filled in.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static WorldPacketBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // A non-null root gives the inflated layout its layout params from LayoutInflater; with
    // attachToRoot true the layout is also added to root.
    return (WorldPacketBinding)inflateInternal(inflater, R.layout.layout_create_world_packet, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static WorldPacketBinding inflateWithComponent(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // With no parent and no attach, the caller gets a detached root view and must add it to a
    // hierarchy itself.
    return (WorldPacketBinding)inflateInternal(inflater, R.layout.layout_create_world_packet, null, false, component);
  }
}
