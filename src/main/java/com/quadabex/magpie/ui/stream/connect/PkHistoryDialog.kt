/*
 * Shows a bottom sheet listing the user's past PK matches, paged through PkHistoryViewModel and
 * rendered by an inner adapter. When the view is created it starts a refresh; each emission of the
 * view model's page state is handed to the adapter along with an empty-state view. Reaching the
 * end of the list asks the view model for the next page. Row actions either open a user's home
 * page or, for opponents who are live, close the sheet and ask the hosting activity to start a new
 * PK connection.
 */
package com.quadabex.magpie.ui.stream.connect

import com.quadabex.magpie.ext.collectFlow
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.BindingQuickAdapter
import com.quadabex.magpie.ext.bindPageResult
import com.quadabex.magpie.ext.createTitledView
import com.quadabex.magpie.ext.dpToPxFloat
import com.quadabex.magpie.ext.setRoundedTopBackground
import com.quadabex.magpie.ext.showOrHide
import com.quadabex.magpie.model.PkHistory
import com.quadabex.magpie.model.StreamEntityKt
import com.quadabex.magpie.ui.stream.ConnectOp
import com.quadabex.magpie.ui.user.HomePageActivity
import com.quadabex.magpie.util.DateFormatUtil
import com.quadabex.magpie.util.ImageLoader2
import app.databinding.PkHistoryBinding
import app.databinding.PkUserBinding
import java.util.Calendar
import app.widget.PeekSheetDialogFragment

class PkHistoryDialog : PeekSheetDialogFragment() {

    private val viewModel by viewModels<PkHistoryViewModel>()

    private val binding by viewBinding(PkHistoryBinding::bind)

    /**
     * Built lazily, so it is created once, on first use after the fragment has a context, and then
     * reused for every page result.
     */
    private val emptyView by lazy {
        createEmptyView()
    }

    private fun createEmptyView(): View {
        return requireContext().createTitledView("最近3个月无任何PK记录")
    }

    override fun getTheme(): Int {
        return R.style.style_peek_sheet_radio_dialog
    }

    /**
     * Built when the fragment is constructed; viewModel is only resolved once the load-more
     * listener actually fires.
     */
    private val adapter = PkHistoryAdapter().apply {
        loadMoreModule.setOnLoadMoreListener {
            viewModel.loadMore()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.companion_pk_history_dialog, null, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setRoundedTopBackground()
        binding.backButton.setOnClickListener {
            dismiss()
        }
        binding.recyclerView.adapter = adapter
        // Each page-state emission goes to the adapter together with the shared empty view.
        collectFlow(viewModel.pageState) {
            adapter.bindPageResult(it, emptyView)
        }
        binding.refreshLayout.setOnRefreshListener {
            viewModel.refresh()
        }
        // The first load is started in code rather than by a swipe, so the refresh indicator is
        // switched on by hand.
        viewModel.refresh()
        binding.refreshLayout.isRefreshing = true
    }


    inner class PkHistoryAdapter() : BindingQuickAdapter<PkHistory, PkUserBinding>(R.layout.item_pk_user), LoadMoreModule {
        override fun convertBinding(binding: PkUserBinding, holder: BaseViewHolder, item: PkHistory) {
            item.user.let {
                ImageLoader2.loadAvatar(context, binding.ivAvatar, it.avatar, it.gender, ImageLoader2.mediumThumbSize)
                binding.tvNickname.text = it.nickname
                val nowCalendar = Calendar.getInstance()
                val itemCalendar = Calendar.getInstance()
                // created_at is in seconds and Calendar expects milliseconds, e.g. 1_700_000_000
                // becomes 1_700_000_000_000.
                itemCalendar.timeInMillis = (item.created_at * 1000L).toLong()
                // The year is dropped only when the match falls in the current calendar year.
                binding.tvCreated.text = DateFormatUtil.formatDate(itemCalendar.time,
                    if (itemCalendar.get(Calendar.YEAR) == nowCalendar.get(Calendar.YEAR)) "MM-dd HH:mm" else "yyyy-MM-dd HH:mm")
                // Only these three values set an icon.
                when (item.pk_result) {
                    "win" -> binding.ivPkResult.setImageResource(R.drawable.icon_pk_result_win)
                    "draw" -> binding.ivPkResult.setImageResource(R.drawable.icon_pk_result_draw)
                    "loss" -> binding.ivPkResult.setImageResource(R.drawable.icon_pk_result_lose)
                }
                // Whether the user is live drives the living tag, the avatar ring and the PK-again
                // button together.
                binding.tvLiving.showOrHide(it.live != null)
                binding.ivAvatar.background = if (it.live != null) GradientDrawable().apply {
                    setColor(ContextCompat.getColor(context, R.color.bg_avatar_outside))
                    cornerRadius = dpToPxFloat(20F)
                } else null
                it.decorateAG(binding.tvAge)
                binding.btnPkAgain.showOrHide(it.live != null)
                // Inside the let, it refers to the live value; the sheet is dismissed before the
                // invite, and the host activity must implement ConnectOp or the cast throws.
                binding.btnPkAgain.setOnClickListener { _ ->
                    it.live?.let {
                        dismiss()
                        (requireActivity() as ConnectOp).inviteConnect(it, StreamEntityKt.ConnectMode_PKing, "pk_history")
                    }
                }
                binding.ivMore.setOnClickListener { _ ->
                    RandomPKOverTipDialog(context, true, it.id, {}, {}).show()
                }
                // Tapping a row opens that user's home page.
                binding.root.setOnClickListener { _ ->
                    context.startActivity(HomePageActivity.newIntent(context, it))
                }
            }
        }
    }

    companion object {

        fun show(fragmentManager: FragmentManager) {
            // The tag lets the fragment manager identify this sheet.
            PkHistoryDialog().show(fragmentManager, "pk_history")

        }
    }

}
