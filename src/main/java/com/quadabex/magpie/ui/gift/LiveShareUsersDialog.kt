/*
 * Shows a dialog that previews a live stream's share info and sends it to chosen users or to a
 * group. The companion `show` first fetches the share info from the API in the activity's
 * coroutine scope, then builds the dialog. The secondary constructor packs the stream, info, users
 * and group into the fragment arguments, and lazy properties read them back. `onViewCreated` picks
 * a layout from the recipients. The confirm button posts the typed text with the recipient ids,
 * then dismisses the dialog and finishes the host activity.
 */
package com.quadabex.magpie.ui.gift

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.quadabex.magpie.R
import app.databinding.LiveInfoDialogBinding as DialogLiveShareUsersBinding
import com.quadabex.magpie.ext.createSolidRoundRect
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.getScreenWidth
import com.quadabex.magpie.ext.hideIfVisible
import com.quadabex.magpie.model.DataGroup
import com.quadabex.magpie.model.DataLiveShareInfo
import com.quadabex.magpie.model.DataStream
import com.quadabex.magpie.model.User
import com.quadabex.magpie.ui.BaseActivity
import com.quadabex.magpie.ext.launchInActivity
import com.quadabex.magpie.ui.withProgress
import com.quadabex.magpie.util.ImageLoader2
import com.quadabex.magpie.util.ToastHelper
import com.youth.banner.itemdecoration.MarginDecoration
import app.network.ApiClient
import kotlinx.coroutines.rx2.awaitSingle as o

class LiveShareUsersDialog() : DialogFragment(R.layout.dialog_live_share_users) {

    /**
     * The users are copied into an `ArrayList` because `putParcelableArrayList` only takes that
     * type, and a null list is stored as null. Without these arguments, the first lazy property
     * read throws from `requireArguments`.
     */
    constructor(stream: DataStream, data: DataLiveShareInfo, users: List<User>?, group: DataGroup?) : this() {
        arguments = bundleOf("stream" to stream, "data" to data, "group" to group).apply {
            putParcelableArrayList("users", users?.let { ArrayList(it) })
        }
    }

    /**
     * `stream` and `data` are force-unwrapped, so they must be present in the arguments; `users`
     * and `group` may be null.
     */
    val stream by lazy { requireArguments().getParcelable<DataStream>("stream")!! }
    val data by lazy { requireArguments().getParcelable<DataLiveShareInfo>("data")!! }
    val users: List<User>? by lazy { requireArguments().getParcelableArrayList<User>("users") }
    val group by lazy { requireArguments().getParcelable<DataGroup>("group") }

    companion object {

        fun show(
            activity: BaseActivity,
            stream: DataStream,
            users: List<User>?,
            group: DataGroup?
        ) {
            activity.launchInActivity({
                // `o()` suspends until the Rx single emits; a null `data` field throws here, and
                // then the dialog is never shown.
                val dataLiveShareInfo = ApiClient.smApi.getLiveShareInfo(stream.id).o().data!!
                LiveShareUsersDialog(stream, dataLiveShareInfo, users, group)
                    .show(activity.supportFragmentManager, "live_share_users")
            })
        }

        private fun onCloseClicked(dialog: LiveShareUsersDialog, view: View) {
            dialog.dismissAllowingStateLoss()
        }

        // Shares the stream with the chosen users, or else with the chosen group
        private fun onSendClicked(
            dialog: LiveShareUsersDialog,
            binding: DialogLiveShareUsersBinding,
            view: View
        ) = dialog.withProgress({
            val data: MutableMap<String, Any> = HashMap()
            data["content"] = binding.editText.text.trim().toString()
            // Users take precedence: a non-empty user list means any group is ignored, and with
            // neither present only the content key is sent.
            if (!dialog.users.isNullOrEmpty()) {
                data["user_ids"] = dialog.users!!.map { it.id }
            } else if (dialog.group != null) {
                data["group_id"] = dialog.group!!.id
            }
            // The toast, dismiss and finish run only after the share call returns without
            // throwing.
            ApiClient.smApi.shareLive(dialog.stream.id, data).o()
            ToastHelper.showCustomToast(dialog.requireContext(), "分享成功")
            dialog.dismissAllowingStateLoss()
            // This also closes the activity the dialog was opened from, not only the dialog.
            dialog.requireActivity().finish()
        })
    }

    val binding by viewBinding(DialogLiveShareUsersBinding::bind)

    override fun getTheme(): Int = R.style.DialogTheme

    override fun onStart() {
        super.onStart()
        val window = dialog?.window ?: return
        val winParams = window.attributes
        // The width is the screen width minus 70 dp; for example, 1080 px minus 210 px at density
        // 3 gives 870 px.
        winParams.width = requireContext().getScreenWidth() - dpToPx(70)
        winParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        winParams.gravity = Gravity.CENTER
        window.attributes = winParams
    }

    /**
     * It passes layout id 0 because each item view is built in code as a 40 dp oval image rather
     * than inflated.
     */
    inner class LiveShareUserAdapter :
        BaseQuickAdapter<User, BaseViewHolder>(0) {

        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            return BaseViewHolder(RoundedImageView(context).apply {
                isOval = true
                layoutParams = RecyclerView.LayoutParams(dpToPx(40), dpToPx(40))
            })
        }

        override fun convert(holder: BaseViewHolder, item: User) {
            // The cast holds because `onCreateDefViewHolder` makes the image itself the item view.
            val imageView = holder.itemView as RoundedImageView
            ImageLoader2.loadImage(
                context,
                imageView,
                item.avatar,
                item.gender,
                ImageLoader2.smallThumbSize
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.background = createSolidRoundRect(dpToPx(8), -0xe0e0d1)
        binding.editText.background = createSolidRoundRect(dpToPx(2), -0xd7d7c9)
        binding.infoLayout.background = createSolidRoundRect(dpToPx(2), -0xd7d7c9)
        // A single user or a group uses the single-avatar views and hides the list, while two or
        // more users hide the single layout and fill the list. With no users and no group, both
        // stay visible and the title keeps its layout text.
        if (!users.isNullOrEmpty()) {
            if (users!!.size == 1) {
                binding.recyclerView.hideIfVisible()
                val user = users!![0]
                ImageLoader2.loadImage(
                    requireContext(),
                    binding.singleImage,
                    user.avatar,
                    user.gender,
                    ImageLoader2.smallThumbSize
                )
                binding.singleText.text = user.remarkName
                binding.titleText.text = "发送给"
            } else {
                binding.singleLayout.hideIfVisible()
                binding.recyclerView.addItemDecoration(MarginDecoration(dpToPx(3)))
                binding.recyclerView.adapter = LiveShareUserAdapter().apply {
                    setList(users)
                }
                binding.titleText.text = "发送给Ta们"
            }
        } else if (group != null) {
            binding.recyclerView.hideIfVisible()
            ImageLoader2.loadImageWithOptions(
                requireContext(),
                binding.singleImage,
                group!!.avatar,
                ImageLoader2.smallThumbSize
            )
            binding.singleText.text = group!!.name
            binding.titleText.text = "发送到群组"
        }
        // The preview card is filled from the fetched share info, whoever the recipients are.
        binding.nameText.text = data.title
        binding.liveTitleText.text = data.info
        binding.kindText.text = data.kind
        ImageLoader2.loadImageWithOptions(
            requireContext(),
            binding.avatarImage,
            data.cover,
            ImageLoader2.smallThumbSize
        )
        binding.cancelButton.setOnClickListener { onCloseClicked(this, it) }
        // The binding is passed so the send handler can read the message typed in `editText`.
        binding.confirmButton.setOnClickListener { onSendClicked(this, binding, it) }
    }
}
