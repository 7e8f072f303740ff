/*
 * Shows a shop of medicinal items bought with stones, backed by a view model shared with the host
 * activity. onViewCreated wires the buttons, requests the shop and starts observeViewModel, which
 * collects the shop state, the purchase events and the stone count. A successful shop result goes
 * through bindList, which fills the adapter and builds a header for the current prop.
 * MedicinalAdapter reads the stone count from the view model while binding, so each count change
 * redraws every row.
 */
package com.quadabex.magpie.ui.stream.angel

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import app.databinding.LimitItemBinding
import app.databinding.PropItemBinding
import app.databinding.StoneListBinding
import app.widget.DialogHelper
import by.kirich1409.viewbindingdelegate.viewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.BindingQuickAdapter
import com.quadabex.magpie.ext.launchAndCollectInFragment
import com.quadabex.magpie.ext.createSolidRoundRect
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.showBalloonTop
import com.quadabex.magpie.ext.showOrHide
import com.quadabex.magpie.model.Medicinal
import com.quadabex.magpie.model.MedicinalList
import com.quadabex.magpie.ui.BaseActivity
import com.quadabex.magpie.ui.stream.BaseAngelViewModel
import com.quadabex.magpie.ui.stream.Result2
import com.quadabex.magpie.util.DateFormatUtil
import com.quadabex.magpie.util.ImageLoader2
import com.quadabex.magpie.util.ToastHelper
import java.util.Date

class MedicinalFragment : AngelPanelSize() {
    private val binding: StoneListBinding by viewBinding(StoneListBinding::bind)
    /**
     * Inner class so the adapter can reach the fragment's viewModel, childFragmentManager and
     * showExchangeDialog.
     */
    val adapter by lazy { MedicinalAdapter() }
    private val viewModel: BaseAngelViewModel by activityViewModels()

    inner class MedicinalAdapter : BindingQuickAdapter<Medicinal, LimitItemBinding>(R.layout.item_medicinal) {

        // Read on every bind, with null treated as 0; rows only pick up a new count when the
        // stoneCount observer calls notifyDataSetChanged.
        val stoneCount: Int get() = viewModel.stoneCount.value ?: 0

        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            val holder = super.onCreateDefViewHolder(parent, viewType)
            // Set once per holder because this background never depends on the item.
            holder.getView<TextView>(R.id.round_label).background =
                createSolidRoundRect(dpToPx(7), Color.parseColor("#1AFFFFFF"))
            return holder
        }

        override fun convertBinding(binding: LimitItemBinding, holder: BaseViewHolder, item: Medicinal) {
            ImageLoader2.loadImage(context, binding.ivImage, item.thumb)
            binding.tvName.text = item.name
            binding.tvLimit.text = "本周限量${item.limit}/${item.week_total}"
            // The weekly limit label is hidden when week_total is 0 or below.
            binding.tvLimit.showOrHide(item.week_total > 0)

            // Exchange is only offered when the user owns enough stones
            if (stoneCount >= item.stone) {
                binding.tvCount.text = "${item.stone}兑换"
                binding.tvCount.background = createSolidRoundRect(dpToPx(13), Color.parseColor("#FFFFD7B3"))
                binding.tvCount.setTextColor(Color.parseColor("#FF50250F"))
                binding.tvName.setTextColor(Color.parseColor("#FFFFD7B3"))
                arrayOf(binding.ivImage, binding.tvName).forEach { it.alpha = 1.0f }
                // Both branches set the same text, colors, alpha and click listener, so a recycled
                // row never keeps the other state.
                binding.tvCount.setOnClickListener { showExchangeDialog(item) }
            } else {
                // Shows the shortfall, for example stone 50 with a count of 30 gives 20; tapping
                // opens AngelEntryDialog instead of the exchange.
                binding.tvCount.text = "还需${item.stone - stoneCount}"
                binding.tvCount.background = createSolidRoundRect(dpToPx(13), Color.parseColor("#33FFFFFF"))
                binding.tvCount.setTextColor(Color.parseColor("#FFFFD7B3"))
                binding.tvName.setTextColor(Color.parseColor("#FF675865"))
                arrayOf(binding.ivImage, binding.tvName).forEach { it.alpha = 0.4f }
                binding.tvCount.setOnClickListener { AngelEntryDialog().show(childFragmentManager, null) }
            }

            binding.ivQues.setOnClickListener {
                requireContext().showBalloonTop(it, item.info, xOff = 0, yOff = -10)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_medicinal, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Closes the panel without throwing if its state has already been saved.
        binding.backButton.setOnClickListener { dismissAllowingStateLoss() }
        binding.recyclerView.adapter = adapter
        binding.addStoneButton.setOnClickListener { SendAngelGiftDialog().show(childFragmentManager, "send_gift") }
        // Pull to refresh repeats the same shop request; its result arrives through shopStateFlow
        // like the first load.
        binding.refreshLayout.setOnRefreshListener { viewModel.angelShop() }

        viewModel.angelShop()
        observeViewModel()
    }

    fun showExchangeDialog(item: Medicinal) {
        // Only the confirm callback sends angelBuyProp with the item id and stone price; progress
        // and errors come back through buyEventFlow.
        DialogHelper.createConfirmDialog(requireContext(), "购买药水", "是否兑换${item.name}？", txtLeft = "取消", txtRight = "确定") {
            viewModel.angelBuyProp(item.id, item.stone)
        }
    }

    fun observeViewModel() {
        // Loading drives the refresh spinner, and both Failure and Success stop it, so it never
        // stays on after a result.
        launchAndCollectInFragment(viewModel.shopStateFlow) {
            when (it) {
                is Result2.Loading -> binding.refreshLayout.isRefreshing = true
                is Result2.Failure -> {
                    binding.refreshLayout.isRefreshing = false
                    ToastHelper.showError(requireContext(), it.throwable.message)
                }
                is Result2.Success -> {
                    binding.refreshLayout.isRefreshing = false
                    // Assumes a successful shop result always carries a MedicinalList; any other
                    // type fails the cast.
                    bindList(it.data as MedicinalList)
                }
            }
        }

        // Purchase progress uses the activity's loading dialog, so the host activity must be a
        // BaseActivity; success only hides it, with any stone change arriving through stoneCount.
        launchAndCollectInFragment(viewModel.buyEventFlow) {
            when (it) {
                is Result2.Loading -> (requireActivity() as BaseActivity).showLoadingDialog()
                is Result2.Failure -> {
                    (requireActivity() as BaseActivity).dismissLoading()
                    ToastHelper.showError(requireContext(), it.throwable.message)
                }
                is Result2.Success -> {
                    (requireActivity() as BaseActivity).dismissLoading()
                }
            }
        }

        viewModel.stoneCount.observe(viewLifecycleOwner) {
            // A null count is skipped, so the label and rows keep their last values.
            if (it == null) return@observe
            binding.stoneCountText.text = it.toString()
            adapter.notifyDataSetChanged()
        }
    }

    private fun bindList(data: MedicinalList) {
        // Replaces the whole list on each successful load.
        adapter.setList(data.list)

        val prop = data.prop
        if (prop == null) {
            // The header is built again on every load, with a placeholder layout when there is no
            // current prop.
            adapter.setHeaderView(layoutInflater.inflate(R.layout.empty_prop_header, null, false))
        } else {
            val holder = PropItemBinding.inflate(layoutInflater, null, false)
            holder.tvPropName.text = prop.name
            ImageLoader2.loadImage(requireContext(), holder.ivPropThumb, prop.thumb)
            // expire_at is in seconds and Date takes milliseconds. For example, 90 becomes 90000.
            holder.tvExpiredAt.text = DateFormatUtil.formatDate(Date((prop.expire_at * 1000L).toLong()), "MM.dd HH:mm") + "过期"
            adapter.setHeaderView(holder.root)
        }
    }
}
