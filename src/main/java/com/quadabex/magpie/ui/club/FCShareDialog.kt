/*
 * Shows a bottom sheet for one stream, with a post button, a cancel button and a group-friend
 * button. The stream id and post flag travel in the fragment arguments and are read lazily on
 * first use. The post button opens CreatePostActivity for the host's current stream. The
 * group-friend button takes one of two paths. When showPostButton is set, it opens
 * ChooseUGActivity for a result and closes on RESULT_OK. Otherwise it closes at once and starts
 * ChooseUGActivity for the live stream. The host activity must implement StreamPresenterView.
 */
package com.quadabex.magpie.ui.club

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.setHiddenOrVisible
import com.quadabex.magpie.model.StreamEntity
import com.quadabex.magpie.ui.gift.ChooseUGActivity
import com.quadabex.magpie.ui.gift.UGEntity
import com.quadabex.magpie.ui.post.CreatePostActivity
import com.quadabex.magpie.ui.stream.AudienceActivity
import com.quadabex.magpie.ui.stream.StreamPresenterView
import app.databinding.SharePostBinding

class FCShareDialog() : BottomSheetDialogFragment() {

    /**
     * Values go into the arguments bundle rather than fields, because the system re-creates
     * fragments through the empty constructor and only the arguments survive.
     */
    constructor(streamId: String, showPostButton: Boolean) : this() {
        arguments = bundleOf("streamId" to streamId, "showPostButton" to showPostButton)
    }

    /**
     * Lazy, so requireArguments runs only on first access; the !! throws if the bundle has no
     * "streamId".
     */
    val streamId by lazy { requireArguments().getString("streamId")!! }
    /**
     * getBoolean yields false when the key is absent.
     */
    val showPostButton by lazy { requireArguments().getBoolean("showPostButton") }

    companion object {
        fun show(fragmentManager: FragmentManager, fcId: String, showPostButton: Boolean) {
            FCShareDialog(fcId, showPostButton)
                .show(fragmentManager, "fc_share")
        }
    }

    private val binding by viewBinding(SharePostBinding::bind)
    /**
     * Registered as a property initializer, so it exists before the fragment is created, as the
     * Activity Result API requires; any result other than RESULT_OK leaves the sheet open.
     */
    private val chooseLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            (requireActivity() as? AudienceActivity)?.dismissFCDialogs()
            dismissAllowingStateLoss()
        }
    }

    /**
     * The hard cast throws if the host is not a StreamPresenterView, and the first value read is
     * cached for the fragment's life.
     */
    val streamEntity: StreamEntity? by lazy { (requireActivity() as StreamPresenterView).currentStream }

    private fun onChooseClick(view: View) {
        // With the post button shown, the chooser gets the stream id and reports back through
        // chooseLauncher. Without it, the chooser gets the live stream and no result is awaited.
        if (showPostButton) {
            chooseLauncher.launch(
                Intent(requireContext(), ChooseUGActivity::class.java)
                    .putExtra("entity", UGEntity(fcId = streamId))
            )
        } else {
            dismissAllowingStateLoss()
            // Throws if the host has no current stream.
            ChooseUGActivity.start(requireContext(), UGEntity(live = streamEntity!!.stream))
        }
    }

    private fun onCloseClick(view: View) {
        dismissAllowingStateLoss()
    }

    private fun onPostClick(view: View) {
        CreatePostActivity.startWithLiveStream(view.context, streamEntity!!.stream)
        dismissAllowingStateLoss()
    }

    override fun getTheme(): Int = R.style.fc_share_dialog_theme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fc_share_dialog, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // The post button's visibility follows showPostButton, which is the same flag that
            // picks the path in onChooseClick.
            btnPost.setHiddenOrVisible(showPostButton)
            btnPost.setOnClickListener(::onPostClick)
            btnCancel.setOnClickListener(::onCloseClick)
            btnGroupFriend.setOnClickListener(::onChooseClick)
        }
    }
}
