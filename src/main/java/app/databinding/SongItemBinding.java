/*
 * Offers the cover, play icon, SongStatusView, and duration, name and sharer texts of the
 * item_music_add layout as final fields. Instances come from bind on an inflated view or from
 * inflate. Both routes go through ViewDataBinding with that layout id and cast the result, using
 * DataBindingUtil's default component unless one is passed.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.magpie.ui.stream.music.SongStatusView;

public abstract class SongItemBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView cover;

  @NonNull
  public final ImageView play;

  /**
   * Typed as SongStatusView, so callers can use that class's own methods without a cast.
   */
  @NonNull
  public final SongStatusView statusView;

  @NonNull
  public final TextView duration;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView sharer;

  /**
   * Assigns by position: cover, play, statusView, then duration, name and sharer. The three
   * TextViews must keep that order or they end up in each other's fields.
   */
  public SongItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView imgCover, ImageView imgPlay, SongStatusView statusView, TextView tvDuration,
      TextView tvName, TextView tvSharer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = imgCover;
    this.play = imgPlay;
    this.statusView = statusView;
    this.duration = tvDuration;
    this.name = tvName;
    this.sharer = tvSharer;
  }

  public static SongItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null component is accepted and forwarded to ViewDataBinding.bind.
   */
  @Deprecated
  public static SongItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SongItemBinding) ViewDataBinding.bind(component, view,
        com.quadabex.magpie.R.layout.item_music_add);
  }

  @NonNull
  public static SongItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The root parameter supplies layout params; attachToRoot chooses whether the inflated root is
   * added to it at once.
   */
  @NonNull
  public static SongItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SongItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SongItemBinding) ViewDataBinding.inflateInternal(inflater,
        com.quadabex.magpie.R.layout.item_music_add, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SongItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (SongItemBinding) ViewDataBinding.inflateInternal(inflater,
        com.quadabex.magpie.R.layout.item_music_add, null, false, component);
  }
}
