/*
 * Shows a paged, pull-to-refresh ranking list of gift records. The activity sends the refresh
 * gesture to the view model, observes its page state and hands each state, together with an empty
 * view, to the adapter. For each record the adapter picks one of two row layouts: type 1 shows the
 * rank number, name and coins, and type 2 shows the gift's name, count and image. Tapping any row
 * opens that record user's home page.
 */
package com.quadabex.magpie.ui.stream

import android.os.Bundle
import androidx.activity.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quadabex.magpie.R
import app.databinding.RefreshTitleBinding as ActivitySimpleListBinding
import app.databinding.GiftRecordItemBinding
import app.databinding.MysteryUserBinding
import com.quadabex.magpie.ext.BindingItemProvider
import com.quadabex.magpie.ext.bindPageResult
import com.quadabex.magpie.ext.createTitledView
import com.quadabex.magpie.ext.observeInActivity
import com.quadabex.magpie.model.DataGiftRecord
import com.quadabex.magpie.ui.BaseActivity
import com.quadabex.magpie.ui.user.HomePageActivity
import com.quadabex.magpie.util.ImageLoader2 as ImageLoader

class StreamMyRankActivity : BaseActivity() {

    /**
     * The delegate binds to the content view, so it can only be read after setContentView in
     * onCreate.
     */
    private val binding by viewBinding(ActivitySimpleListBinding::bind)

    val viewModel by viewModels<StreamMyRankViewModel>()
    private val adapter = Adapter()

    /**
     * Created lazily on first use, after the activity has its resources, and then reused for every
     * empty page state.
     */
    private val emptyView by lazy { createTitledView(getString(R.string.rank_empty)) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_simple_list)

        title = "贡献榜"
        binding.recyclerView.adapter = adapter

        binding.refreshLayout.setOnRefreshListener { viewModel.refresh() }

        observeInActivity(viewModel.pageState) { state ->
            adapter.bindPageResult(state, emptyView)
        }

        // Setting isRefreshing by hand does not fire the refresh listener, so refresh() is also
        // called directly to load the first page.
        binding.refreshLayout.isRefreshing = true
        viewModel.refresh()
    }

    class Adapter() : BaseProviderMultiAdapter<DataGiftRecord>(), LoadMoreModule {

        init {
            // The view type 1 here must match the value getItemType returns for records without a
            // gift.
            addItemProvider(object : BindingItemProvider<DataGiftRecord, MysteryUserBinding>(1, R.layout.mystery_user) {
                override fun convertBinding(binding: MysteryUserBinding, holder: BaseViewHolder, data: DataGiftRecord) {
                    ImageLoader.loadAvatar(context, binding.imgAvatar, data.user.avatar, data.user.gender, ImageLoader.mediumThumbSize)
                    binding.tvName.text = data.user.nickname
                    // The rank comes from the record's index in the adapter plus one, so the first
                    // record shows "1" and the third shows "3".
                    binding.tvIndex.text = (getItemPosition(data) + 1).toString()
                    binding.tvIncome.text = data.coins.toString()
                    binding.root.setOnClickListener { context.startActivity(HomePageActivity.newIntent(context, data.user)) }
                }
            })
            // Registered for view type 2, which getItemType returns for records that carry a gift.
            addItemProvider(GiftRecordProvider(R.layout.gift_record_item))
        }

        // Records carrying a gift use the gift layout (type 2), others the user layout (type 1).
        override fun getItemType(data: List<DataGiftRecord>, position: Int): Int {
            return if (data[position].gift != null) 2 else 1
        }

        class GiftRecordProvider(layoutResId: Int) :
            BindingItemProvider<DataGiftRecord, GiftRecordItemBinding>(2, layoutResId) {

            override fun convertBinding(binding: GiftRecordItemBinding, holder: BaseViewHolder, data: DataGiftRecord) {
                ImageLoader.loadAvatar(context, binding.avatarImage, data.user.avatar, data.user.gender, ImageLoader.mediumThumbSize)
                // getItemType only sends records with a gift to this provider.
                if (data.gift != null) {
                    binding.nameView.text = context.getString(R.string.gift_label) + " " + data.gift.name
                    // A missing count is shown as one, so the text reads "X 1".
                    binding.descView.text = "X " + (data.count ?: 1)
                    ImageLoader.loadImage(context, binding.giftImage, data.gift.thumb)
                }
                binding.root.setOnClickListener { context.startActivity(HomePageActivity.newIntent(context, data.user)) }
            }
        }
    }
}
