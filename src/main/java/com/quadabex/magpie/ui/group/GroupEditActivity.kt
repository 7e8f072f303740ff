/*
 * Lets the user edit a group's name, bio and photos, then sends all three in one update request.
 * The group comes either as a parcelable extra or is fetched by id. After that, setupViews builds
 * a four-column photo grid and bindGroupInfo fills the views, preferring pending in-review values
 * over current ones. The mutable photos list is shared by the adapter, the drag callback, the
 * picker and the save path. Saving turns local photos into compressed base64 data URIs, uploads
 * everything, deletes the local files and rebinds from the server's reply.
 */
package com.quadabex.magpie.ui.group

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PhotoEditBinding as ActivityGroupEditBinding
import app.network.ApiClient
import app.widget.ActionSheetDialog
import app.widget.MenuItem
import by.kirich1409.viewbindingdelegate.viewBinding
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.manager.PictureCacheManager
import com.makeramen.roundedimageview.RoundedImageView
import com.nanchen.compresshelper.CompressHelper
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.pickMedia
import com.quadabex.magpie.ext.createSolidRoundRect
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.dpToPxFloat
import com.quadabex.magpie.ext.hideIfVisible
import com.quadabex.magpie.ext.setHiddenOrVisible
import com.quadabex.magpie.ext.show
import com.quadabex.magpie.model.DataGroup
import com.quadabex.magpie.ui.BaseActivity
import com.quadabex.magpie.ui.login.EditBioActivity
import com.quadabex.magpie.ui.main.WebActivity
import com.quadabex.magpie.ui.user.edit.EditNameTypeEnum
import com.quadabex.magpie.ui.user.edit.EditNicknameActivity
import com.quadabex.magpie.util.FileUtil
import com.quadabex.magpie.util.ImageLoader2
import com.quadabex.magpie.util.RxTransformers
import com.quadabex.magpie.util.ToastHelper
import io.reactivex.Observable
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.Collections

@SuppressLint("CheckResult")
class GroupEditActivity : BaseActivity() {
    /**
     * There are two entry points: one passes the whole group and the other only its id. onCreate
     * checks the id first and, when it is non-empty, fetches the group instead of reading the
     * parcelable.
     */
    companion object Launcher {
        const val EXTRA_GROUP_ID = "extra_group_id"
        const val EXTRA_GROUP = "extra_group"
        /**
         * Request codes matched in onActivityResult to tell which editor returned.
         */
        const val REQUEST_EDIT_NAME = 0x1111
        const val REQUEST_EDIT_BIO = 0x1112

        fun startWithGroup(context: Context, group: DataGroup) {
            context.startActivity(Intent(context, GroupEditActivity::class.java).apply {
                putExtra(EXTRA_GROUP, group)
            })
        }

        fun startWithGroupId(context: Context, groupId: String) {
            context.startActivity(Intent(context, GroupEditActivity::class.java).apply {
                putExtra(EXTRA_GROUP_ID, groupId)
            })
        }
    }

    /**
     * Set from the intent or by the fetch in loadGroup, and replaced by the server's reply after
     * each save; reading it before it is set throws.
     */
    lateinit var group: DataGroup
    private lateinit var adapter: PhotoAdapter
    private val binding by viewBinding(ActivityGroupEditBinding::bind)
    /**
     * Backing list for the grid, read directly by the adapter and the drag callback. Entries are
     * remote URLs starting with http, local file paths, or the "add" placeholder, which stays the
     * last entry.
     */
    private val photos = arrayListOf<String>()

    /**
     * Must run only after group is set. It creates the adapter before calling bindGroupInfo, whose
     * refreshPhotoList calls notifyDataSetChanged on that adapter.
     */
    private fun setupViews() {
        binding.btnSave.show()
        binding.layoutContent.show()
        binding.progress.hideIfVisible()
        binding.tvReviewTip.background = createSolidRoundRect(
            dpToPx(4),
            colorInt = -0xe0e0d1
        )

        adapter = PhotoAdapter(this)
        binding.gridPhotos.adapter = adapter
        val dividerDecoration = GridDividerDecoration.Builder()
            .setSpanCount(4)
            .setHorizontalDivider(GradientDrawable())
            .setHorizontalSpace(dpToPx(5))
            .setVerticalSpace(dpToPx(5))
            .setVerticalDivider(GradientDrawable())
            .build()
        // Four columns, matching the span count given to the divider decoration above.
        binding.gridPhotos.layoutManager = GridLayoutManager(this, 4)
        binding.gridPhotos.addItemDecoration(dividerDecoration)
        // Allows drag-only reordering; the callback disables swiping and keeps the placeholder
        // fixed in place.
        ItemTouchHelper(DragCallback()).apply {
            attachToRecyclerView(binding.gridPhotos)
        }

        bindGroupInfo()
    }

    private fun loadGroup(groupId: String) {
        ApiClient.smApi
            .getGroup(groupId)
            .compose(RxTransformers.disposeOnSubscribe(disposables))
            .compose(RxTransformers.unwrapToMain())
            .subscribe({
                group = it
                setupViews()
            }, {
                // On failure setupViews is not run, so the views it shows are not shown by this
                // path; only the spinner is hidden and the message toasted.
                binding.progress.run { hideIfVisible() }
                ToastHelper.showError(this, it.message)
            })
    }

    private fun openImagePicker() {
        // Only the first picked image is used, via its cropped path. Removing the placeholder and
        // letting refreshPhotoList re-add it keeps it last; e.g. 7 photos plus the placeholder
        // become 8 photos and no placeholder.
        pickMedia(SelectMimeType.ofImage(), cropEnabled = true, success = {
            it.firstOrNull()?.apply {
                photos.run {
                    remove("add")
                    add(cutPath)
                }
                refreshPhotoList()
            }
        })
    }

    private fun bindGroupInfo() {
        // Rebuilds the list from scratch and hides the review views first, so calling it again
        // after a save shows only the new state.
        photos.clear()
        binding.tvReviewStatus.hideIfVisible()
        binding.tvReviewTip.hideIfVisible()
        binding.btnGuide.hideIfVisible()
        if (group.in_review != null) {
            // A pending review takes precedence; each field falls back to the approved value when
            // the review leaves it null.
            binding.tvName.text = group.in_review!!.name ?: group.name
            binding.tvBio.text = group.in_review!!.bio ?: group.bio
            photos.addAll(group.in_review!!.photos ?: listOf())
            if (!group.in_review!!.reject.isNullOrEmpty()) {
                binding.tvReviewStatus.show()
                binding.tvReviewTip.show()
                // The result has two leading spaces: " " plus the reason gives " reason", and the
                // template adds another, so "blurry" becomes "  blurry". Index 0 is covered by the
                // icon and index 1 separates it from the text.
                val text = " " + group.in_review!!.reject
                // The first character is replaced by the warning icon
                val spanText = SpannableString(" $text")
                ContextCompat.getDrawable(this, R.drawable.ic_review_reject).apply {
                    val imageSize = dpToPx(15)
                    this!!.setBounds(0, 0, imageSize, imageSize)
                    // ALIGN_CENTER exists only from Android Q, so older versions fall back to
                    // baseline alignment.
                    val imageSpan = ImageSpan(this, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        ImageSpan.ALIGN_CENTER
                    } else {
                        ImageSpan.ALIGN_BASELINE
                    })
                    spanText.setSpan(imageSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
                binding.tvReviewTip.text = spanText
                binding.btnGuide.show()
            }
        } else {
            binding.tvName.text = group.name
            binding.tvBio.text = group.bio
        }
        // Also covers a review that lists no photos, so the grid then shows the current ones.
        if (photos.isEmpty())
            photos.addAll(group.photos ?: listOf())
        refreshPhotoList()
    }

    fun saveProfile(@Suppress("UNUSED_PARAMETER") view: View) {
        showLoadingDialog(false)
        // Read here on the main thread: the chain below runs on the io scheduler.
        val name = binding.tvName.text.toString()
        val bio = binding.tvBio.text.toString()
        Observable.fromCallable {
            // Local photos are uploaded inline as base64 data URIs, remote ones are sent as-is
            photos.filter {
                it != "add"
            }.map {
                if (it.startsWith("http")) {
                    it
                } else {
                    // Each local image is scaled to at most 1280 by 1920 and re-encoded as JPEG at
                    // quality 90. The bitmap is recycled once its bytes are encoded.
                    val compressBitmap = CompressHelper.Builder(this)
                        .setMaxHeight(1920f)
                        .setMaxWidth(1280f)
                        .setQuality(90)
                        .build()
                        .compressToBitmap(File(it))
                    val baos = ByteArrayOutputStream()
                    compressBitmap.compress(Bitmap.CompressFormat.JPEG, 90, baos)
                    val appendString = "data:image/jpeg;base64," + Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT)
                    baos.close()
                    compressBitmap.recycle()
                    appendString
                }
            }
        }.switchMap {
            // All three fields are sent together, so every save also resends an unchanged name,
            // bio and photos.
            ApiClient.smApi.updateGroup(
                group.id,
                mapOf(
                    "photos" to it,
                    "name" to name,
                    "bio" to bio
                )
            )
        }.compose(RxTransformers.unwrapToMain())
            .compose(RxTransformers.disposeOnSubscribe(disposables))
            .doFinally {
                // Runs on success, error and disposal, so the loading dialog is closed in each
                // case.
                dismissLoading()
            }
            .subscribe({
                // Local files are deleted only after the server has accepted them, since they were
                // sent inline; on error they stay on disk and in the list.
                photos.filter { photo ->
                    photo != "add" && !photo.startsWith("http")
                }.forEach { photo ->
                    FileUtil.deleteFile(File(photo))
                }
                group = it
                // One of two messages is shown, chosen by whether review_info in the reply is
                // empty.
                ToastHelper.showInfo(this, if (it.review_info.isNullOrEmpty()) "编辑成功" else "已提交审核")
                // Rebinding from the reply replaces the local paths with the photos the server now
                // lists.
                bindGroupInfo()
            }, {
                it.printStackTrace()
                ToastHelper.showError(this, it.message)
            })
    }

    private fun refreshPhotoList() {
        // "add" is the placeholder cell that opens the image picker
        if (photos.size < 8
            && !photos.contains("add")
        ) {
            // The placeholder is added only when there are fewer than 8 entries and none is
            // present, so 7 photos get a placeholder and 8 fill the grid.
            photos.add("add")
        }
        adapter.notifyDataSetChanged()
        // The tip shows from 3 entries up, the same threshold at which DragCallback allows
        // dragging, e.g. two photos plus the placeholder.
        binding.tvDragTip.setHiddenOrVisible(photos.size < 3)
    }

    fun toEditBio(@Suppress("UNUSED_PARAMETER") view: View) {
        startActivityForResult(EditBioActivity.createIntent(this, group.bio, true), REQUEST_EDIT_BIO)
    }

    fun toEditName(@Suppress("UNUSED_PARAMETER") view: View) {
        startActivityForResult(
            EditNicknameActivity.createIntent(
                this,
                group.name,
                EditNameTypeEnum.GroupName
            ), REQUEST_EDIT_NAME
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != RESULT_OK) return
        // Results only update the text views; nothing reaches the server until saveProfile reads
        // them back.
        when (requestCode) {
            REQUEST_EDIT_NAME -> {
                val nickname = data!!.getStringExtra("nickname")
                binding.tvName.text = nickname
            }
            REQUEST_EDIT_BIO -> {
                val nickname = data!!.getStringExtra("bio")
                binding.tvBio.text = nickname
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_group_edit)
        val groupId = intent.getStringExtra(EXTRA_GROUP_ID)
        // A non-empty id wins over the parcelable. Otherwise the parcelable extra must be present,
        // or the non-null assertion throws.
        if (null != groupId && groupId.isNotEmpty()) {
            loadGroup(groupId)
        } else {
            group = intent.getParcelableExtra(EXTRA_GROUP)!!
            setupViews()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        PictureCacheManager.deleteAllCacheDirFile(this)
    }

    fun toGroupGuide(@Suppress("UNUSED_PARAMETER") view: View) {
        startActivity(WebActivity.createIntent(this, "http://host.example/group_guide/index.html"))
    }

    // Square cell: the height follows the width
    inner class RoundedPhotoView(ctx: Context) : RoundedImageView(ctx) {
        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            super.onMeasure(widthMeasureSpec, widthMeasureSpec)
        }
    }

    inner class PhotoViewHolder(var imageView: ImageView) : RecyclerView.ViewHolder(imageView)

    /**
     * Binds straight from the activity's photos list, so every change to that list must be
     * followed by a notify call, as refreshPhotoList and movePhoto do.
     */
    inner class PhotoAdapter(var context: Context) : RecyclerView.Adapter<PhotoViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoViewHolder {
            return PhotoViewHolder(RoundedPhotoView(parent.context).apply {
                cornerRadius = dpToPxFloat(4f)
            })
        }

        override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {
            val photoUrl = photos[position]
            // The placeholder cell opens the picker instead of the photo menu.
            if (photoUrl == "add") {
                holder.imageView.run {
                    scaleType = ImageView.ScaleType.CENTER_INSIDE
                    background = createSolidRoundRect(
                        dpToPx(4),
                        colorInt = -0xe0e0d1
                    )
                    setImageResource(R.drawable.ic_photo_add)
                    setOnClickListener {
                        openImagePicker()
                    }
                }
                return
            }
            holder.imageView.run {
                // Holders are recycled between the placeholder and photos, so the background and
                // scale type set for the placeholder must be reset here.
                background = null
                scaleType = ImageView.ScaleType.CENTER_CROP
                ImageLoader2.loadImageWithOptions(this@PhotoAdapter.context, this, photoUrl, ImageLoader2.smallThumbSize)
                setOnClickListener {
                    ActionSheetDialog.show(this@PhotoAdapter.context, arrayListOf(
                        MenuItem("删除") {
                            // A size of 2 means one photo plus the placeholder, so the last photo
                            // can't be removed. With 8 photos and no placeholder, deleting one
                            // leaves 7 and refreshPhotoList adds the placeholder back.
                            if (photos.size == 2) ToastHelper.showError(this@PhotoAdapter.context, "需要至少保留一张图片")
                            else {
                                // Only local files are deleted from disk; remote URLs are just
                                // dropped from the list.
                                if (!photoUrl.startsWith("http"))
                                    FileUtil.deleteFile(File(photoUrl))
                                photos.remove(photoUrl)
                                refreshPhotoList()
                            }
                        }
                    ))
                }
            }
        }

        override fun getItemCount(): Int {
            return photos.size
        }

        /**
         * Shifts the item one step at a time so the others keep their order. E.g. moving from 1 to
         * 3 swaps (1,2) then (2,3), so the item lands at 3 and the entries at 2 and 3 move up to 1
         * and 2.
         */
        fun movePhoto(from: Int, to: Int) {
            if (from < to) {
                for (i in from until to) {
                    Collections.swap(photos, i, i + 1)
                }
            } else {
                for (i in from downTo to + 1) {
                    Collections.swap(photos, i, i - 1)
                }
            }
            notifyItemMoved(from, to)
        }
    }

    /**
     * Swipe flags are always zero, so no swipe starts and onSwiped has nothing to do.
     */
    inner class DragCallback : ItemTouchHelper.Callback() {
        override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
            val position = viewHolder.layoutPosition
            // Dragging is refused with fewer than 3 entries or on the placeholder.
            return if (photos.size < 3 || photos[position] == "add")
                0
            else
                makeMovementFlags(
                    ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT,
                    0
                )
        }

        override fun onMove(recyclerView: RecyclerView,
                            viewHolder: RecyclerView.ViewHolder,
                            target: RecyclerView.ViewHolder): Boolean {
            val fromPosition = viewHolder.adapterPosition
            val toPosition = target.adapterPosition
            val position = viewHolder.layoutPosition
            // Refusing any move onto or from the placeholder keeps it at the end of the list.
            if (photos[toPosition] == "add" || photos[position] == "add")
                return false
            adapter.movePhoto(fromPosition, toPosition)
            return true
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

        override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
            if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
                if (viewHolder is PhotoViewHolder) {
                    viewHolder.imageView?.run {
                        clearAnimation()
                        // The held cell shrinks slightly while dragged; clearView scales it back
                        // when the drag ends.
                        animate().setDuration(150).scaleX(0.95f).scaleY(0.95f).start()
                    }
                }
            }
            super.onSelectedChanged(viewHolder, actionState)
        }

        override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
            if (viewHolder is PhotoViewHolder) {
                viewHolder.imageView?.run {
                    clearAnimation()
                    animate().setDuration(150).scaleX(1f).scaleY(1f).start()
                }
            }
            super.clearView(recyclerView, viewHolder)
        }
    }
}
