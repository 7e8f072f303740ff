/*
 * Renders a fixed-price product row with its formatted price and coin count, and a tap opens the
 * activity's payment sheet for that product.
 */
package com.quadabex.magpie.ui.wallet

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.formatPrice
import com.quadabex.magpie.model.Product

class FixedAmountProvider(private val activity: MqRechargeActivity) : BaseItemProvider<Product>() {
    override fun convert(helper: BaseViewHolder, item: Product) {
        helper.setText(R.id.tv_price, item.price.formatPrice())
        helper.setText(R.id.tv_coin_count, "${item.coin_count}")
        helper.itemView.setOnClickListener {
            activity.showRechargeSheet(item)
        }
    }

    override val layoutId: Int
        get() = R.layout.item_recharge_product
    /**
     * Type 2 is what ProductAdapter.getItemType returns for every non-custom product.
     */
    override val itemViewType: Int
        get() = 2
}
