/*
 * Lists local audio files after the media permission is granted and uploads each one on request as
 * a multipart form. Every upload runs as a job stored in uploadJobs, which keeps a song from being
 * uploaded twice at once. An upload writes progress and status into the DataSong itself and then
 * refreshes only that row. A successful upload removes the row. A failed upload resets the song so
 * it can be tried again. The SongHelper starts with an empty list, stops playback with the
 * lifecycle and serves as the adapter's callback.
 */
package com.quadabex.magpie.ui.stream.music

import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import app.network.ApiClient
import by.kirich1409.viewbindingdelegate.viewBinding
import com.quadabex.magpie.R
import com.quadabex.magpie.api.NetworkException
import app.databinding.TitleRecyclerBinding as ActivityUploadMusicBinding
import com.quadabex.magpie.ext.MediaPickerUtils
import com.quadabex.magpie.ext.ProgressRequestBody
import com.quadabex.magpie.ext.launchInActivity
import com.quadabex.magpie.helper.PermissionManager
import com.quadabex.magpie.model.DataSong
import com.quadabex.magpie.ui.BaseActivity
import com.quadabex.magpie.util.ToastHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.rx2.awaitSingle
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

class UploadSongActivity : BaseActivity() {

    private val binding by viewBinding(ActivityUploadMusicBinding::bind)
    private val songAdapter = SongAdapter(1)
    private lateinit var songHelper: SongHelper
    /**
     * Built on first use, when findLocalAudio sets it as the adapter's empty view.
     */
    private val emptyView: TextView by lazy {
        TextView(this).apply {
            text = "暂无数据"
            textSize = 16f
            setTextColor(0xffa0a1ac.toInt())
            typeface = Typeface.DEFAULT_BOLD
            gravity = Gravity.CENTER
            layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }
    /**
     * An entry lives from launch until onComplete removes it, so a finished or failed song can be
     * uploaded again.
     */
    private val uploadJobs = HashMap<DataSong, Job>()

    private fun refreshSongItem(song: DataSong) {
        // The "status" payload asks the adapter to rebind that row rather than the whole item.
        songAdapter.notifyItemChanged(songAdapter.getItemPosition(song), "status")
    }

    /**
     * 尝试上传歌曲, 如果歌曲正在上传当中则无动作
     *
     * 进度通知强制切换到主线程
     */
    fun startUpload(song: DataSong) {
        if (uploadJobs[song] != null) {
            return
        }
        // The block sets percent to 0 and status to -2 before it touches the file. A missing file
        // throws before any request is built, and a response with null data throws at the !!
        // check, so only a non-null result removes the row.
        val job = launchInActivity(block = {
            song.percent = 0f
            song.status = -2
            refreshSongItem(song)
            val file = File(song.src)
            if (!file.exists()) {
                throw NetworkException(-99, "找不到文件")
            }
            val requestBody = file.asRequestBody("multipart/form-data".toMediaType())
            val batchBody = MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", file.name, requestBody)
                .build()
            val progressBody =
                ProgressRequestBody(batchBody) { position, length ->
                    runOnUiThread {
                        // Progress is a fraction, so 512 of 2048 bytes gives 0.25.
                        song.percent = position.toFloat() / length
                        song.status = -2
                        refreshSongItem(song)
                    }
                }
            val res = ApiClient.smApi.uploadSong(progressBody).awaitSingle()
            res.data!!
            songAdapter.remove(song)
            ToastHelper.showInfo(this@UploadSongActivity, "上传成功")
        }, onError = {
            ToastHelper.showError(this@UploadSongActivity, it.message)
            song.percent = 0f
            song.status = -1
            refreshSongItem(song)
        }, onComplete = {
            uploadJobs.remove(song)
        })
        // Stored after launching, so later calls for the same song return early at the check
        // above.
        uploadJobs[song] = job
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_upload_music)
        binding.recyclerView.adapter = songAdapter
        // Created only after the adapter is attached, and registered before the permission
        // request, so playback is tied to this activity's lifecycle.
        songHelper = SongHelper(this, emptyList())
        lifecycle.addObserver(songHelper)
        songAdapter.callback = songHelper
        // Loading runs only in onGranted; if the permission is denied, the list stays empty.
        MediaPickerUtils.requestPermissionsWithRationale(this,
            PermissionManager.getMediaPermissions(true),
            desc = "为找到本地歌曲，需要授予APP存储权限",
            onDenied = {
                ToastHelper.showError(this, "无法获得存储权限，请到设置里面授予权限")
            },
            onGranted = {
                findLocalAudio()
            })
    }

    /**
     * SongLoader runs on the IO dispatcher. Every song is set to status -1, and the empty view is
     * set before the list, so a result with no songs shows the placeholder. loadMoreEnd(true)
     * marks the list as complete.
     */
    fun findLocalAudio() {
        launchInActivity(
            block = {
                val songs = withContext(Dispatchers.IO) {
                    SongLoader.loadSongs()
                }
                for (song in songs) {
                    song.status = -1
                }
                songAdapter.setEmptyView(emptyView)
                songAdapter.setList(songs)
                songAdapter.loadMoreModule.loadMoreEnd(true)
            },
            onError = { ToastHelper.showError(this, it.message) })
    }

}
