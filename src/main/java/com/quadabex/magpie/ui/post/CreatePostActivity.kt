/*
 * Runs the compose-post screen, where the user adds text, up to nine photos or a single video, an
 * optional check-in location, an optional live-stream link and a comment permission. Picked media
 * go into `selectMedia`, a list whose entries with id -1 are "add" tiles; `MediaAdapter` draws
 * that list as a grid of `PhotoItemView`s. Publishing validates the text, uploads the real media
 * through `mediaUploader`, then sends one create-post request built from the collected state. A
 * successful post is broadcast on EventBus before the screen closes, and a failure shows an error
 * panel with retry and cancel.
 */
package com.quadabex.magpie.ui.post

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.withResumed
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LiveRoomBinding as ActivityCreatePostBinding
import event.PostAddedEvent
import app.network.ApiClient
import app.widget.ActionSheetDialog
import app.widget.DialogHelper
import app.widget.GridSpacingDecoration
import app.widget.MenuItem
import by.kirich1409.viewbindingdelegate.viewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.createBlueGradient
import com.quadabex.magpie.ext.createSolidRoundRect
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.findActivity
import com.quadabex.magpie.ext.getActivityRootView
import com.quadabex.magpie.ext.getColor
import com.quadabex.magpie.ext.getScreenWidth
import com.quadabex.magpie.ext.hideIfVisible
import com.quadabex.magpie.ext.launchInActivity
import com.quadabex.magpie.ext.pickMedia
import com.quadabex.magpie.ext.setInvisible
import com.quadabex.magpie.ext.show
import com.quadabex.magpie.ext.showOrHide
import com.quadabex.magpie.helper.AppConfig
import com.quadabex.magpie.helper.MediaUploader
import com.quadabex.magpie.model.CheckInLocation
import com.quadabex.magpie.model.DataPostLink
import com.quadabex.magpie.model.DataStream
import com.quadabex.magpie.model.EnumCommentPS
import com.quadabex.magpie.storage.CopsMgr
import com.quadabex.magpie.storage.UserMgr
import com.quadabex.magpie.ui.BaseActivity
import com.quadabex.magpie.ext.launchInScope
import com.quadabex.magpie.ui.setting.CommentPSActivity
import com.quadabex.magpie.util.ImageLoader2
import com.quadabex.magpie.util.KeyboardUtil
import com.quadabex.magpie.util.ToastHelper
import com.quadabex.magpie.widget.viewer.ViewerItem
import com.quadabex.magpie.widget.viewer.ViewerItemList
import org.greenrobot.eventbus.EventBus
import kotlinx.coroutines.delay
import kotlinx.coroutines.rx2.awaitSingle as o
import java.util.UUID

class CreatePostActivity : BaseActivity() {
    private val binding by viewBinding(ActivityCreatePostBinding::bind)
    /**
     * Set from a live stream's share link; sent as the post's `links` entry when non-null.
     */
    private var postLink: DataPostLink? = null
    /**
     * Kept so back presses and keyboard insets can be forwarded to the open dialog.
     */
    private var liveUserDialog: ChooseLiveUserDialog? = null
    private var checkInLocation: CheckInLocation? = null

    private val mediaUploader = MediaUploader(this) {
        // The callback's fraction is scaled to the bar's 0–100 range. For example, 0.37 becomes
        // 37. Uploads report from background threads, so the bar is set on the main thread.
        runOnUiThread { binding.progress.setProgress((it * 100).toInt(), true) }
    }

    /**
     * Holds ALL until the user-settings observer in `onCreate` supplies the stored value.
     */
    private var commentPermission: EnumCommentPS = EnumCommentPS.ALL

    /**
     * Starts with only an id -1 entry, so an empty grid still shows the add tile.
     */
    private val selectMedia: ArrayList<LocalMedia> = arrayListOf(LocalMedia().apply {
        id = -1
    })

    // Placeholder item that opens the media picker
    private val addItem = LocalMedia().apply {
        id = -1
    }

    /**
     * Counts real media only. For example, three photos plus the add tile give 3.
     */
    private val selectedCount: Int
        get() = selectMedia.count { it.id != -1L }

    private val adapter = MediaAdapter()

    /**
     * Merges picker results into the grid. Any video wins: the list becomes that single video with
     * no add tile, so no more media can be added. Otherwise the new photos are appended to the
     * existing real items. An add tile is re-appended only while fewer than nine entries exist.
     * For example, 3 existing + 4 new = 7, plus a tile gives 8 entries. 5 + 4 = 9 gives no tile.
     * Empty input changes nothing.
     */
    fun setSelectedMedia(selectMedias: List<LocalMedia>) {
        if (selectMedias.isEmpty()) {
            return
        }
        val videoList = selectMedias.firstOrNull { PictureMimeType.isHasVideo(it.mimeType) }
        if (videoList != null) {
            selectMedia.clear()
            selectMedia.add(videoList)
        } else {
            // Existing add tiles are filtered out so the tile can only end up last.
            val destMedias = selectMedia.filter { it.id != -1L } + selectMedias
            selectMedia.clear()
            selectMedia.addAll(destMedias)
            if (selectMedia.size < 9) {
                selectMedia.add(addItem)
            }
        }
        adapter.setList(selectMedia)
    }



    /**
     * Bound to the cancel button: hides the upload panel, brings back the publish button and drops
     * the mask, returning the screen to editing.
     */
    private fun showUploadProgress() {
        binding.viewUpload.hideIfVisible()
        binding.titleBar.rightTv.show()

        binding.maskView.setInvisible()
    }

    /**
     * With no location set, this goes straight to the picker. Otherwise it offers an action sheet
     * to remove the location or pick another. The result comes back in `onActivityResult` under
     * `REQUEST_CODE_LOCATION`.
     */
    private fun showLocationPicker() {
        if (checkInLocation == null) {
            startActivityForResult(
                Intent(this, ChooseLocationActivity::class.java), REQUEST_CODE_LOCATION
            )
        } else {
            val menuItems = arrayListOf(MenuItem(getString(R.string.remove_location)) {
                setCheckInLocation(null)
            }, MenuItem(getString(R.string.change_location)) {
                startActivityForResult(
                    Intent(this, ChooseLocationActivity::class.java),
                    REQUEST_CODE_LOCATION
                )
            })
            ActionSheetDialog.show(this, menuItems)
        }
    }

    /**
     * Called from the image viewer with the position of the removed item. If the list no longer
     * holds an add tile, one is appended. This happens when a lone video is removed, or when a
     * photo is removed from a full set of nine.
     */
    private fun removeMediaAt(position: Int) {
        selectMedia.removeAt(position)
        if (selectMedia.none { it.id == -1L }) {
            selectMedia.add(addItem)
        }
        adapter.setList(selectMedia)
    }

    /**
     * Square grid cell that shows either a media thumbnail or the add tile. The cell is sized so
     * four fit per row.
     */
    inner class PhotoItemView(context: Context) : FrameLayout(context) {
        private val photoView: ImageView
        private val videoBadge: ImageView

        init {
            photoView = ImageView(context)
            photoView.setBackgroundColor(AppConfig.instance.dimenBorder)
            addView(photoView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
            videoBadge = ImageView(context)
            videoBadge.setImageResource(R.drawable.ic_video_play)
            addView(
                videoBadge, LayoutParams(dpToPx(20), dpToPx(20)).also { it.gravity = Gravity.CENTER })

            val screenWidth = getScreenWidth(context)
            val dec = dpToPx(42)
            // 42dp covers the grid's side padding and gaps. For example, on a 1080px screen at
            // density 3, (1080 - 126) / 4 = 238px per side.
            val width = (screenWidth - dec) / 4
            layoutParams = RecyclerView.LayoutParams(width, width)
        }

        fun bind(media: LocalMedia) {
            // The tag holds the bound media so `showImageViewer` can read it back from the child
            // view.
            tag = media
            if (media.id == -1L) {
                photoView.scaleType = ImageView.ScaleType.CENTER
                photoView.setImageResource(R.drawable.ic_add_media)
                setOnClickListener {
                    // The first pick may include a video, but later picks allow images only, so
                    // photos and a video never mix. The limit is whatever remains of nine. With 4
                    // selected, up to 5 more can be picked.
                    this@CreatePostActivity.pickMedia(
                        if (selectedCount == 0) SelectMimeType.ofAll() else SelectMimeType.ofImage(),
                        9 - selectedCount
                    ) {
                        setSelectedMedia(it)
                    }
                }
            } else {
                photoView.scaleType = ImageView.ScaleType.CENTER_CROP
                ImageLoader2.loadImageWithOptions(
                    context,
                    photoView,
                    media.path,
                    ImageLoader2.hdSize
                )
                setOnClickListener {
                    showImageViewer(this)
                }
            }
            // The play badge is also toggled on the add tile. A recycled cell would otherwise keep
            // a stale badge.
            videoBadge.showOrHide(PictureMimeType.isHasVideo(media.mimeType))
        }
    }

    /**
     * Builds the viewer list from the grid's child views, skipping add tiles, and records the
     * clicked view's position as the start index. Because the add tile is always last, a real
     * item's position in `selectMedia` equals its position in the viewer list. The same positions
     * are passed back to `removeMediaAt` and to the view lookup that drives the transitions.
     */
    private fun showImageViewer(v: View?) {
        val items = ArrayList<ViewerItem>()
        var index = 0
        for (i in selectMedia.indices) {
            val child = binding.recyclerView.getChildAt(i)
            val localMedia = child.tag as LocalMedia
            if (localMedia.id != -1L) {
                items.add(
                    ViewerItem(
                        url = localMedia.path,
                        videoUrl = localMedia.path,
                        type = if (PictureMimeType.isHasVideo(localMedia.mimeType)) 1 else 0,
                        width = localMedia.width,
                        height = localMedia.height
                    ).withViewBounds(child)
                )
            }
            if (v == child) {
                index = i
            }
        }

        val viewerList = ViewerItemList(items, index)
        val fragment = CreatePostImageViewerDialog(viewerList, {
                                                       removeMediaAt(it)
                                                   }) {
            binding.recyclerView.getChildAt(it)
        }
        fragment.show(supportFragmentManager, "image_viewer")

    }

    /**
     * Layout id 0 is never inflated, because `onCreateDefViewHolder` builds each cell in code.
     */
    inner class MediaAdapter : BaseQuickAdapter<LocalMedia, BaseViewHolder>(0) {

        override fun convert(holder: BaseViewHolder, item: LocalMedia) {
            val view = holder.itemView as PhotoItemView
            view.bind(item)
        }

        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            return BaseViewHolder(PhotoItemView(context))
        }

        override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
            super.onAttachedToRecyclerView(recyclerView)
            // The spacing decoration is added on each attach, so attaching again to the same
            // RecyclerView would stack the spacing.
            recyclerView.addItemDecoration(
                GridSpacingDecoration(
                    dpToPx(4),
                    dpToPx(15)
                )
            )
        }
    }

    /**
     * Publish flow, shared by the title-bar button and the retry button. A null config skips the
     * text check, because `null == false` is false. At least one real media item is required. The
     * rules dialog must be accepted before the UI switches into the upload state.
     */
    private fun uploadPost() {
        val text = binding.textContent.text.toString()
        if (CopsMgr.instance.currentConfig?.postIsValid(this, text) == false) {
            return
        }

        val images = selectMedia.filter { it.id != -1L }
        if (images.isEmpty()) {
            ToastHelper.showError(this, "请至少上传一张照片")
            return
        }
        DialogHelper.checkAndShowRules(this, "post") {
            KeyboardUtil.hideKeyboard(binding.textContent)
            binding.viewUpload.show()
            binding.viewError.setInvisible()
            binding.titleBar.rightTv.setInvisible()

            // The mask covers the form so it cannot be edited during upload.
            binding.maskView.show()

            launchInActivity({
                // Runs after every media item has uploaded. The returned ids keep the order of
                // `images`, and the first id also serves as the post's main attachment.
                mediaUploader.uploadMedias(images) { mediaIds ->
                    val postInfo = HashMap<String, Any?>()
                    postInfo["content"] = text
                    postInfo["attachment_id"] = mediaIds[0]
                    postInfo["attachments"] = mediaIds
                    // A fresh client id is made for each attempt, so a retry sends a different id.
                    postInfo["client_id"] = UUID.randomUUID().toString()
                    checkInLocation?.let {
                        postInfo["location"] = mapOf("name" to it.name, "lat" to it.lat, "lng" to it.lng)
                    }
                    postInfo["comment_permission"] = commentPermission.value
                    postLink?.let {
                        postInfo["links"] = listOf(mapOf("icon" to it.icon, "title" to it.title, "link" to it.link))
                    }
                    // `o` is `awaitSingle`: it suspends until the Rx Single emits the response or
                    // throws its error. A null `data` also throws here.
                    val resBody = ApiClient.smApi.createPost(postInfo).o()
                    val mediaPost = resBody.data!!
                    // 通知外面
                    EventBus.getDefault().post(PostAddedEvent(mediaPost))
                    delay(400)
                    ToastHelper.showInfo(this@CreatePostActivity, "发布成功")
                    finish()
                }
            }, { error ->
                launchInActivity({
                    // Waits until the activity is resumed before touching views. An error that
                    // arrives while the activity is paused is shown once it returns to the
                    // foreground.
                    lifecycle.withResumed {
                        binding.viewError.show()
                        binding.lblError.text = error.message
                        binding.maskView.hideIfVisible()
                        binding.titleBar.rightTv.show()
                    }
                })
            })
        }

    }

    /**
     * Null clears the location and restores the default "add location" label.
     */
    private fun setCheckInLocation(location: CheckInLocation?) {
        checkInLocation = location
        binding.txtLocation.text = checkInLocation?.name ?: "添加位置"
    }

    /**
     * The returned link fills the share card. A missing `data` throws instead of clearing it.
     */
    private suspend fun requestLiveShareInfo(liveUserId: String) {
        val body = ApiClient.smApi.getLiveShareLink(liveUserId).o()
        val link = body.data!!
        setPostLink(link)
    }

    private fun setCommentPermission(commentPermission: EnumCommentPS) {
        this.commentPermission = commentPermission
        binding.tvCommentPS.text = commentPermission.title
    }

    /**
     * Null hides the live-stream card, so the post will be sent without a `links` entry.
     */
    private fun setPostLink(link: DataPostLink?) {
        postLink = link
        if (link == null) {
            binding.layoutLive.hideIfVisible()
            return
        }
        binding.layoutLive.show()
        ImageLoader2.loadImageWithOptions(
            this, binding.imgLive, link.icon, ImageLoader2.smallThumbSize
        )
        binding.tvLiveName.text = link.title
    }

    /**
     * The comment above `liveUserDialog?.handleBack()` covers the dialog's turn. Otherwise a
     * confirmation is always asked for before discarding the draft.
     */
    override fun onBackPressed() {
        // The dialog may consume the back press first
        if (liveUserDialog?.handleBack() == true) {
            return
        }
        showExitDialog()
    }

    private fun showExitDialog() {
        DialogHelper.createConfirmDialog(this,
                                         desc = getString(R.string.exit_edit_tip),
                                         txtRight = getString(R.string.exit)) {
            finish()
        }
    }

    /**
     * Draws the window edge to edge and applies the system-bar padding itself in the insets
     * listener below. On Android 10 and lower, adjust-resize is also set so the keyboard resizes
     * the window. A live-stream extra preloads that stream's share link. Otherwise any media
     * passed by `openMediaPicker` is placed into the grid.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
        setContentView(R.layout.activity_create_post)
        val liveInfo = intent.getParcelableExtra<DataStream>("live")
        if (liveInfo != null) {
            launchInScope({
                requestLiveShareInfo(liveInfo.user.id)
            })
        } else {
            val attachments = intent.getParcelableArrayListExtra<LocalMedia>(EXTRA_ATTACHMENT)
            attachments?.let {
                setSelectedMedia(it)
            }
        }
        binding.layoutShareLive.setOnClickListener {
            // Only one link is allowed. The card's close button must clear it before another
            // stream can be chosen.
            if (postLink != null) {
                return@setOnClickListener
            }
            liveUserDialog = ChooseLiveUserDialog(this) {
                requestLiveShareInfo(it)
            }
            liveUserDialog?.show()
        }

        binding.viewUpload.hideIfVisible()
        // Builds the progress bar look: a rounded track under a blue gradient wrapped in a
        // ClipDrawable. Tagging the layers with the background and progress ids lets the
        // ProgressBar clip the gradient from the left in proportion to its value.
        val shape1 = createBlueGradient(dpToPx(4))
        val clipDrawable = ClipDrawable(shape1, Gravity.LEFT, ClipDrawable.HORIZONTAL)
        val layer = LayerDrawable(arrayOf(createSolidRoundRect(dpToPx(4),
                                                               getColor(this,
                                                                        R.color.progress_track)), clipDrawable))
        layer.setId(0, android.R.id.background)
        layer.setId(1, android.R.id.progress)
        binding.progress.progressDrawable = layer

        binding.titleBar.rightTv.text = "发布"
        binding.titleBar.rightTv.setOnClickListener {
            uploadPost()
        }
        binding.btnRetryUpload.setOnClickListener {
            uploadPost()
        }
        binding.btnCancelUpload.setOnClickListener {
            showUploadProgress()
        }

        binding.txtLocation.setOnClickListener {
            showLocationPicker()
        }
        // The location entry is shown only when the config has a map key.
        binding.txtLocation.showOrHide(CopsMgr.instance.hasAmapKey())
        binding.btnCommentPS.setOnClickListener {
            CommentPSActivity.start(it.context)
        }
        binding.imgLiveClose.setOnClickListener {
            setPostLink(null)
        }

        binding.recyclerView.adapter = adapter
        val postConfig = CopsMgr.instance.currentConfig?.post
        if (postConfig?.hint != null) {
            binding.textContent.hint = postConfig.hint
        }
        // The stored comment permission value is mapped back to the enum. A missing setting counts
        // as 0.
        UserMgr.settingLiveData.observe(this) { setting ->
            val value = setting?.comment_permission ?: 0
            setCommentPermission(EnumCommentPS.typeOfValue(value))
        }

        val root = getActivityRootView()
        // Pads the main layout by the system-bar insets. The keyboard height is handed to the
        // live-user dialog so it can move above the keyboard. The insets are returned unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(root) { _, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())

            val imeBottom = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom

            // Apply padding to the root layout
            binding.layoutMain.setPadding(0, systemBars.top, 0, systemBars.bottom)

            // Adjust dialog position when keyboard shows
            liveUserDialog?.updateOffset(imeBottom)

            insets
        }

    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result that carries data updates the location. A cancelled picker
        // leaves it as it was.
        if (requestCode == REQUEST_CODE_LOCATION && resultCode == RESULT_OK && data != null) {
            setCheckInLocation(data.getParcelableExtra("location"))
        }
    }

    companion object {
        private const val REQUEST_CODE_LOCATION = 10
        private const val EXTRA_ATTACHMENT = "attachment"

        /**
         * Opens the composer with a stream attached, and the stream's share link is fetched on
         * creation.
         */
        fun startWithLiveStream(context: Context, live: DataStream) {
            context.startActivity(
                Intent(
                    context,
                    CreatePostActivity::class.java
                ).putExtra("live", live)
            )
        }

        /**
         * Lets the user pick up to nine items of any type before the composer opens, then passes
         * them in under `EXTRA_ATTACHMENT`. If no activity can be found from the context, nothing
         * happens.
         */
        fun openMediaPicker(context: Context) {
            context.findActivity()?.let { activity ->
                val opts = SelectMimeType.ofAll()
                activity.pickMedia(
                    opts,
                    9
                ) {
                    context.startActivity(Intent(context, CreatePostActivity::class.java).putParcelableArrayListExtra(EXTRA_ATTACHMENT, it))
                }
            }
        }
    }
}
