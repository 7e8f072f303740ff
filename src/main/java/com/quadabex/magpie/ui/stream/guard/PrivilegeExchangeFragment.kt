/*
 * Shows a refreshable list of guard-shop items that can be exchanged for guard points, with a
 * footer showing the user's avatar and point balance. Guard data lives in a LiveData owned by the
 * parent MyGuardFragment: this fragment reads it and writes fetched or updated values back, and
 * its observer refreshes the footer and redraws every row. Shop items are fetched when the view is
 * created and on each pull-to-refresh. A confirmed exchange calls the exchange endpoint and stores
 * the returned balance, and while the view exists a GuardChangeEvent from EventBus refetches the
 * guard info.
 */
package com.quadabex.magpie.ui.stream.guard

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import event.GuardChangeEvent
import app.network.ApiClient
import app.widget.DialogHelper
import by.kirich1409.viewbindingdelegate.viewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quadabex.magpie.R
import app.databinding.ExchangeItemBinding
import app.databinding.FooterListBinding as FragmentPrivilegeExchangeBinding
import com.quadabex.magpie.ext.BindingQuickAdapter
import com.quadabex.magpie.ext.dpToPxFloat
import com.quadabex.magpie.ext.launchInFragment
import com.quadabex.magpie.ui.launchWithErrorHandler
import com.quadabex.magpie.ext.showOrHide
import com.quadabex.magpie.model.GuardInfo
import com.quadabex.magpie.model.GuardShop
import com.quadabex.magpie.storage.UserMgr
import com.quadabex.magpie.ui.DialogHostFragment
import com.quadabex.magpie.ui.initiallyLoadWithProgress
import com.quadabex.magpie.ui.stream.BaseOp
import com.quadabex.magpie.util.ImageLoader2
import com.quadabex.magpie.util.ToastHelper
import kotlinx.coroutines.rx2.awaitSingle as o
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Must be hosted as a child of MyGuardFragment: the lazy guardInfo and guardId casts throw
 * ClassCastException otherwise, and requireParentFragment throws if there is no parent.
 */
class PrivilegeExchangeFragment : DialogHostFragment() {
    val binding by viewBinding(FragmentPrivilegeExchangeBinding::bind)

    val adapter: ShopAdapter by lazy {
        ShopAdapter()
    }
    private val guardInfo by lazy {
        (requireParentFragment() as MyGuardFragment).guardInfoLiveData
    }
    private val guardId by lazy { (requireParentFragment() as MyGuardFragment).liveId }
    /**
     * The current guard snapshot, or null before the parent has posted one; row binding and the
     * dialogs read it on each call instead of keeping a copy.
     */
    val guardInfoValue get() = guardInfo.value
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Paired with unregister in onDestroyView, so a recreated view registers again without a
        // second registration of the same subscriber, which EventBus rejects.
        EventBus.getDefault().register(this@PrivilegeExchangeFragment)
        return inflater.inflate(R.layout.fragment_privilege_exchange, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this@PrivilegeExchangeFragment)
    }

    @Subscribe
    fun onGuardChange(event: GuardChangeEvent){
        launchWithErrorHandler({
            // awaitSingle, imported as o, suspends until the Rx call emits; a null data field
            // makes !! throw, which goes to the error callback and leaves the LiveData unchanged.
            val response = ApiClient.smApi.getGuardInfo(guardId).o().data!!
            // Setting the shared LiveData runs updatePoints through the observer registered in
            // onViewCreated.
            guardInfo.value = response
        }, { ignoreGuardChangeError(it) })
    }

    inner class ShopAdapter :
        BindingQuickAdapter<GuardShop, ExchangeItemBinding>(R.layout.item_guard_shop) {

        override fun convertBinding(
            binding: ExchangeItemBinding,
            holder: BaseViewHolder,
            item: GuardShop
        ) {
            binding.exclusiveText.showOrHide(item.id == "dZtm17eaEybQ7ZjgO7n92a81kGz0g2")
            ImageLoader2.loadImageWithFallback(
                context,
                binding.logo,
                item.thumb
            )
            binding.nameText.setText(item.name)
            binding.pointsText.setText("${item.formatPoints}守护积分")
            binding.expiredText.setText("${item.expire_day}天")

            // A row is locked when the user's level is below the item level and the user is not
            // super. A null snapshot counts as level 0, so an item of level 1 is locked, and a
            // null isSuper counts as not super; a super user passes at any level.
            if ((guardInfoValue?.level ?: 0) < item.level && guardInfoValue?.isSuper != true) {
                binding.exchangeButton.isEnabled = false
                binding.exchangeButton.alpha = 0.5F
                binding.exchangeButton.setText("真爱守护专属")
            } else {
                binding.exchangeButton.isEnabled = true
                binding.exchangeButton.alpha = 1F
                binding.exchangeButton.setText("兑换")
            }
            // The listener is set again on every bind, so a recycled row always exchanges the item
            // it currently shows.
            binding.exchangeButton.setOnClickListener {
                showExchangeDialog(item)
            }
        }

        /**
         * Only styles the views and never reads an item, so these backgrounds look the same on
         * every row.
         */
        override fun onViewBound(binding: ExchangeItemBinding) {
            binding.expiredText.background =
                GradientDrawable().apply {
                    colors = intArrayOf(
                        0xFFA434F0.toInt(),
                        0xFF2B39D4.toInt(),
                    )
                    cornerRadius = dpToPxFloat(7.5F)
                }

            binding.exchangeButton.background =
                GradientDrawable().apply {
                    colors = intArrayOf(
                        0xFFA434F0.toInt(),
                        0xFF2B39D4.toInt(),
                    )
                    // GradientDrawable takes x,y radius pairs for top-left, top-right,
                    // bottom-right and bottom-left, so the top corners stay square and the bottom
                    // two round by 8dp.
                    cornerRadii = floatArrayOf(
                        0F, 0F,
                        0F, 0F,
                        dpToPxFloat(8F),
                        dpToPxFloat(8F),
                        dpToPxFloat(8F),
                        dpToPxFloat(8F)
                    )
                }

            binding.exclusiveText.background =
                GradientDrawable().apply {
                    setColor(Color.parseColor("#F0304E"))
                    cornerRadius = dpToPxFloat(7.5F)
                }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so it stops with the view; if the parent has already set a
        // value, it is delivered at once.
        guardInfo.observe(viewLifecycleOwner) {
            updatePoints(it)
        }
        with(binding.footer) {
            root.background =
                GradientDrawable().apply {
                    colors = intArrayOf(
                        0xFFA434F0.toInt(),
                        0xFF2B39D4.toInt(),
                    )
                    cornerRadius = dpToPxFloat(4F)
                }
            myPoints.setOnClickListener {
                // Worked tiers: isSuper true gives 17 even at level 1, a non-super level 1 gives
                // 15, and any other level gives 10. Nothing opens while no snapshot exists.
                val info = guardInfoValue ?: return@setOnClickListener
                // Points earned per diamond depend on the guard tier
                val points = if (info.isSuper == true) 17
                else if (info.level == 1) 15
                else 10
                DialogHelper.createConfirmDialog(
                    requireContext(),
                    title = "积分规则",
                    desc = "送礼获得守护积分，1钻石=${points}积分",
                    txtLeft = "",
                    txtRight = "知道了",
                ) {
                }
            }
            ImageLoader2.loadImage(
                requireContext(),
                myAvatar,
                UserMgr.user?.avatar,
                UserMgr.user?.gender,
                ImageLoader2.smallThumbSize
            )
            root.setOnClickListener {
                (requireActivity() as BaseOp)
                    .showProfile()
            }
        }
        binding.refreshLayout.setOnRefreshListener {
            loadGuardShops()
        }
        binding.recyclerView.adapter = adapter
        // The spinner is switched on by hand for the first load because it only starts by itself
        // on a pull; hideRefreshing, passed as the load's last callback, switches it off.
        binding.refreshLayout.isRefreshing = true
        loadGuardShops()
    }

    fun showExchangeDialog(item: GuardShop) {
        DialogHelper.createConfirmDialog(
            requireContext(),
            "兑换${item.name}",
            "确定消耗${item.formatPoints}积分兑换${item.name}x${item.expire_day}天",
        ) {
            // Runs only after the user confirms; guardId and the item id are sent as item_id, and
            // a null data body throws at !!, which skips both the update and the toast.
            initiallyLoadWithProgress({
                val result =
                    ApiClient.smApi.exchangeGuardShop(guardId, mapOf("item_id" to item.id))
                        .o().data!!
                // Changes points on the existing snapshot and sets the same object back; setValue
                // still notifies observers, so the footer balance and each row's lock state
                // refresh. A null snapshot stays null and updatePoints returns early.
                guardInfo.value = guardInfoValue.apply {
                    this?.points = result.points
                }
                ToastHelper.showInfo(requireContext(), "兑换成功")
            }, { ignoreExchangeError(it) })
        }
    }

    private fun updatePoints(it: GuardInfo?) {
        it ?: return
        binding.footer.myPoints.setText(it.formatPoints)
        // Rows read guardInfoValue while binding, so every row is rebound to check again whether
        // it is locked or can be exchanged.
        adapter.notifyDataSetChanged()
    }

    fun loadGuardShops() {
        launchInFragment({
            val guardShops = ApiClient.smApi.getGuardShop(guardId).o().data!!
            // The fetched list replaces the adapter's whole list, so a pull-to-refresh drops items
            // that are no longer returned.
            adapter.setList(guardShops.list)
        }, { showErrorToast(it) }, { hideRefreshing() })
    }

    /**
     * The failure callback of loadGuardShops shows the throwable's message as an error toast.
     */
    private fun showErrorToast(it: Throwable) {
        ToastHelper.showError(requireContext(), it.message)
    }

    /**
     * Clears both the spinner set by hand in onViewCreated and one started by a pull-to-refresh.
     */
    private fun hideRefreshing() {
        binding.refreshLayout.isRefreshing = false
    }

    private fun ignoreGuardChangeError(it: Throwable) {
    }

    private fun ignoreExchangeError(it: Throwable) {
    }
}
