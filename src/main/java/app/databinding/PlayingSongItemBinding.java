/*
 * Binds the playing_song_item layout to typed fields: a delete image, text views for duration,
 * index and name, and a SongPlayingWaveView. The static methods give two ways in: binding an
 * already inflated view or inflating the layout. Every one reaches the base class's bind or
 * inflateInternal with R.layout.playing_song_item, and the overloads without a component argument
 * pass DataBindingUtil's default component.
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

import com.quadabex.magpie.R;
import com.quadabex.magpie.ui.stream.music.SongPlayingWaveView;

public abstract class PlayingSongItemBinding extends ViewDataBinding {

	@NonNull
	public final ImageView btnDelete;

	@NonNull
	public final TextView tvDuration;

	@NonNull
	public final TextView tvIndex;

	@NonNull
	public final TextView tvName;

	/**
	 * Typed as the app's own SongPlayingWaveView class, so callers can reach its methods without
	 * casting.
	 */
	@NonNull
	public final SongPlayingWaveView waveView;

	/**
	 * Only a subclass can call this, since the class is abstract. The views are stored in
	 * parameter order, so three TextViews passed in the wrong order would bind the wrong text
	 * fields without any error.
	 */
	public PlayingSongItemBinding(final Object _bindingComponent, final View _root, final int _localFieldCount, final ImageView btnDelete, final TextView tvDuration, final TextView tvIndex, final TextView tvName, final SongPlayingWaveView waveView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.btnDelete = btnDelete;
		this.tvDuration = tvDuration;
		this.tvIndex = tvIndex;
		this.tvName = tvName;
		this.waveView = waveView;
	}

	public static PlayingSongItemBinding bind(@NonNull final View view) {
		return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static PlayingSongItemBinding bindWithComponent(@NonNull final View view, @Nullable final Object component) {
		return (PlayingSongItemBinding)bind(component, view, R.layout.playing_song_item);
	}

	@NonNull
	public static PlayingSongItemBinding createInflated(@NonNull final LayoutInflater inflater) {
		return createInflatedWithComponent(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static PlayingSongItemBinding createInflatedWithParent(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
		// Leaves root and attachToRoot as given and only adds the default component.
		return createInflatedWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static PlayingSongItemBinding createInflatedWithParentAndComponent(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
		return (PlayingSongItemBinding)inflateInternal(inflater, R.layout.playing_song_item, root, attachToRoot, component);
	}

	@Deprecated
	@NonNull
	public static PlayingSongItemBinding createInflatedWithComponent(@NonNull final LayoutInflater inflater, @Nullable final Object component) {
		return (PlayingSongItemBinding)inflateInternal(inflater, R.layout.playing_song_item, null, false, component);
	}
}
