/*
 * A bottom sheet shown when a random PK ends. It offers rematch and leave buttons, or only a
 * feedback button when isOver is true. The user can pick one of five reasons and one of five extra
 * items; each pick is stored in reason or extraText and marks only that view as selected. Every
 * action joins the picks into one colon-separated string and posts it with hid through
 * ApiClient.smApi.feedback. Rematch and leave dismiss first, run their callback and submit
 * quietly, while the feedback button requires a reason and reports the outcome with toasts.
 */
package com.quadabex.magpie.ui.stream.connect

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.dpToPxFloat
import com.quadabex.magpie.ext.hideIfVisible
import com.quadabex.magpie.ext.show
import com.quadabex.magpie.ext.showOrHide
import com.quadabex.magpie.ui.stream.DisposableBottomSheetDialog
import com.quadabex.magpie.util.RxTransformers as RxSchedulers
import com.quadabex.magpie.util.ToastHelper
import app.databinding.PkResultBinding
import app.network.ApiClient

class RandomPKOverTipDialog constructor(val ctx: Context,
                                        val isOver: Boolean = false,
                                        val hid: String = "",
                                        val onOver: () -> Unit,
                                        val onNewRandomPK: () -> Unit) : DisposableBottomSheetDialog(ctx) {
    private val binding: PkResultBinding


    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.pk_result, null, false)
        binding.root.background = cornerBackground
        setContentView(binding.root)

        binding.btnPkAgain.also {
            val drawable = GradientDrawable()
            drawable.setStroke(dpToPx(1), 0xFF3D3D45.toInt())
            drawable.cornerRadius = dpToPxFloat(1f)
            it.background = drawable
            it.setOnClickListener(this::onPkAgainClick)
        }

        binding.btnOverPk.also {
            val drawable = GradientDrawable()
            drawable.setColor(0xFFF109F3.toInt())
            drawable.cornerRadius = dpToPxFloat(1f)
            it.background = drawable
            it.setOnClickListener(this::onOverPkClick)
        }

        binding.btnFeedback.also {
            val drawable = GradientDrawable()
            drawable.setColor(0xFFF109F3.toInt())
            drawable.cornerRadius = dpToPxFloat(1f)
            it.background = drawable
            it.setOnClickListener(this::onFeedbackClick)
        }

        // isOver only picks which button set is visible; all three buttons are already wired
        // above, so this branch alone decides the available actions.
        if (isOver) {
            binding.btnPkAgain.hideIfVisible()
            binding.btnOverPk.hideIfVisible()
            binding.btnFeedback.show()
        } else {
            binding.btnPkAgain.show()
            binding.btnOverPk.show()
            binding.btnFeedback.hideIfVisible()
        }

        // Each listener captures the array so a tap can clear the selection on its siblings;
        // repeat(5) relies on the array holding exactly five views, as does the extra array below.
        val reasonTextViews = arrayOf(binding.tvReason1, binding.tvReason2, binding.tvReason3, binding.tvReason4, binding.tvReason5)
        repeat(5) {
            reasonTextViews[it].setOnClickListener { view ->
                run {
                    this.onReasonClick(reasonTextViews, binding, view)
                }
            }
        }

        val extraTextViews = arrayOf(binding.tvQues1, binding.tvQues2, binding.tvQues3, binding.tvQues4, binding.tvQues5)
        repeat(5) {
            extraTextViews[it].setOnClickListener { view ->
                run {
                    this.onExtraClick(extraTextViews, view)
                }
            }
        }
    }

    private fun onReasonClick(reasonViews: Array<TextView>, binding: PkResultBinding, reasonView: View) {
        val textView = reasonView as TextView
        reason = textView.text.toString()
        reasonViews.forEach {
            it.isSelected = it == reasonView
        }

        // The detail row shows only for the opponent-violation reason; tapping any other hides it
        // again.
        binding.reasonLayout.showOrHide(textView.id == R.id.tv_second_row_3)
    }

    private fun onExtraClick(extraViews: Array<TextView>, extraView: View) {
        extraText = (extraView as TextView).text.toString()
        extraViews.forEach {
            it.isSelected = extraView == it
        }
    }

    /**
     * Empty means no reason was picked, and the action handlers then skip submission or show a
     * prompt.
     */
    var reason = ""

    /**
     * This is the optional second pick, appended to the feedback text only when non-empty.
     */
    var extraText = ""

    /**
     * =============================
     * 点击事件
     * =============================
     */

    private fun onPkAgainClick(view: View) {

        this.dismiss()
        onNewRandomPK.invoke()
        // Feedback is sent only if a reason was picked, after the callback has run; isByUser
        // defaults to false, so no toast appears. Example: reason R and extra E give "PK问题反馈:R:E",
        // and with no extra just "PK问题反馈:R".
        if (reason.isNotEmpty()) {
            val reasons = mutableListOf("PK问题反馈").also { it.add(reason) }
            if (extraText.isNotEmpty()) {
                reasons.add(extraText)
            }
            submitFeedback(reasons.joinToString(":"))
        }
    }

    private fun onOverPkClick(view: View) {
        this.dismiss()
        onOver.invoke()
        // This is the same silent submission as the rematch path, sent after onOver has run.
        if (reason.isNotEmpty()) {
            val reasons = mutableListOf("PK问题反馈").also { it.add(reason) }
            if (extraText.isNotEmpty()) {
                reasons.add(extraText)
            }
            submitFeedback(reasons.joinToString(":"))
        }
    }

    private fun onFeedbackClick(view: View) {
        // On an empty reason the sheet stays open, so the user can still pick one.
        if (reason.isEmpty()) {
            ToastHelper.showInfo(ctx, "请选择反馈问题")
            return
        }
        val reasons = mutableListOf("PK问题反馈").also { it.add(reason) }
        if (extraText.isNotEmpty()) {
            reasons.add(extraText)
        }
        // isByUser is true, so both success and failure raise a toast. The sheet is dismissed at
        // once without waiting for the response, and the toasts use ctx rather than the dialog.
        submitFeedback(reasons.joinToString(":"), true)
        this.dismiss()
    }


    /**
     * The body is a map with name set to "user", the hid given to the constructor, and a nested
     * extra map holding the joined text under content.
     */
    private fun submitFeedback(content: String, isByUser: Boolean = false) {
        val request = HashMap<String, Any>()
        request["name"] = "user"
        request["hid"] = hid
        request["extra"] = HashMap<String, String>().also { it["content"] = content }
        ApiClient.smApi.feedback(request)
                .compose(RxSchedulers.unwrapToMain())
                .subscribe({ onSubmitSuccess(isByUser, it) }, { onSubmitError(isByUser, it) })
    }

    private fun onSubmitSuccess(isByUser: Boolean, response: Any?) {
        // Silent submissions from the rematch and leave paths show nothing on success.
        if (isByUser) {
            ToastHelper.showInfo(ctx, "反馈成功")
        }
    }

    private fun onSubmitError(isByUser: Boolean, error: Throwable) {
        // Only the explicit feedback button reports errors; error.message is nullable, so the
        // toast may receive null.
        if (isByUser) {
            ToastHelper.showError(ctx, error.message)
        }
    }
}
