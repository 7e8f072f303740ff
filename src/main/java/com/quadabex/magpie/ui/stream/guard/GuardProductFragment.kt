/*
 * Shows the guard subscription plans for one level of a live stream and submits the chosen plan.
 * The arguments built by newInstance are read lazily into the stream id, the guard info and the
 * product list for the requested level. The product adapter starts with the last product selected,
 * and each selection rewrites the privilege count text and the privilege list. The open button
 * sends the level, loop, auto-renew flag and, when renewing, the subscription id to the pay
 * endpoint, then posts a change event and dismisses the parent dialog.
 */
package com.quadabex.magpie.ui.stream.guard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quadabex.magpie.R
import com.quadabex.magpie.api.NetworkException
import com.quadabex.magpie.model.GuardInfo
import com.quadabex.magpie.model.GuardProduct
import com.quadabex.magpie.model.GuardProductList
import com.quadabex.magpie.ui.DialogHostFragment
import com.quadabex.magpie.ui.withProgress
import com.quadabex.magpie.ui.wallet.RechargeActivity
import com.quadabex.magpie.util.DateFormatUtil
import com.quadabex.magpie.util.ToastHelper
import app.databinding.GuardSettingsBinding
import event.GuardChangeEvent as GuardPayEvent
import kotlinx.coroutines.rx2.awaitFirst
import app.network.ApiClient
import org.greenrobot.eventbus.EventBus
import java.util.Date

class GuardProductFragment : DialogHostFragment() {

    /**
     * Arguments are read on first access, and the !! throws if they were not set through
     * newInstance.
     */
    private val liveId: String by lazy { requireArguments().getString("liveId")!! }

    private val guardInfo: GuardInfo by lazy { requireArguments().getParcelable("guardInfo")!! }

    /**
     * Picks the product list whose level equals the level argument; first throws
     * NoSuchElementException when guardInfo has no list for that level.
     */
    private val levelProductList: GuardProductList by lazy {
        val level = requireArguments().getInt("level")
        guardInfo.product.first { it.level == level }
    }

    /**
     * Setting up the adapter selects the last product, which throws on an empty list. That
     * selection also writes to binding and to the privilege adapter, so the view must exist and
     * privilegeRecyclerView must already hold a GuardPrivilegeAdapter.
     */
    private val productAdapter by lazy {
        ProductAdapter(levelProductList.product).apply { selectProduct(levelProductList.product.last()) }
    }

    private val binding by viewBinding(GuardSettingsBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This starting list is replaced as soon as productAdapter is first read below, because
        // its initial selection calls setList.
        val privileges: MutableList<GuardPrivilege> = when (levelProductList.level) {
            0 -> {
                mutableListOf(
                    GuardPrivilege.IntoLevel0,
                    GuardPrivilege.LoveTower,
                    GuardPrivilege.Shop,
                    GuardPrivilege.MedalLevel0
                )
            }
            1 -> {
                mutableListOf(
                    GuardPrivilege.IntoLevel1,
                    GuardPrivilege.LoveTower,
                    GuardPrivilege.Shop,
                    GuardPrivilege.MedalLevel1
                )
            }
            else -> {
                mutableListOf()
            }
        }

        // 续费
        if (levelProductList.level == guardInfo.level) {
            // Taken when the requested level is the one already held, so the subtitle shows the
            // expiry. expire_at is in seconds, so 1.5 becomes 1500 ms, and a null value falls back
            // to 0.
            binding.tvOpe.text = "续费"
            binding.tvGuardLevel.text = "当前有效期至" + DateFormatUtil.formatDate(
                Date(((guardInfo.expire_at ?: 0.0) * 1000).toLong()),
                "yyyy.MM.dd"
            )
        } else {
            // Taken for a level not yet held; level 0 and every other level get different
            // subtitles.
            binding.tvOpe.text = "开通"
            binding.tvGuardLevel.text =
                if (levelProductList.level == 0) "即可成为初爱守护" else "即可成为真爱守护"
        }


        binding.privilegeRecyclerView.adapter = GuardPrivilegeAdapter(privileges)
        // Must follow the line above, because reading productAdapter runs its selectProduct, which
        // casts privilegeRecyclerView.adapter to GuardPrivilegeAdapter.
        binding.productRecyclerView.adapter = productAdapter
        binding.btnOpenGuard.setOnClickListener(this::onOpenClick)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.guard_product, container, false)
    }

    private fun onOpenClick(view: View) {
        withProgress({
            // selectedProduct is non-null here because the adapter selects an item when it is
            // created.
            val params = mutableMapOf<String, Any>(
                "level" to levelProductList.level,
                "loop" to productAdapter.selectedProduct!!.loop,
                "auto_renew" to binding.ckAutoRenew.isChecked
            )
            // subscribe_id is sent only when renewing the level already held and the id is
            // non-empty.
            if (levelProductList.level == guardInfo.level && guardInfo.subscribe_id?.isNotEmpty() == true) {
                params["subscribe_id"] = guardInfo.subscribe_id!!
            }
            // A failed request throws here, skipping the toast, event and dismiss and reaching the
            // error block below.
            ApiClient.smApi.payGuard(liveId, params).awaitFirst()
            ToastHelper.showInfo(requireContext(), "开通成功")
            EventBus.getDefault().post(GuardPayEvent())
            (parentFragment as DialogFragment).dismissAllowingStateLoss()
        }) {
            // Error code 6000 sends the user to the recharge screen
            if (it is NetworkException && it.code == 6000) {
                RechargeActivity.start(requireContext())
            }
        }
    }

    /**
     * Inner so that selection can reach binding and levelProductList.
     */
    inner class ProductAdapter(list: MutableList<GuardProduct>?) :
        BaseQuickAdapter<GuardProduct, BaseViewHolder>(R.layout.item_guard_product, list) {

        var selectedProduct: GuardProduct? = null

        override fun convert(holder: BaseViewHolder, item: GuardProduct) {
            // Selection is matched by loop, not by identity, so products that share a loop value
            // are highlighted together.
            holder.itemView.isSelected = item.loop == selectedProduct?.loop
            holder.getView<TextView>(R.id.tv).text = item.name
            holder.getView<TextView>(R.id.tv_price).text = "${item.coin_count}"
            holder.itemView.setOnClickListener { selectProduct(item) }
        }

        fun selectProduct(item: GuardProduct?) {
            selectedProduct = item
            // Rebinds every row so the previous highlight is cleared.
            notifyDataSetChanged()
            // Level 0 with loop 0 gives four privileges, and a non-zero loop adds SuperLoveTower.
            // Any non-zero level uses the level-1 entries and adds Fans, so level 1 with loop 3
            // yields six, matching the count text.
            val privileges = if (levelProductList.level == 0) {
                binding.tvPrivilegeCount.text = if (selectedProduct?.loop == 0) {
                    "尊享四项守护特权"
                } else {
                    "尊享五项守护特权"
                }
                if (selectedProduct?.loop == 0) {
                    mutableListOf(
                        GuardPrivilege.IntoLevel0,
                        GuardPrivilege.LoveTower,
                        GuardPrivilege.Shop,
                        GuardPrivilege.MedalLevel0
                    )
                } else {
                    mutableListOf(
                        GuardPrivilege.IntoLevel0,
                        GuardPrivilege.LoveTower,
                        GuardPrivilege.SuperLoveTower,
                        GuardPrivilege.Shop,
                        GuardPrivilege.MedalLevel0
                    )
                }
            } else {
                binding.tvPrivilegeCount.text = if (selectedProduct?.loop == 0) {
                    "尊享五项守护特权"
                } else {
                    "尊享六项守护特权"
                }
                if (selectedProduct?.loop == 0) {
                    mutableListOf(
                        GuardPrivilege.IntoLevel1,
                        GuardPrivilege.LoveTower,
                        GuardPrivilege.Shop,
                        GuardPrivilege.MedalLevel1,
                        GuardPrivilege.Fans
                    )
                } else {
                    mutableListOf(
                        GuardPrivilege.IntoLevel1,
                        GuardPrivilege.LoveTower,
                        GuardPrivilege.SuperLoveTower,
                        GuardPrivilege.Shop,
                        GuardPrivilege.MedalLevel1,
                        GuardPrivilege.Fans
                    )
                }
            }

            (binding.privilegeRecyclerView.adapter as GuardPrivilegeAdapter).setList(privileges)
        }
    }

    companion object {

        /**
         * These keys must match the ones read by the lazy properties above.
         */
        fun newInstance(liveId: String, guardInfo: GuardInfo, level: Int): GuardProductFragment {
            val bundle = Bundle()
            bundle.putParcelable("guardInfo", guardInfo)
            bundle.putString("liveId", liveId)
            bundle.putInt("level", level)
            return GuardProductFragment().apply { arguments = bundle }
        }
    }
}
