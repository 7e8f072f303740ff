/*
 * Receives playback-stop events and the song a user picked, which is declared non-null.
 */
package com.quadabex.magpie.ui.stream.music;

import androidx.annotation.NonNull;

import com.quadabex.magpie.model.DataSong;

public interface SongPlayerListener {
    void onPlaybackStop();
    void onSongSelected(@NonNull DataSong song);
}
