package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract holder for the music_player layout. All thirteen final references are assigned once in
 * the constructor.
 */
public abstract class MusicPlayerBinding extends androidx.databinding.C_2 {

    @v.O_2
    public final ImageView addMusicButton;

    /**
     * Typed TextView, unlike the other button fields, which are ImageView.
     */
    @v.O_2
    public final TextView emptyAddButton;

    @v.O_2
    public final ImageView modeButton;

    @v.O_2
    public final ImageView nextButton;

    @v.O_2
    public final ImageView playButton;

    @v.O_2
    public final ImageView previousButton;

    @v.O_2
    public final ImageView volumeUpButton;

    @v.O_2
    public final ImageView volumeDownButton;

    @v.O_2
    public final LinearLayout emptyLayout;

    @v.O_2
    public final LinearLayout musicLayout;

    @v.O_2
    public final RecyclerView recyclerView;

    @v.O_2
    public final AppCompatSeekBar seekBar;

    @v.O_2
    public final View decorationView;

    /**
     * Seven ImageView parameters run almost back to back. Reordering them still compiles but
     * attaches the wrong click targets.
     */
    public MusicPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnAddMusic, TextView btnEmptyAdd, ImageView btnMode, ImageView btnNext, ImageView btnPlay, ImageView btnPre, ImageView btnVoiceMax, ImageView btnVoiceMin, LinearLayout layoutEmpty, LinearLayout layoutMusic, RecyclerView recyclerView, AppCompatSeekBar seekBar, View viewDecoration) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addMusicButton = btnAddMusic;
        this.emptyAddButton = btnEmptyAdd;
        this.modeButton = btnMode;
        this.nextButton = btnNext;
        this.playButton = btnPlay;
        // The parameter btnPre fills previousButton.
        this.previousButton = btnPre;
        // btnVoiceMax feeds volumeUpButton and btnVoiceMin feeds volumeDownButton. Keep this
        // pairing when editing.
        this.volumeUpButton = btnVoiceMax;
        this.volumeDownButton = btnVoiceMin;
        // emptyLayout and musicLayout are both LinearLayout, so their order matters too.
        this.emptyLayout = layoutEmpty;
        this.musicLayout = layoutMusic;
        this.recyclerView = recyclerView;
        this.seekBar = seekBar;
        this.decorationView = viewDecoration;
    }

    @v.O_2
    public static MusicPlayerBinding inflate(@v.O_2 LayoutInflater layoutInflater) {
        return inflate(layoutInflater, androidx.databinding.m_2.i());
    }

    @v.O_2
    public static MusicPlayerBinding inflate(@v.O_2 LayoutInflater layoutInflater, @v.Q_2 ViewGroup viewGroup, boolean attachToRoot) {
        // Takes the component from m_2.i(). It forwards to the deprecated four-argument overload.
        return inflate(layoutInflater, viewGroup, attachToRoot, androidx.databinding.m_2.i());
    }

    @v.O_2
    @Deprecated
    public static MusicPlayerBinding inflate(@v.O_2 LayoutInflater layoutInflater, @v.Q_2 ViewGroup viewGroup, boolean attachToRoot, @v.Q_2 Object component) {
        // Cast to MusicPlayerBinding. It throws ClassCastException if S returns a different type.
        return (MusicPlayerBinding) androidx.databinding.C_2.S(layoutInflater, com.quadabex.magpie.AppResources.LayoutIds.music_player, viewGroup, attachToRoot, component);
    }

    @v.O_2
    @Deprecated
    public static MusicPlayerBinding inflate(@v.O_2 LayoutInflater layoutInflater, @v.Q_2 Object component) {
        // The null parent and false attach flag leave the root unattached.
        return (MusicPlayerBinding) androidx.databinding.C_2.S(layoutInflater, com.quadabex.magpie.AppResources.LayoutIds.music_player, null, false, component);
    }

    public static MusicPlayerBinding bind(@v.O_2 View view) {
        return bind(view, androidx.databinding.m_2.i());
    }

    @Deprecated
    public static MusicPlayerBinding bind(@v.O_2 View view, @v.Q_2 Object component) {
        // The cast fails if the view belongs to another layout.
        return (MusicPlayerBinding) androidx.databinding.C_2.i(component, view, com.quadabex.magpie.AppResources.LayoutIds.music_player);
    }
}
