/*
 * Shows a bottom sheet of actions for a single Post: comment settings, delete, report and share.
 * The post travels in the fragment arguments under "post" and is read lazily, so a sheet rebuilt
 * through the no-argument constructor still finds it. onViewCreated styles the sheet, shows or
 * hides actions depending on whether the post's user is the current one, and wires each button to
 * a handler. Every handler closes the sheet with dismissAllowingStateLoss. For the share action,
 * the sheet closes only after share info has been fetched from the server and handed to ShareUtil.
 */
package com.quadabex.magpie.ui.feed

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quadabex.magpie.R
import app.databinding.PostActionsBinding as DialogPostMoreBinding
import com.quadabex.magpie.ext.createSolidRoundRect
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.dpToPxFloat
import com.quadabex.magpie.ext.hideIfVisible
import com.quadabex.magpie.ext.show
import com.quadabex.magpie.helper.PostHelper
import com.quadabex.magpie.model.Post
import com.quadabex.magpie.model.ResBody
import com.quadabex.magpie.model.ShareEntity
import com.quadabex.magpie.ui.BaseActivity
import com.quadabex.magpie.ui.launchRequest
import com.quadabex.magpie.ui.setting.CommentPSActivity
import com.quadabex.magpie.ui.user.ReportActivity
import com.quadabex.magpie.util.ShareUtil
import kotlinx.coroutines.rx2.awaitSingle as o
import app.network.ApiClient

/**
 * The empty primary constructor lets the fragment manager recreate the dialog. The secondary
 * constructor stores the post in arguments so that it survives that recreation.
 */
class PostMoreDialog() : BottomSheetDialogFragment() {

    constructor(post: Post) : this() {
        arguments = bundleOf("post" to post)
    }

    /**
     * Throws if the arguments are missing or hold no "post" entry.
     */
    val post by lazy { requireArguments().getParcelable<Post>("post")!! }

    private val binding: DialogPostMoreBinding by viewBinding(DialogPostMoreBinding::bind)

    override fun getTheme(): Int = R.style.BottomSheetDialog

    companion object {
        fun show(fragmentManager: FragmentManager, post: Post) {
            PostMoreDialog(post).show(fragmentManager, "post_more")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_post_more, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bg = GradientDrawable()
        bg.setColor(Color.WHITE)
        // Gives four x/y pairs, in the order top-left, top-right, bottom-right, bottom-left. Here
        // only the two top corners get a 10dp radius and the bottom edge stays square.
        bg.cornerRadii = floatArrayOf(
            dpToPxFloat(10f), dpToPxFloat(10f),
            dpToPxFloat(10f), dpToPxFloat(10f), 0f, 0f, 0f, 0f
        )
        view.background = bg
        // A solid round rect with a 2dp radius and an opaque ARGB fill.
        binding.cancel.background = createSolidRoundRect(dpToPx(2), 0xFFF6F6F6.toInt())
        binding.cancel.setOnClickListener(this::dismissDialog)

        // Own posts can be configured and deleted; other posts can only be reported.
        if (post.user?.isMine() == true) {
            binding.commentPs.show()
            binding.postDelete.show()
            binding.postReport.hideIfVisible()
        } else {
            binding.commentPs.hideIfVisible()
            binding.postDelete.hideIfVisible()
            binding.postReport.show()
        }

        binding.commentPs.setOnClickListener(this::openCommentSettings)
        binding.postDelete.setOnClickListener(this::deletePost)
        binding.postReport.setOnClickListener(this::reportPost)
        binding.postShare.setOnClickListener(this::fetchAndSharePost)
    }

    private fun dismissDialog(view: View) {
        dismissAllowingStateLoss()
    }

    private fun openCommentSettings(view: View) {
        CommentPSActivity.start(requireContext(), post)
        dismissAllowingStateLoss()
    }
    /**
     * Deletion is handed to PostHelper, and the sheet closes right away without waiting for any
     * result.
     */
    private fun deletePost(view: View) {
        val postHelper = PostHelper();
        postHelper.deletePost(requireContext(), post)

        dismissAllowingStateLoss()
    }

    private fun reportPost(view: View) {
        // The report screen receives the target type "post" and the post's id.
        startActivity(ReportActivity.createIntent(requireContext(), "post", post.id))
        dismissAllowingStateLoss()
    }

    private fun fetchAndSharePost(view: View) {
        // The cast throws ClassCastException unless the host activity is a BaseActivity.
        val activity = requireActivity() as BaseActivity
        activity.launchRequest({
            val params = mapOf("post_id" to post.id)
            // Suspends on the Rx single from the API through the awaitSingle alias o, inside the
            // block passed to launchRequest.
            val res: ResBody<ShareEntity> = ApiClient.smApi.getPostShareInfo(params).o()
            // If the data is null this throws, so neither the share nor the dismiss below runs.
            val share = res.data!!
            ShareUtil.share(activity, share)
            dismissAllowingStateLoss()
        })
    }
}
