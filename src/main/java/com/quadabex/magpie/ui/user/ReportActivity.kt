/*
 * Runs a single screen for feedback, login help and reports on posts, users or groups, chosen by
 * the "name" extra that createIntent puts on the intent. The type picks the title and hint, and
 * only the login type shows the phone field. Picked media live in the adapter's list next to a
 * placeholder tile, and appendMedia, removeMedia and refreshUi keep that list, the count label and
 * the submit button in step. submit uploads any attachments, sends one report request, shows a
 * toast and closes the screen.
 */
package com.quadabex.magpie.ui.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import by.kirich1409.viewbindingdelegate.viewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jakewharton.rxbinding2.widget.RxTextView
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.quadabex.magpie.R
import app.databinding.FeedbackActivityBinding as ActivityReportBinding
import app.databinding.ImageItemBinding2
import com.quadabex.magpie.ext.BindingQuickAdapter
import com.quadabex.magpie.ext.hideIfVisible
import com.quadabex.magpie.ext.pickMedia
import com.quadabex.magpie.ext.show
import com.quadabex.magpie.ext.showOrHide
import com.quadabex.magpie.helper.MediaUploader
import com.quadabex.magpie.ui.BaseActivity
import com.quadabex.magpie.ui.launchSafely
import com.quadabex.magpie.util.ImageLoader2
import com.quadabex.magpie.util.ToastHelper
import kotlinx.coroutines.rx2.awaitSingle as o
import app.network.ApiClient
import app.widget.GridSpacingDecoration

class ReportActivity : BaseActivity() {
    companion object Launcher {
        const val TYPE_LOGIN = "login"
        const val TYPE_FEEDBACK = "feedback"
        const val TYPE_POST = "post"
        const val TYPE_USER = "user"
        const val TYPE_GROUP = "group"
        const val EXTRA_NAME = "name"
        const val EXTRA_ID = "id"
        const val EXTRA_AV_CHAT_ID = "avChatId"

        /**
         * avChatId defaults to null, and each extra is put on the intent even when its value is
         * null.
         */
        fun createIntent(context: Context, name: String, id: String?, avChatId: String? = null): Intent =
            Intent(context, ReportActivity::class.java)
                .putExtra(EXTRA_NAME, name)
                .putExtra(EXTRA_ID, id)
                .putExtra(EXTRA_AV_CHAT_ID, avChatId)
    }

    /**
     * The intent must carry EXTRA_NAME, or the non-null assertion throws on first access.
     */
    private val reportType by lazy { intent.getStringExtra(EXTRA_NAME)!! }
    private val hostId by lazy { intent.getStringExtra(EXTRA_ID) }
    private val avChatId by lazy { intent.getStringExtra(EXTRA_AV_CHAT_ID) }
    private val binding by viewBinding(ActivityReportBinding::bind)
    private val adapter = MediaAdapter()
    private val uploader = MediaUploader(this) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_report)
        // Reads the view-binding delegate once, and the rest of onCreate uses this local.
        val binding = binding
        binding.tvPhone.showOrHide(reportType == TYPE_LOGIN)
        binding.etPhone.showOrHide(reportType == TYPE_LOGIN)
        when {
            reportType == TYPE_FEEDBACK -> {
                binding.titleBar.title.text = getString(R.string.feedback_title)
                binding.content.setHint(getString(R.string.feedback_content_hint))
            }

            reportType == TYPE_LOGIN -> {
                binding.titleBar.title.text = getString(R.string.login_feedback_title)
                binding.content.setHint(getString(R.string.login_feedback_hint))
            }

            else -> {
                binding.titleBar.title.text = getString(R.string.report_title)
                binding.content.setHint(getString(R.string.report_content_hint))
            }
        }
        binding.titleBar.rightTv.apply {
            text = getString(R.string.submit)
            // Submit starts disabled, and refreshUi enables it once there is text or media.
            isEnabled = false
            setOnClickListener { submit() }
        }
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(GridSpacingDecoration(spacing = 0))
        // An item with id -1 is the "add media" placeholder tile.
        adapter.addData(LocalMedia().apply { id = -1L })

        // RxTextView emits the current text on subscribe, so refreshUi also runs once here to set
        // the initial count and button state.
        RxTextView.textChanges(binding.content).subscribe { refreshUi() }
        RxTextView.textChanges(binding.etPhone).subscribe { refreshUi() }
    }

    private fun appendMedia(list: List<LocalMedia>) {
        val data = adapter.data
        // data.size counts the placeholder, so e.g. 3 media + placeholder (4) plus 2 picked gives
        // 6 > 5: the placeholder is dropped and the list ends with 5 media and no add tile.
        if (data.size + list.size > 5) {
            val index = data.indexOfFirst { it.id == -1L }
            if (index > -1) {
                data.removeAt(index)
            }
            data.addAll(list)
        } else {
            // Inserts before the last element, which keeps the placeholder at the end, e.g. 2
            // media + placeholder plus 2 picked gives 4 media followed by the placeholder.
            data.addAll(data.size - 1, list)
        }
        adapter.notifyDataSetChanged()
        refreshUi()
    }

    private fun removeMedia(i: Int) {
        val data = adapter.data
        data.removeAt(i)
        // A full list has no placeholder, so removing one item re-adds it at the end so more media
        // can be picked.
        if (data.any { it.id == -1L }) {
            adapter.notifyDataSetChanged()
            refreshUi()
        } else {
            data.add(LocalMedia().apply { id = -1L })
            adapter.notifyDataSetChanged()
            refreshUi()
        }
    }

    fun submit() {
        // Keeps only items with a non-empty path for upload.
        val medias = adapter.data.filter { it.path.isNullOrEmpty().not() }
        launchSafely({
            val params = hashMapOf<String, Any>("name" to reportType)
            hostId?.let { params["hid"] = it }
            val extra = hashMapOf<String, Any?>()
            extra["content"] = binding.content.text.toString().trim()
            val phone = binding.etPhone.text.toString().trim()
            if (phone.isNotEmpty()) {
                extra["phone"] = phone
            }
            avChatId?.let { extra["avchat_id"] = it }
            // params holds the same extra map, so keys added to extra later, such as attachments,
            // are still sent with params.
            params["extra"] = extra
            if (medias.isNotEmpty()) {
                uploader.uploadMedias(medias) {
                    extra["attachments"] = it
                }
            }
            // awaitSingle suspends until the report call emits, and an error skips the toast and
            // finish, leaving that error to launchSafely.
            ApiClient.smApi.report(params).o()
            when (reportType) {
                TYPE_FEEDBACK, TYPE_LOGIN -> {
                    ToastHelper.showInfo(this@ReportActivity, getString(R.string.feedback_success))
                }

                else -> {
                    ToastHelper.showInfo(this@ReportActivity, getString(R.string.report_success))
                }
            }
            finish()
        })
    }

    private fun openMediaPicker() {
        pickMedia(
            SelectMimeType.ofAll(),
            5 - adapter.data.count { it.id != -1L },
            withVideo = true
        ) {
            appendMedia(it)
        }
    }

    fun refreshUi() {
        val count = adapter.data.count { it.id != -1L }
        binding.tvCount.text = "添加（$count/5）"
        // Submit is allowed with non-blank text or at least one media item.
        var enable = binding.content.text.trim().isNotEmpty() || count > 0
        if (reportType == TYPE_LOGIN) {
            // For login reports the trimmed phone must also be exactly 11 characters, e.g. 10
            // digits keeps submit disabled even with content.
            enable = binding.etPhone.text.trim().length == 11 && enable
        }
        binding.titleBar.rightTv.isEnabled = enable
    }

    inner class MediaAdapter :
        BindingQuickAdapter<LocalMedia, ImageItemBinding2>(R.layout.item_report_image) {
        override fun convertBinding(
            binding: ImageItemBinding2,
            holder: BaseViewHolder,
            item: LocalMedia
        ) {
            // The placeholder hides the delete and video badges and opens the picker on tap. Real
            // items load their image and show a video badge only for video MIME types.
            if (item.id == -1L) {
                binding.del.hideIfVisible()
                binding.imgVideo.hideIfVisible()
                binding.image.setImageResource(R.drawable.ic_add_media)
                binding.root.setOnClickListener { openMediaPicker() }
            } else {
                ImageLoader2.loadImage(context, binding.image, item.realPath)
                binding.del.show()
                binding.imgVideo.showOrHide(PictureMimeType.isHasVideo(item.mimeType))
                binding.del.setOnClickListener {
                    // The position is looked up at click time, so it stays right after earlier
                    // items are removed.
                    removeMedia(getItemPosition(item))
                }
            }
        }
    }
}
