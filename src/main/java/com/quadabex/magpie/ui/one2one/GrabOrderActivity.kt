/*
 * Shows a refreshable, load-more list of orders from GrabOrderViewModel and a switch that toggles
 * order push for the current user. The view model's pageState flows into the adapter through
 * bindPageResult, with a lazily built placeholder view passed along, and a refresh runs on every
 * resume. The switch updates the user locally first and rolls back both the model and the switch
 * if the server call fails. startOneToOneCall gates a call: identity check first, then
 * do-not-disturb, then CallActivity.
 */
package com.quadabex.magpie.ui.one2one

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.bindPageResult
import com.quadabex.magpie.ext.createTitledView
import com.quadabex.magpie.ext.launchInActivity
import com.quadabex.magpie.helper.CallManager
import com.quadabex.magpie.model.DataFastOrder
import com.quadabex.magpie.model.User
import com.quadabex.magpie.storage.UserMgr
import com.quadabex.magpie.ui.BaseActivity
import com.quadabex.magpie.ui.stream.StreamAuthActivity
import com.quadabex.magpie.util.RxTransformers
import com.quadabex.magpie.util.ToastHelper
import app.databinding.RecyclerSwitchBinding2
import androidx.core.graphics.drawable.DrawableCompat as DrawableTint
import app.network.ApiClient

/**
 * 抢单
 */
class GrabOrderActivity : BaseActivity() {
    private val binding by viewBinding(RecyclerSwitchBinding2::bind)
    private val viewModel by viewModels<GrabOrderViewModel>()
    val adapter = FastOrderAdapter().apply {
        loadMoreModule.setOnLoadMoreListener { viewModel.loadMore() }
    }

    /**
     * Throws at construction if UserMgr has no user.
     */
    var user: User = UserMgr.user!!
    private val loadingView: View by lazy {
        createTitledView(
            "连线用户们正在赶来\n连线用户即将出现", "", R.drawable.waiting_placeholder
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding delegate binds to this layout, so setContentView must come before the first
        // binding access below.
        setContentView(R.layout.recycler_switch)
        setTitle("极速抢单")
        DrawableTint.setTintList(binding.switchNotify.thumbDrawable, ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_checked), intArrayOf()
            ), intArrayOf(
                0xFF9D009E.toInt(), 0xFF72737C.toInt()
            )
        ))
        DrawableTint.setTintList(binding.switchNotify.trackDrawable, ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_checked), intArrayOf()
            ), intArrayOf(
                0xFF741075.toInt(), 0xFF3F3F5C.toInt()
            )
        ))
        // The initial state is applied before the listener is attached, so it does not trigger an
        // update request.
        binding.switchNotify.isChecked = user.avchat?.order_push_enabled ?: false
        var reverting = false
        binding.switchNotify.setOnCheckedChangeListener { _, isChecked ->
            if (reverting) return@setOnCheckedChangeListener
            user.avchat?.order_push_enabled = isChecked
            ApiClient.smApi.updateAvChatSettings(user.id, mapOf("order_push_enabled" to isChecked))
                .compose(RxTransformers.unwrapToMain())
                .compose(RxTransformers.disposeOnSubscribe(disposables))
                .subscribe({ }, {
                    user.avchat?.order_push_enabled = !isChecked
                    // reverting suppresses the listener while the switch is flipped back, so the
                    // rollback does not send a second request.
                    reverting = true
                    binding.switchNotify.isChecked = !isChecked
                    reverting = false
                    ToastHelper.showError(this@GrabOrderActivity, it.message)
                })
        }
        with(binding.recyclerView) {
            // Qualified because inside with, adapter means the RecyclerView's own property.
            adapter = this@GrabOrderActivity.adapter
        }
        with(binding.refreshLayout) {
            setOnRefreshListener { viewModel.refresh() }
        }
        launchInActivity(viewModel.pageState) {
            adapter.bindPageResult(it, loadingView)
        }
    }

    override fun onResume() {
        super.onResume()
        binding.refreshLayout.isRefreshing = true
        viewModel.refresh()
    }

    fun startOneToOneCall(order: DataFastOrder) {
        val curUser = UserMgr.user
        // A null user also fails this check and is sent to StreamAuthActivity instead.
        if (curUser?.id_authed != true) {
            StreamAuthActivity.start(this, false, "one2one")
            return
        }
        if (!CallManager.checkDoNotDisturb(this, "勿扰模式下无法使用该功能，请改变状态后再次尝试")) {
            return
        }
        CallActivity.startFastOrder(this, order)
    }
}
