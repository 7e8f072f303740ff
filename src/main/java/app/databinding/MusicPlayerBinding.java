/*
 * Exposes the views of the dialog_stream_music layout as thirteen final fields and offers static
 * factories to inflate or bind it. Among the fields are two LinearLayouts, emptyLayout and
 * musicLayout, next to a RecyclerView, an AppCompatSeekBar and a row of control images. A concrete
 * subclass hands the views to the constructor, which only stores them. The non-deprecated
 * factories add DataBindingUtil.getDefaultComponent() and forward to the deprecated ones. Those
 * call ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id and cast the
 * result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MusicPlayerBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final ImageView addMusicButton;

    /**
     * Typed as TextView, unlike every other button field here, which is an ImageView. Code that
     * sets text or images on the buttons has to treat this one separately.
     */
    @androidx.annotation.NonNull
    public final TextView emptyAddButton;

    @androidx.annotation.NonNull
    public final ImageView modeButton;

    @androidx.annotation.NonNull
    public final ImageView nextButton;

    @androidx.annotation.NonNull
    public final ImageView playButton;

    @androidx.annotation.NonNull
    public final ImageView previousButton;

    /**
     * Assigned from the parameter btnVoiceMax, and volumeDownButton from btnVoiceMin. When tracing
     * where a view comes from, search by the parameter name as well as the field name.
     */
    @androidx.annotation.NonNull
    public final ImageView volumeUpButton;

    @androidx.annotation.NonNull
    public final ImageView volumeDownButton;

    @androidx.annotation.NonNull
    public final LinearLayout emptyLayout;

    @androidx.annotation.NonNull
    public final LinearLayout musicLayout;

    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;

    @androidx.annotation.NonNull
    public final AppCompatSeekBar seekBar;

    /**
     * Typed only as View, so no widget-specific methods are available on it without a cast.
     */
    @androidx.annotation.NonNull
    public final View decorationView;

    /**
     * After the btnEmptyAdd TextView come six ImageView parameters in a row. Because they share a
     * type, a call that passes them out of order compiles and wires play, next or volume to the
     * wrong image.
     */
    public MusicPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnAddMusic, TextView btnEmptyAdd, ImageView btnMode, ImageView btnNext, ImageView btnPlay, ImageView btnPre, ImageView btnVoiceMax, ImageView btnVoiceMin, LinearLayout layoutEmpty, LinearLayout layoutMusic, RecyclerView recyclerView, AppCompatSeekBar seekBar, View viewDecoration) {
        // Runs first so ViewDataBinding has its component, root and local field count before the
        // fields are filled.
        super(_bindingComponent, _root, _localFieldCount);
        this.addMusicButton = btnAddMusic;
        this.emptyAddButton = btnEmptyAdd;
        this.modeButton = btnMode;
        this.nextButton = btnNext;
        this.playButton = btnPlay;
        this.previousButton = btnPre;
        this.volumeUpButton = btnVoiceMax;
        this.volumeDownButton = btnVoiceMin;
        this.emptyLayout = layoutEmpty;
        this.musicLayout = layoutMusic;
        this.recyclerView = recyclerView;
        this.seekBar = seekBar;
        this.decorationView = viewDecoration;
    }

    /**
     * Produces a detached root: the two-argument overload it calls inflates with a null parent and
     * attachToRoot false.
     */
    @androidx.annotation.NonNull
    public static MusicPlayerBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a non-null parent and attachToRoot false, LayoutInflater uses the parent only for
     * layout parameters. With attachToRoot true, it also adds the root to that parent.
     */
    @androidx.annotation.NonNull
    public static MusicPlayerBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // Takes the component from DataBindingUtil.getDefaultComponent(). It forwards to the deprecated four-argument overload.
        return inflate(layoutInflater, viewGroup, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static MusicPlayerBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // The cast relies on the library creating an object of this type for dialog_stream_music.
        // A mismatch surfaces as ClassCastException.
        return (MusicPlayerBinding) androidx.databinding.ViewDataBinding.inflateInternal(layoutInflater, com.quadabex.magpie.R.layout.dialog_stream_music, viewGroup, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static MusicPlayerBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable Object component) {
        return (MusicPlayerBinding) androidx.databinding.ViewDataBinding.inflateInternal(layoutInflater, com.quadabex.magpie.R.layout.dialog_stream_music, null, false, component);
    }

    /**
     * Binds a view that was already inflated from this layout, so no new views are created.
     */
    public static MusicPlayerBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MusicPlayerBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // Uses the same layout id as the inflate paths, so the three must stay in step.
        return (MusicPlayerBinding) androidx.databinding.ViewDataBinding.bind(component, view, com.quadabex.magpie.R.layout.dialog_stream_music);
    }
}
