/*
 * Shows the VIP centre: a header card with the signed-in user's avatar and name, followed by a
 * fixed list of member benefits. If no user is stored, the activity finishes at once. The header
 * is inflated separately and set as the benefit adapter's header view. Observing the wallet
 * LiveData keeps the header's product name and expiry date, and the upgrade button's visibility,
 * in step with the wallet. Null wallet values are ignored.
 */
package com.quadabex.magpie.ui.user

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import by.kirich1409.viewbindingdelegate.viewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quadabex.magpie.R
import app.databinding.VipRecyclerBinding as ActivityVipBinding
import app.databinding.TitleDescBinding
import app.databinding.VipCardBinding
import com.quadabex.magpie.ext.BindingQuickAdapter
import com.quadabex.magpie.ext.showOrHide
import com.quadabex.magpie.helper.WalletManager
import com.quadabex.magpie.storage.UserMgr
import com.quadabex.magpie.ui.BaseActivity
import com.quadabex.magpie.ui.repayment.OpenVipFragment
import com.quadabex.magpie.util.ImageLoader2

class VipActivity : BaseActivity() {

    /**
     * The delegate binds to the activity's content view, so it may only be read after
     * setContentView in onCreate.
     */
    val binding by viewBinding(ActivityVipBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_vip)

        binding.titleBar.root.setBackgroundColor(Color.TRANSPARENT)
        title = getString(R.string.vip_center)

        // The return is needed: without it, the code below would dereference a missing user even
        // though finish has been called.
        val user = UserMgr.user ?: kotlin.run {
            finish()
            return
        }

        binding.upgradeVip.setOnClickListener {
            // This button is only an entry point; the wallet observer below shows or hides it
            // based on `can_renew`.
            OpenVipFragment.newInstance().showIn(this)
        }

        // Inflated with no parent and not attached, because the adapter adds it to the list as the
        // header row.
        val headerBinding = DataBindingUtil.inflate<VipCardBinding>(
            LayoutInflater.from(this), R.layout.vip_card, null, false
        )

        ImageLoader2.loadAvatar(this, headerBinding.avatar, user.avatar, user.gender, ImageLoader2.mediumThumbSize)
        headerBinding.name.text = user.nickname

        // Only the first entry depends on user data. Its swipe count is taken once here, so a
        // later change to the user's count does not update the text while this screen is open.
        val mountInfoList = arrayListOf(
            MountInfo("每日增加${user.vip_swipe_count}次滑动次数", "突破限制，放肆喜欢不再顾虑", R.drawable.ic_vip_swipe),
            MountInfo("滑错随时反悔", "手滑了？反悔功能帮你找回错过的Ta", R.drawable.ic_vip_regret),
            MountInfo("精确筛选", "寻找好友更精准，可通过标签、年龄、\n身高、体重等条件筛选心仪的对象", R.drawable.ic_vip_filter),
            MountInfo("专属标识", "点亮专属标识，突显尊贵身份", R.drawable.ic_vip_badge),
            MountInfo("隐私增强", "将活跃时间设置隐藏状态，\n全面保护你的隐私", R.drawable.ic_vip_privacy),
            MountInfo("多张大头照", "上传多张头像作为自己的大头像，\n全面展示自己", R.drawable.ic_vip_photos),
            MountInfo("优先展示", "喜欢别人，在通知里会员将被置顶展示，\n对方会第一时间看到你", R.drawable.ic_vip_priority),
            MountInfo("开通附近、新人、群组功能", "为你创造更多交友机会", R.drawable.ic_vip_nearby),
            MountInfo("评论管理", "可设置谁可以评论及查看评论为所有人、配对、\n我喜欢的、粉丝、或仅自己", R.drawable.ic_vip_comment),
            MountInfo("VIP专属礼物", "送礼也有身份感", R.drawable.ic_vip_gift),
        )

        val adapter = BenefitAdapter()
        // The header goes in before the list is set, so it sits above every benefit row.
        adapter.setHeaderView(headerBinding.root)
        binding.recyclerView.adapter = adapter
        adapter.setList(mountInfoList)


        // The observer is tied to this activity's lifecycle. Until a non-null wallet arrives, the
        // header fields keep their inflated defaults and the upgrade button keeps its layout
        // visibility.
        WalletManager.walletLiveData.observe(this) { wallet ->
            wallet ?: return@observe
            headerBinding.vipProduct.text = wallet.vip_product
            binding.upgradeVip.showOrHide(wallet.can_renew)
            // The expiry value fills the placeholder in the `vip_expire_format` string resource.
            headerBinding.validDate.text = getString(R.string.vip_expire_format, wallet.vip_expire)
        }
    }


    /**
     * Each row shows one MountInfo as an icon, a title and a description.
     */
    inner class BenefitAdapter : BindingQuickAdapter<MountInfo, TitleDescBinding>(R.layout.title_desc) {
        override fun convertBinding(binding: TitleDescBinding, holder: BaseViewHolder, item: MountInfo) {
            // `count` is passed to setImageResource, so it must hold a drawable resource id.
            binding.logoImage.setImageResource(item.count)
            binding.titleText.text = item.title
            binding.descText.text = item.desc
        }
    }
}
