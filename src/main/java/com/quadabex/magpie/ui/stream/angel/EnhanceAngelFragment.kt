/*
 * Runs the angel enhancement screen: it shows the currently selected angel box beside the next
 * level, plays looping egg animations, and on an enhance tap runs a merge-and-shake sequence,
 * calls the intensifyAngel API, shows the result and reloads the box list. Each reload arrives on
 * angelBoxStateFlow, which picks the box one level above the previous selection, binds it and
 * rebuilds the side list. The fields are shared state: angelBox is the current selection,
 * animatorSet holds whichever looping animation is running, isIntensifying blocks overlapping runs
 * and isMoved tracks the side panel. Gift sending and stone count come from separate view model
 * streams.
 */
package com.quadabex.magpie.ui.stream.angel

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quadabex.magpie.ui.gift.GiftsView
import com.tencent.mmkv.MMKV
import com.quadabex.magpie.R
import app.databinding.AngelPanelBinding as FragmentEnhanceAngelBinding
import com.quadabex.magpie.ext.awaitAnimationEnd
import com.quadabex.magpie.ext.dpToPxFloat
import com.quadabex.magpie.ext.launchInFragment
import com.quadabex.magpie.ext.observeWhenFragment
import com.quadabex.magpie.ext.showBalloonTop
import com.quadabex.magpie.model.AngelBox
import com.quadabex.magpie.model.AngelBoxList
import com.quadabex.magpie.model.AngelIntensifyResult
import com.quadabex.magpie.storage.CopsMgr
import com.quadabex.magpie.ui.BaseActivity
import com.quadabex.magpie.ui.DialogHostFragment
import com.quadabex.magpie.ui.gift.GiftsManager
import com.quadabex.magpie.ui.stream.BaseAngelViewModel
import com.quadabex.magpie.ui.stream.Result2
import com.quadabex.magpie.util.DateFormatUtil
import com.quadabex.magpie.util.ImageLoader2
import com.quadabex.magpie.util.ToastHelper
import app.network.ApiClient
import kotlinx.coroutines.delay
import kotlinx.coroutines.rx2.awaitSingle as o
import java.util.ArrayList
import java.util.Date

class EnhanceAngelFragment : DialogHostFragment() {

    private val binding by viewBinding(FragmentEnhanceAngelBinding::bind)
    private val viewModel: BaseAngelViewModel by activityViewModels()

    /**
     * Holds one looping set at a time, either the egg loop or the shake loop. Its children repeat
     * forever, so cancelling this reference is the only thing that stops them; callers cancel it
     * before a new set is assigned.
     */
    private var animatorSet: AnimatorSet? = null
    /**
     * Null until the first successful box list arrives, and the enhance tap does nothing while it
     * is null.
     */
    private var angelBox: AngelBox? = null
    /**
     * True while allAngelLayout sits at translation 0 (shown); the show and hide methods check it
     * so repeated taps don't replay the slide.
     */
    private var isMoved = false
    /**
     * Set at the start of intensify and cleared only by the last lambda passed to
     * launchInFragment, so a second tap during a running sequence is ignored.
     */
    var isIntensifying = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.medicinalText.setOnClickListener {
            MedicinalFragment().show(childFragmentManager, "")
        }

        binding.luckyValueText.setOnClickListener {
            showAngelDialog()
        }

        binding.enhanceLayout.setOnClickListener {
            showIntensifyConfirm()
        }

        binding.priceText1.setOnClickListener {
            val cops = CopsMgr.copsConfig
            showRuleDialog("尊贵铭牌", "强化获得一个天使之王即可获得\n尊贵身份铭牌, 有效期7天",
                "${cops?.appImg}angel/rule_1.png")
        }

        binding.priceText2.setOnClickListener {
            val cops = CopsMgr.copsConfig
            showRuleDialog("尊贵入场", "强化获得一个天使之王即可获得\n尊贵入场条, 有效期7天",
                "${cops?.appImg}angel/rule_2.png")
        }

        binding.priceText3.setOnClickListener {
            val cops = CopsMgr.copsConfig
            showRuleDialog("尊贵横幅", "送出一个天使之王, 即可触发\n全平台横幅",
                "${cops?.appImg}angel/rule_3.png")
        }

        binding.stoneLayout.setOnClickListener {
            SendAngelGiftDialog().show(childFragmentManager, "send_gift")
        }

        // 蛋蛋动画
        binding.root.post {
            // Posted so it runs after layout, because startEggAnimations reads
            // frame2Layout.measuredHeight, which is 0 before the view is measured.
            startEggAnimations()
        }

        // This replaces the listener set on enhanceLayout above, so only this one runs. With enough
        // stones it intensifies directly; otherwise it opens the entry dialog.
        binding.enhanceLayout.setOnClickListener {
            angelBox?.let { box ->
                if (box.next_stone <= viewModel.angelBox!!.stone.value) {
                    intensify()
                } else {
                    showIntensifyConfirm()
                }
            }
        }

        binding.changeText.setOnClickListener {
            showPanel()
        }

        binding.closeAngelImage.setOnClickListener {
            hidePanel()
        }

        observeWhenFragment(viewModel.angelBoxStateFlow) {
            if (it is Result2.Success) {
                val data = it.data as AngelBoxList
                val box = angelBox
                // Picks the entry one level above the current selection, so after a level-2
                // enhancement the level-3 box is bound. On the first emission angelBox is null, so
                // no level matches and the first list entry is used; the first entry is also used
                // when no higher level exists.
                val newBox = data.list?.firstOrNull { one -> one.level == box?.level?.plus(1) } ?: data.list?.firstOrNull()
                setAngelBox(newBox)

                // 更新神石信息
                val date = Date((data.stone.expire_at * 1000).toLong())
                binding.expiredText.text = if (data.stone.value != 0) {
                    "神石${DateFormatUtil.formatDate(date, "MM.dd HH:mm")}过期"
                } else {
                    "神石"
                }

                // A fresh adapter is created on every emission; it must come after setAngelBox,
                // since row highlighting compares each item's id with angelBox.
                binding.recyclerView.adapter = AngelAdapter().apply { setList(data.list) }

                val current = angelBox
                // The tip is shown only once, because the enhance_tip flag is stored in MMKV. For
                // a level-2 box with next_prob 30, it names the level-3 gift and a 30% success
                // chance.
                if (current != null && !MMKV.defaultMMKV().getBoolean("enhance_tip", false)) {
                    val s = "强化天使可获得${current.level + 1}阶礼物${current.next_gift.name}，" +
                            "强化${current.next_prob}%成功"
                    requireContext().showBalloonTop(binding.enhanceLayout, s)
                    MMKV.defaultMMKV().encode("enhance_tip", true)
                }
            }
        }

        // Drives the loading dialog for gift sending. On success the dialog opened with tag
        // send_gift is found and dismissed, and dismissAllowingStateLoss lets that run even after
        // state has been saved.
        observeWhenFragment(viewModel.sendEventFlow) {
            if (it is Result2.Loading) {
                (requireActivity() as BaseActivity).showLoadingDialog(false)
            }
            if (it is Result2.Failure) {
                val e = it.throwable
                (requireActivity() as BaseActivity).dismissLoading()
                ToastHelper.showError(requireContext(), e.message)
            }
            if (it is Result2.Success) {
                (requireActivity() as BaseActivity).dismissLoading()
                val dialog = childFragmentManager.findFragmentByTag("send_gift")
                if (dialog != null && dialog is SendAngelGiftDialog) {
                    dialog.dismissAllowingStateLoss()
                }
            }
        }

        // 观察神石数量
        viewModel.stoneCount.observe(viewLifecycleOwner) { stone ->
            if (stone != null) {
                binding.stoneText.text = stone.toString()

                when (stone) {
                    0 -> {
                        binding.expiredText.text = "神石"
                    }
                    else -> {
                        viewModel.angelBox?.let {
                            val date = Date((it.stone.expire_at * 1000).toLong())
                            binding.expiredText.text = if (it.stone.value != 0) {
                                "神石${DateFormatUtil.formatDate(date, "MM.dd HH:mm")}过期"
                            } else {
                                "神石"
                            }
                        }
                    }
                }
            }
        }
    }

    private fun showRuleDialog(title: String, desc: String, img: String) {
        AngelInfoDialogFragment.newInstance(img, title, desc).show(childFragmentManager, "")
    }

    private fun showAngelDialog() {
        AngelTipDialog().show(childFragmentManager, "")
    }

    private fun showIntensifyConfirm() {
        AngelEntryDialog().show(childFragmentManager, null)
    }

    /**
     * Stores the selection and binds it at once; bindBox needs a non-null box.
     */
    private fun setAngelBox(angelBox: AngelBox?) {
        this.angelBox = angelBox
        bindBox(angelBox!!)
    }

    private fun intensify() {
        if (angelBox != null && isIntensifying == false) {
            isIntensifying = true
            // Stops the egg loop before the slide images and change button are hidden, so the loop
            // can't keep animating them.
            animatorSet?.cancel()
            binding.apply {
                slide1Image.alpha = 0f
                slide2Image.alpha = 0f
                changeText.alpha = 0f
            }

            launchInFragment(
                {
                    // compose
                    val x = binding.arrowImage.x + binding.arrowImage.measuredWidth / 2
                    val dx1 = x - (binding.frame1Layout.x + binding.frame1Layout.measuredWidth / 2f)
                    val translate1 =
                        ObjectAnimator.ofFloat(binding.frame1Layout, View.TRANSLATION_X, 0f, dx1).apply {
                            duration = 500
                            start()
                        }

                    val dx2 = x - (binding.frame2Layout.x + binding.frame2Layout.measuredWidth / 2f)
                    val translate2 =
                        ObjectAnimator.ofFloat(binding.frame2Layout, View.TRANSLATION_X, 0f, dx2).apply {
                            duration = 500
                            start()
                        }

                    // Only translate2 is awaited, since both moves start together with the same
                    // 500 ms duration.
                    awaitAnimationEnd(translate2)

                    // vibration
                    val animators = arrayListOf<Animator>()
                    val vibrationX = 2f
                    val vibrationY = 2f

                    // The merge is shown by hiding frame1 and revealing composeFrameImage in its
                    // place.
                    binding.frame1Layout.alpha = 0f
                    binding.composeFrameImage.alpha = 1f

                    // These are frame2's translations after the move, so the shake jitters ±2 px
                    // around the merged position, not around its original place.
                    val target2X = binding.frame2Layout.translationX
                    val target2Y = binding.frame2Layout.translationY

                    ObjectAnimator.ofFloat(binding.frame2Layout,
                        View.TRANSLATION_X,
                        target2X,
                        target2X + vibrationX,
                        target2X,
                        target2X - vibrationX,
                        target2X,
                        target2X + vibrationX,
                        target2X,
                        target2X - vibrationX).apply {
                        repeatCount = ValueAnimator.INFINITE
                        animators.add(this)
                    }

                    ObjectAnimator.ofFloat(binding.frame2Layout,
                        View.TRANSLATION_Y,
                        target2Y,
                        target2Y + vibrationY,
                        target2Y,
                        target2Y - vibrationY,
                        target2Y,
                        target2Y - vibrationY,
                        target2Y,
                        target2Y + vibrationY)
                        .apply {
                            repeatCount = ValueAnimator.INFINITE
                            animators.add(this)
                        }

                    ObjectAnimator.ofFloat(binding.composeFrameImage,
                        View.TRANSLATION_X,
                        0f, vibrationX,
                        0f, -vibrationX,
                        0f, vibrationX,
                        0f, -vibrationX).apply {
                        repeatCount = ValueAnimator.INFINITE
                        animators.add(this)
                    }

                    ObjectAnimator.ofFloat(binding.composeFrameImage,
                        View.TRANSLATION_Y,
                        0f, vibrationY,
                        0f, -vibrationY,
                        0f, -vibrationY,
                        0f, vibrationY).apply {
                        repeatCount = ValueAnimator.INFINITE
                        animators.add(this)
                    }
                    // An AnimatorSet duration overrides each child's duration, so every shake
                    // cycle takes 500 ms. The children repeat infinitely, so the shake lasts until
                    // resetViews cancels it.
                    animatorSet = AnimatorSet().apply {
                        duration = 500
                        playTogether(animators)
                        start()
                    }

                    // The shake plays for 1.5 s before the request is sent.
                    delay(1500)
                    // awaitSingle suspends until the Rx Single emits its response.
                    val apiResult = ApiClient.smApi.intensifyAngel(angelBox!!.id).o()
                    val result = apiResult.data!!
                    // The response is tagged with the box that was enhanced, so the result dialog
                    // can show what was merged.
                    result.item = angelBox!!
                    showResult(result)
                    delay(1000)
                    val sp = MMKV.defaultMMKV()
                    // intensifySuccess is reported only for the first success ever recorded on
                    // this storage, guarded by the enhance_success_tip flag.
                    if (result.success && !sp.decodeBool("enhance_success_tip", false)) {
                        viewModel.intensifySuccess()
                        sp.encode("enhance_success_tip", true)
                    }
                    if (result.success) {
                        val gift = result.item.next_gift
                        // On success, listeners registered for the package gift type are notified.
                        GiftsManager.notifyTypeListeners(GiftsView.TYPE_PACKAGE)
                    }
                    // Views reset before the reload. The reload emits on angelBoxStateFlow, which then
                    // selects the level above the old box.
                    resetViews()
                    viewModel.getAngelBoxList()
                },
                {
                    // The error path also resets the views, so the screen doesn't stay in its
                    // merged, shaking state.
                    ToastHelper.showError(requireContext(), it.message)
                    resetViews()
                },
                {
                    // Runs last and reopens the enhance button for another attempt.
                    isIntensifying = false
                })
        }
    }

    /**
     * Undoes everything intensify changed: it stops the shake, moves both frames back, hides the
     * merge image, restores alpha and restarts the egg loop, which replaces animatorSet.
     */
    private fun resetViews() {
        animatorSet?.cancel()
        binding.apply {
            composeFrameImage.alpha = 0f
            listOf(frame1Layout, frame2Layout).forEach {
                it.translationX = 0f
            }

            listOf(slide1Image, slide2Image, changeText, frame1Layout).forEach {
                it.alpha = 1f
            }
            startEggAnimations()
        }
    }

    private fun startEggAnimations() {
        // This is 0 if the view hasn't been laid out yet, which is why the first call is posted.
        val frame2Height = binding.frame2Layout.measuredHeight
        val parentAnimatorSet = ArrayList<Animator>()

        val slideViews = listOf<View>(binding.slide1Image, binding.slide2Image)
        for (i in 0..1) {
            slideViews[i].also { view ->
                ObjectAnimator.ofFloat(view,
                    View.TRANSLATION_Y,
                    0f,
                    -frame2Height + dpToPxFloat(44f))
                    .apply {
                        duration = 1500
                        repeatCount = ValueAnimator.INFINITE
                        repeatMode = ObjectAnimator.RESTART
                        parentAnimatorSet.add(this)
                    }

                // Over the same 1500 ms it fades in, peaks at full opacity and fades out, so each
                // rise restarts while invisible.
                ObjectAnimator.ofFloat(view,
                    View.ALPHA,
                    0f, 0.9f,
                    1f, 0.9f,
                    0f).apply {
                    duration = 1500
                    repeatCount = ValueAnimator.INFINITE
                    repeatMode = ValueAnimator.RESTART
                    parentAnimatorSet.add(this)
                }
            }
        }

        val eggViews = listOf<View>(binding.egg1Image, binding.egg2Image)
        for (index in 0..1) {
            // Each egg bobs 20 px down and back, 1 s each way, slowing as it nears the bottom.
            ObjectAnimator.ofFloat(eggViews[index],
                View.TRANSLATION_Y,
                0f,
                20f)
                .apply {
                    interpolator = DecelerateInterpolator()
                    repeatCount = ValueAnimator.INFINITE
                    repeatMode = ObjectAnimator.REVERSE
                    duration = 1000
                    parentAnimatorSet.add(this)
                }
        }
        // The slide and egg animators share one set so a single cancel stops them all.
        animatorSet = AnimatorSet().apply {
            playTogether(parentAnimatorSet)
            start()
        }
    }

    private fun hidePanel() {
        // The panel slides 144 dp left to hide. Both slides start from fixed values, not from the
        // current translation.
        if (isMoved) {
            ObjectAnimator.ofFloat(binding.allAngelLayout,
                View.TRANSLATION_X.name,
                0f,
                -dpToPxFloat(144f)).start()
            isMoved = false
        }
    }

    private fun showPanel() {
        if (isMoved) return
        ObjectAnimator.ofFloat(binding.allAngelLayout,
            View.TRANSLATION_X.name,
            -dpToPxFloat(144f),
            0f)
            .start()
        isMoved = true
    }

    /**
     * Frame 1 shows the current gift and frame 2 shows the next gift. A level-0 gift shows its
     * bare name; at level 2 the names end in 2阶 and 3阶.
     */
    private fun bindBox(box: AngelBox) {

        // frame1
        ImageLoader2.loadImage(requireContext(), binding.egg1Image, box.gift.thumb)

        if (box.level == 0) {
            binding.giftName1Text.text = box.gift.name
        } else {
            binding.giftName1Text.text = "${box.gift.name}(${box.level}阶)"
        }

        // frame2
        ImageLoader2.loadImage(requireContext(), binding.egg2Image, box.next_gift.thumb)
        binding.giftName2Text.text = "${box.next_gift.name}(${box.level + 1}阶)"
        binding.luckyValueText.text = "幸运值:${box.luck}"

        binding.nextStoneText.text = "${box.next_stone}"
        binding.nextProbText.text = "${box.next_prob}%"
    }

    /**
     * Lists every box and highlights the row whose id matches the current selection. Tapping a row
     * selects and binds that box, hides the panel, and rebinds all rows so the highlight moves.
     */
    inner class AngelAdapter :
        BaseQuickAdapter<AngelBox, BaseViewHolder>(R.layout.item_angel_box, null) {
        override fun convert(holder: BaseViewHolder, item: AngelBox) {
            ImageLoader2.loadImage(requireContext(), holder.getView<ImageView>(R.id.angelIcon), item.gift.thumb)
            holder.setText(R.id.angelName, item.getNameLevel())
            // The highlight and plain branches both set background and text color explicitly,
            // because recycled holders keep whatever the previous item had.
            if (angelBox?.id == item.id) {
                holder.getView<TextView>(R.id.angelName).background =
                    androidx.core.content.ContextCompat.getDrawable(requireContext(),
                        R.drawable.bg_selected_name_angel_item)
                holder.getView<TextView>(R.id.angelName).setTextColor(Color.parseColor("#FF50250F"))

                holder.getView<ImageView>(R.id.angelIcon).background =
                    androidx.core.content.ContextCompat.getDrawable(requireContext(),
                        R.drawable.bg_selected_icon_angel_item)
            } else {
                holder.getView<TextView>(R.id.angelName).background = null
                holder.getView<TextView>(R.id.angelName).setTextColor(Color.parseColor("#FFFFD7B3"))

                holder.getView<ImageView>(R.id.angelIcon).background = null
            }

            holder.itemView.setOnClickListener {
                setAngelBox(item)
                hidePanel()
                notifyDataSetChanged()
            }
        }
    }

    /**
     * The result dialog is a child of this fragment and opens while the enhance sequence is still
     * waiting.
     */
    private fun showResult(result: AngelIntensifyResult) {
        val dialog = EnhanceAngelResultFragment.newInstance(result)
        dialog.show(childFragmentManager, "")
    }

    override fun onDestroyView() {
        // The looping animators repeat forever, so they are cancelled here rather than left
        // running against destroyed views.
        animatorSet?.cancel()
        animatorSet = null
        super.onDestroyView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The viewBinding delegate binds to the view returned here.
        return inflater.inflate(R.layout.fragment_enhance_angel, container, false)
    }
}
