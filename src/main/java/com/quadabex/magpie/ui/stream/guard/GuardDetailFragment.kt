/*
 * Shows the user's guard details from a parent fragment's shared guard data, and lets them change
 * their guard settings through a server call. The guard id and the LiveData both come from the
 * parent, which must be a MyGuardFragment. Every change to the data redraws the view through
 * bindGuardInfo. The hide switch, the join-notice switch and the custom badge dialog all send a
 * single-key map through updateGuardInfo. On success, that call opens the host activity's share
 * dialog and posts a GuardUpdatedEvent. On failure it runs a per-caller rollback callback.
 */
package com.quadabex.magpie.ui.stream.guard

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.util.component1
import androidx.core.util.component2
import androidx.databinding.DataBindingUtil
import app.network.ApiClient
import by.kirich1409.viewbindingdelegate.viewBinding
import com.quadabex.magpie.R
import app.databinding.EditDialogBinding
import app.databinding.GuardCardBinding as FragmentGuardDetailBinding
import com.quadabex.magpie.ext.createSolidRoundRect
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.dpToPxFloat
import com.quadabex.magpie.ext.hideIfVisible
import com.quadabex.magpie.ext.setHiddenOrVisible
import com.quadabex.magpie.ext.setInvisible
import com.quadabex.magpie.ext.show
import com.quadabex.magpie.ext.showOrHide
import com.quadabex.magpie.model.GuardInfo
import com.quadabex.magpie.storage.UserMgr
import com.quadabex.magpie.ui.DialogHostFragment
import com.quadabex.magpie.ui.initiallyLoadWithProgress
import com.quadabex.magpie.ui.stream.BaseOp
import com.quadabex.magpie.util.ImageLoader2
import event.GuardChangeEvent as GuardUpdatedEvent
import kotlinx.coroutines.rx2.awaitFirst
import org.greenrobot.eventbus.EventBus

class GuardDetailFragment : DialogHostFragment() {
    /**
     * Bound to the inflated fragment_guard_detail root, so it is only valid between onViewCreated
     * and view destruction.
     */
    private val binding by viewBinding(FragmentGuardDetailBinding::bindView)

    /**
     * Lazy so the parent is looked up only after attachment. A parent of any other type throws a
     * ClassCastException here.
     */
    private val guardUid by lazy {
        (requireParentFragment() as MyGuardFragment).liveId
    }
    private val guardInfoLiveData by lazy {
        (requireParentFragment() as MyGuardFragment).guardInfoLiveData
    }

    /**
     * Read on demand, so it may be null until the parent has posted a value.
     */
    private val guardInfo
        get() = guardInfoLiveData.value

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_guard_detail, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = this.binding

        // Tied to viewLifecycleOwner so updates stop when the view is destroyed, while the
        // fragment itself may live on.
        guardInfoLiveData.observe(viewLifecycleOwner) {
            bindGuardInfo(binding, it)
        }

        // With no logged-in user, the avatar and nickname keep their layout defaults.
        UserMgr.user?.let { user ->
            ImageLoader2.loadImage(
                    requireContext(),
                    binding.ivAvatar,
                    user.avatar, user.gender,
                    ImageLoader2.smallThumbSize)

            binding.tvNickname.text = user.nickname
        }

        // A Switch has already flipped isChecked by the time its click listener runs, so each
        // handler sends the new state.
        binding.switchHide.setOnClickListener { onHideClick(binding, it) }
        binding.switchJoinNotice.setOnClickListener { onJoinNoticeClick(binding, it) }
        binding.btnModify.setOnClickListener { showCustomBadgeDialog(it) }
        binding.btnOpen.setOnClickListener { onRenewGuardClick(it) }
        binding.btnRenew.setOnClickListener { onOpenGuardClick(it) }
    }

    /**
     * Builds a non-cancelable dialog that edits the custom badge. Recover sends an empty
     * custom_badge, OK sends the trimmed text, and Cancel only closes the dialog. Both sends pass
     * a no-op rollback.
     */
    private fun showCustomBadgeDialog(it: View?) {

        val binding = DataBindingUtil.inflate<EditDialogBinding>(layoutInflater, R.layout.edit_dialog, null, false)

        val dialog = AlertDialog.Builder(requireContext(), R.style.CustomDialog)
            .setCancelable(false)
            .setView(binding.root)
            .create()
        dialog.show()

        // Window attributes are changed after show(), once the window exists. The width is 75% of
        // the screen, for example 1080 px gives 810.
        dialog.window?.run {
            setGravity(Gravity.CENTER)
            val layoutParams = attributes
            val displayMetrics = context.resources.displayMetrics
            layoutParams.width = (displayMetrics.widthPixels * 0.75).toInt()
            attributes = layoutParams
        }

        binding.root.background = createSolidRoundRect(dpToPx(12), Color.WHITE)

        binding.contentView.background = GradientDrawable().apply {
            this.setColor(Color.WHITE)
            this.setStroke(1, Color.parseColor("#4C3C3C43"))
            this.cornerRadius = dpToPxFloat(4F)
        }

        // Prefills the field with the current badge, or leaves it empty if none is loaded.
        binding.etContent.setText(guardInfo?.custom_badge)

        binding.btnRecover.background = GradientDrawable().apply {
            this.cornerRadius = dpToPxFloat(2F)
            this.setColor(Color.parseColor("#EEEEEE"))
        }
        binding.btnRecover.setOnClickListener {
            dialog.dismiss()
            updateGuardInfo(mapOf("custom_badge" to "")) {}
        }

        binding.btnOK.setOnClickListener {
            val customBadge = binding.etContent.text.toString().trim()
            // Blank or whitespace-only input keeps the dialog open and sends nothing.
            if (customBadge.isEmpty())
                return@setOnClickListener
            dialog.dismiss()
            updateGuardInfo(mapOf("custom_badge" to customBadge)) {}
        }

        binding.btnCancel.setOnClickListener {
            dialog.dismiss()
        }

    }

    /**
     * Switches the layout between a super state and a normal state using isSuper, then sets the
     * expiry text by tier and the two setting switches.
     */
    private fun bindGuardInfo(binding: FragmentGuardDetailBinding, info: GuardInfo?) {
        info?.run {
            binding.tvWeekCoins.text = "本周贡献${week_coin}钻石"
            if (isSuper == true) {
                binding.superGuardGroup.show()

                // levelAndLoop yields a pair of drawable resource ids, destructured through the
                // androidx component1 and component2 helpers.
                val (levelResId, loopResId) = levelAndLoop
                binding.ivGuardLevel.setImageResource(levelResId)
                binding.ivGuardLoop.setImageResource(loopResId)

                binding.tvInfo.hideIfVisible()
            } else {
                binding.tvInfo.show()
                // Shows the diamonds still missing for the top tier, for example top_coin 500 and
                // week_coin 120 give 380.
                binding.tvInfo.text = "距离至爱守护还需要${top_coin - week_coin}钻石"

                binding.superGuardGroup.setInvisible()
            }

            // Levels other than 1 or 0 without isSuper leave tvExpired at its previous text.
            if (isSuper == true) {
                binding.tvExpired.text = "至爱守护有效期还有${expireDays}天"
            } else if (level == 1) {
                binding.tvExpired.text = "真爱守护有效期还有${expireDays}天"
            } else if (level == 0) {
                binding.tvExpired.text = "初爱守护有效期还有${expireDays}天"
            }
        }

        binding.tvSuperGiftInfo.text = info!!.super_gift_info

        // Null flags are shown as unchecked.
        binding.switchHide.isChecked = info.hide ?: false
        binding.switchJoinNotice.isChecked = info.join_notice ?: false

        binding.tvCustomBadge.text = if (info.custom_badge?.isNotEmpty() == true)
            info.custom_badge else
            "可自定义"

        // The gift row and top medal follow isSuper, while the next group follows level == 1.
        arrayOf(binding.llGift, binding.llTopGuardMedal).forEach {
            it.showOrHide(info.isSuper == true)
        }

        arrayOf(binding.line1, binding.tvLabel, binding.llGuardLevel1).forEach {
            it.setHiddenOrVisible(info.level == 1)
        }
    }

    /**
     * Passes a fixed 1 as the last argument, whereas onOpenGuardClick passes the current level,
     * falling back to 0. Neither does anything when guardInfo is not loaded.
     */
    private fun onRenewGuardClick(it: View?) {
        guardInfo?.let {
            OpenGuardFragment.show(childFragmentManager, guardUid, it,  1)
        }
    }

    private fun onOpenGuardClick(it: View?) {
        guardInfo?.let {
            OpenGuardFragment.show(childFragmentManager, guardUid, it, it.level ?: 0)
        }
    }

    private fun onHideClick(binding: FragmentGuardDetailBinding, it: View?) {
        updateGuardInfo(mapOf("hide" to binding.switchHide.isChecked)) {
            toggleHide(binding)
        }
    }

    /**
     * Runs the request in a coroutine via initiallyLoadWithProgress. A null data field makes the
     * block throw. onDone is used only by the error path, so success keeps the switch as the user
     * set it.
     */
    private fun updateGuardInfo(map: Map<String, Any>, onDone: () -> Unit) {
        initiallyLoadWithProgress(
            block = {
                val resp = ApiClient.smApi.updateGuardInfo(
                    guardUid,
                    map
                ).awaitFirst()

                resp.data!!

                val activity = requireActivity() as BaseOp
                activity.showShareDialog()

                EventBus.getDefault().post(GuardUpdatedEvent())
            },
            onError = {
                onUpdateError(onDone, it)
            }
        )
    }

    // Reverts the optimistic switch change when the update fails
    private fun onUpdateError(
        onDone: () -> Unit,
        it: Throwable
    ) {
        onDone()
    }

    /**
     * Same flow as the hide switch, using the join_notice key.
     */
    private fun onJoinNoticeClick(binding: FragmentGuardDetailBinding, it: View?) {
        updateGuardInfo(mapOf("join_notice" to binding.switchJoinNotice.isChecked)) {
            toggleJoinNotice(binding)
        }
    }

    /**
     * Flipping isChecked in code does not fire the click listener, so the rollback does not send a
     * new request.
     */
    private fun toggleHide(binding: FragmentGuardDetailBinding) {
        binding.switchHide.isChecked = !binding.switchHide.isChecked
    }

    private fun toggleJoinNotice(binding: FragmentGuardDetailBinding) {
        binding.switchJoinNotice.isChecked = !binding.switchJoinNotice.isChecked
    }

}
