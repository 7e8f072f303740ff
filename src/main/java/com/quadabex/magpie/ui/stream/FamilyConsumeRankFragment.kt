/*
 * Displays a ranked list of families for one stream, with the stream id passed in through the
 * fragment's arguments. newInstance stores the id, and streamId reads it lazily on first use. Both
 * loadOnce and pull-to-refresh go through loadRank, which replaces the adapter's list with the
 * server response and then clears the refresh spinner. Each row shows a medal or a rank number, up
 * to three member avatars, the value and the family level. Tapping a row opens the family page,
 * and tapping the avatar strip shows that family's user list for this stream.
 */
package com.quadabex.magpie.ui.stream

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.RefreshListBinding11 as FragmentListBinding
import app.databinding.RankListBinding3 as ItemFamilyRankBinding
import app.network.ApiClient
import by.kirich1409.viewbindingdelegate.viewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.BindingQuickAdapter
import com.quadabex.magpie.ext.hideIfVisible
import com.quadabex.magpie.ext.launchInFragment
import com.quadabex.magpie.ext.show
import com.quadabex.magpie.ext.showOrHide
import com.quadabex.magpie.model.FamilyLiveRank
import com.quadabex.magpie.ui.LoadOnResumeActivity
import com.quadabex.magpie.ui.family.FamilyInfoActivity
import com.quadabex.magpie.util.ImageLoader2 as ImageLoader
import kotlinx.coroutines.rx2.awaitSingle as o

class FamilyConsumeRankFragment : LoadOnResumeActivity() {
    val binding by viewBinding(FragmentListBinding::bind)
    val adapter by lazy { FamilyAdapter() }
    /**
     * requireArguments throws if no arguments were set, and !! throws if the key is absent, so
     * instances should come from newInstance; being lazy, the failure appears at first read, not
     * at construction.
     */
    val streamId by lazy { requireArguments().getString("streamId")!! }

    override fun loadOnce() {
        super.loadOnce()
        // Turns the spinner on by hand for the first load; stopRefreshing, run from loadRank's
        // onComplete, turns it off.
        binding.refreshLayout.isRefreshing = true
        loadRank(true)
    }

    /**
     * Declared inner so that openUserList can reach the enclosing fragment through
     * this@FamilyConsumeRankFragment.
     */
    inner class FamilyAdapter :
        BindingQuickAdapter<FamilyLiveRank, ItemFamilyRankBinding>(R.layout.item_family_consume_rank) {

        private fun openFamily(rank: FamilyLiveRank, it: View) {
            FamilyInfoActivity.start(
                context, rank.family.id
            )
        }

        private fun openUserList(rank: FamilyLiveRank, fragment: FamilyConsumeRankFragment, it: View) {
            // The stream id scopes the user list to this stream, and showing it on
            // childFragmentManager ties it to this fragment.
            FamilyLiveUserFragment.newInstance(rank.family, fragment.streamId)
                .show(fragment.childFragmentManager, null)
        }

        override fun convertBinding(
            binding: ItemFamilyRankBinding,
            holder: BaseViewHolder,
            item: FamilyLiveRank
        ) {
            ImageLoader.loadImageWithOptions(
                context, binding.ivCover, item.family.cover, ImageLoader.smallThumbSize,
                R.drawable.default_family_cover, defaultResource = R.drawable.default_family_cover
            )
            binding.tvName.text = item.family.name

            // bindingAdapterPosition can be -1 for a holder not yet bound; the lower bound keeps
            // the array index valid, and such a row falls to the else branch and shows "0".
            // Position 0 gets the first medal, while position 3 shows "4".
            val position = holder.bindingAdapterPosition
            // The top three get a medal icon instead of a number.
            if (position >= 0 && position < 3) {
                binding.ivRank.show()
                binding.ivRank.setImageResource(
                    arrayOf(R.drawable.ic_rank_first, R.drawable.ic_rank_second, R.drawable.ic_rank_third)[position]
                )
                // Clears any number left on a recycled row so it does not appear beside the medal.
                binding.tvRank.text = ""
            } else {
                binding.ivRank.hideIfVisible()
                binding.tvRank.text = (position + 1).toString()
            }
            // Only the first three members get avatars: with two members the third view is hidden,
            // and members past index 2 are not shown.
            if (item.users.isNullOrEmpty()) {
                binding.llUsers.hideIfVisible()
            } else {
                binding.llUsers.show()
                arrayOf(
                    binding.ivAvatar1,
                    binding.ivAvatar2,
                    binding.ivAvatar3
                ).forEachIndexed { index, imageView ->
                    val member = item.users.getOrNull(index)
                    if (member != null) {
                        // Both branches set visibility because a recycled view may still hold the
                        // state of an earlier row.
                        imageView.show()
                        ImageLoader.loadAvatar(
                            context,
                            imageView,
                            member.avatar,
                            member.gender,
                            ImageLoader.smallThumbSize
                        )
                    } else {
                        imageView.hideIfVisible()
                    }
                }
            }

            binding.tvCoins.text = "${item.value}钻石"
            // A level of 0 or below hides the badge, though its background and text are still set.
            binding.tvLevel.showOrHide(item.family.level > 0)
            binding.tvLevel.background = item.family.levelBg()
            binding.tvLevel.text = item.family.level.toString()

            // Listeners are set again on every bind so that a recycled view acts on the item it
            // now holds.
            binding.root.setOnClickListener {
                openFamily(item, it)
            }
            binding.llUsers.setOnClickListener {
                openUserList(item, this@FamilyConsumeRankFragment, it)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is attached here because the binding can only be read once the view exists.
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { a, v, p ->
            onItemClick(a, v, p)
        }
        binding.refreshLayout.setOnRefreshListener {
            refreshRank()
        }
    }

    private fun refreshRank() {
        loadRank(true)
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
    }

    fun loadRank(isRefresh: Boolean) {
        // Each call replaces the whole list; a missing body makes data!! throw inside the block,
        // and onError then does nothing, so the old rows stay.
        launchInFragment(block = {
            adapter.setList(ApiClient.smApi.getFamilyConsumeRank(streamId).o().data!!.list)
        }, onError = { ignoreError(it) }, onComplete = { stopRefreshing() })
    }

    private fun ignoreError(it: Throwable) {
    }

    private fun stopRefreshing() {
        binding.refreshLayout.isRefreshing = false
    }

    companion object {
        fun newInstance(streamId: String): FamilyConsumeRankFragment {
            return FamilyConsumeRankFragment().apply {
                val args = Bundle()
                // Uses the same key that the lazy streamId property reads.
                args.putString("streamId", streamId)
                arguments = args
            }
        }
    }

}
