/*
 * Renders the custom-amount row of the recharge list; a tap hands its product to the activity's
 * custom-amount dialog.
 */
package com.quadabex.magpie.ui.wallet

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quadabex.magpie.R
import com.quadabex.magpie.model.Product

class CustomAmountProvider(private val activity: MqRechargeActivity) : BaseItemProvider<Product>() {
    override fun convert(helper: BaseViewHolder, item: Product) {
        helper.itemView.setOnClickListener {
            activity.showCustomAmountDialog(item)
        }
    }

    override val layoutId: Int
        get() = R.layout.item_recharge_custom
    /**
     * Must equal the type ProductAdapter.getItemType returns for CUSTOM_TYPE products.
     */
    override val itemViewType: Int
        get() = 1
}
