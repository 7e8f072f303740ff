/*
 * Queries the device's audio MediaStore for tracks at least 30 seconds long, ordered by TITLE_KEY.
 * Each row becomes a DataSong holding its id, display name, duration in whole seconds, a file path
 * and an album-art URI. loadSongs runs the query synchronously on the calling thread and returns
 * an empty list when the resolver gives back no cursor.
 */
package com.quadabex.magpie.ui.stream.music

import android.content.ContentUris
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import com.quadabex.magpie.SmApplication
import com.quadabex.magpie.model.DataSong
import com.quadabex.magpie.util.UriUtils
import java.util.ArrayList
import java.util.concurrent.TimeUnit

object SongLoader {
    /**
     * From Android Q the external-volume URI comes from getContentUri; older versions use the
     * fixed EXTERNAL_CONTENT_URI.
     */
    private val audioUri: Uri =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaStore.Audio.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
        } else MediaStore.Audio.Media.EXTERNAL_CONTENT_URI

    private val PROJECTION = arrayOf(
        MediaStore.Audio.Media._ID, // 0 音频文件的id.
        MediaStore.Audio.Media.DISPLAY_NAME,
        MediaStore.Audio.Media.DURATION,
        MediaStore.Audio.Media.ALBUM_ID
    )

    //查找歌曲数据条件
    private const val SELECTION = "${MediaStore.Audio.Media.DURATION} >= ?"
    /**
     * 30 seconds converted to milliseconds, i.e. "30000", which binds the DURATION >= ? filter; a
     * 29999 ms clip is left out.
     */
    private val SELECTION_ARGS =
        arrayOf(TimeUnit.MILLISECONDS.convert(30, TimeUnit.SECONDS).toString())

    fun loadSongs(): ArrayList<DataSong> {
        val songList = arrayListOf<DataSong>()
        //得到ContentResolver对象
        val cursor = SmApplication.context.contentResolver.query(
            audioUri,
            PROJECTION,
            SELECTION,
            SELECTION_ARGS,
            MediaStore.Audio.Media.TITLE_KEY
        )

        //游标移动到下一个位置且不为空
        cursor?.use {
            //从游标中获取相应数据
            //列 _ID
            val idIndex = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID)
            //列 _DISPLAY_NAME
            val displayNameIndex =
                cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DISPLAY_NAME)
            //列 DURATION
            val durationIndex = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION)
            //列 ALBUM_ID
            val albumIdIndex = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ALBUM_ID)
            // Column indexes are resolved once before the loop, and getColumnIndexOrThrow throws
            // if a projected column is missing.
            while (cursor.moveToNext()) {
                val id = cursor.getLong(idIndex) //音频id
                val title = cursor.getString(displayNameIndex)
                val duration = cursor.getInt(durationIndex) //时长
                val albumId = cursor.getLong(albumIdIndex) //专辑id
                // The item URI is built on EXTERNAL_CONTENT_URI from the row id, e.g. id 42
                // appends /42, and UriUtils.getPath turns it into the stored path.
                val uri = ContentUris.withAppendedId(
                    MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, id
                )
                // Album art is addressed by album id, so songs from one album share the same
                // thumbnail URI.
                val albumArtUri = ContentUris.withAppendedId(
                    Uri.parse("content://media/external/audio/albumart"), albumId
                )
                // Integer division drops the fraction, so 95500 ms becomes 95 seconds.
                val song = DataSong(
                    id.toString(),
                    title,
                    (duration / 1000),
                    UriUtils.getPath(SmApplication.context, uri),
                    thumbnail = albumArtUri.toString()
                )
                songList.add(song)
            }
            cursor.close()
        }
        return songList
    }
}
