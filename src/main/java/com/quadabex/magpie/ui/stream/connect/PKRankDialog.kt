/*
 * Bottom sheet dialog whose whole layout is built in code: a gradient title bar above a frame that
 * holds the contributor list, an empty-state text and a loading spinner. Calling show opens the
 * sheet and requests the PK ranks for connectId. The result handler hides the spinner and either
 * fills the list with the top users of the rank entry matching userId or shows the empty text,
 * while the error handler hides the spinner and shows a toast. Each row shows avatar, name, a
 * mystery marker, rank number and coins, and tapping it opens that user's profile through the
 * host.
 */
package com.quadabex.magpie.ui.stream.connect

import androidx.core.content.ContextCompat
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quadabex.magpie.R
import app.databinding.MysteryUserBinding
import com.quadabex.magpie.ext.BindingQuickAdapter
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.hideIfVisible
import com.quadabex.magpie.ext.show
import com.quadabex.magpie.ext.showOrHide
import com.quadabex.magpie.model.DataPKRank
import com.quadabex.magpie.model.DataRankUser
import com.quadabex.magpie.model.ResBody
import com.quadabex.magpie.ui.stream.BaseOp
import com.quadabex.magpie.ui.stream.DisposableBottomSheetDialog
import com.quadabex.magpie.util.ImageLoader2
import com.quadabex.magpie.util.RxTransformers
import com.quadabex.magpie.util.ToastHelper
import app.network.ApiClient

class PKRankDialog(
    val hostContext: Context,
    var connectId: String,
    var userId: String,
) : DisposableBottomSheetDialog(hostContext) {

    /**
     * Assigned once inside init while the layout is being built.
     */
    private val rootLayout: View
    private val recycler: RecyclerView
    private val emptyView: TextView
    private val loadingView: View
    /**
     * Declared before init so that it already exists when init attaches it to the recycler.
     */
    private val adapter = PKRankAdapter()

    init {
        val layout = LinearLayout(hostContext)
        // The root height is taken from the screen width in pixels, so on a 1080-pixel-wide
        // display the sheet asks for 1080 pixels of height.
        layout.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, hostContext.resources.displayMetrics.widthPixels)
        layout.orientation = LinearLayout.VERTICAL
        val titleView = TextView(hostContext)
        titleView.text = "本场PK贡献榜"
        titleView.textSize = 17f
        titleView.setTextColor(Color.WHITE)
        titleView.gravity = Gravity.CENTER_VERTICAL or Gravity.CENTER_HORIZONTAL
        titleView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        titleView.background = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf(-6015760, -13944364)
        )
        layout.addView(titleView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 48.dpToPx()))

        val contentLayout = FrameLayout(hostContext)
        contentLayout.setBackgroundColor(-14737617)
        recycler = RecyclerView(hostContext)
        recycler.layoutManager = LinearLayoutManager(hostContext)
        contentLayout.addView(recycler, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        recycler.adapter = adapter

        val emptyText = TextView(hostContext)
        emptyText.text = "帮助主播PK胜利，争夺MVP"
        emptyText.textSize = 14f
        emptyText.setTextColor(-6250068)
        // The empty text starts hidden and the spinner starts visible; one of the result handlers
        // later decides what replaces the spinner.
        emptyText.hideIfVisible()
        emptyView = emptyText
        val emptyParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        emptyParams.gravity = Gravity.CENTER
        contentLayout.addView(emptyView, emptyParams)

        val progressBar = ProgressBar(hostContext)
        val loadingDrawable = ContextCompat.getDrawable(progressBar.context, R.drawable.loading_progress)
        // Bounds are set from the drawable's own size before it becomes the progress bar's
        // indeterminate drawable.
        loadingDrawable?.let {
            it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
        }
        progressBar.indeterminateDrawable = loadingDrawable
        loadingView = progressBar
        val loadingParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        loadingParams.gravity = Gravity.CENTER
        contentLayout.addView(loadingView, loadingParams)

        layout.addView(contentLayout, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
        rootLayout = layout
        setContentView(rootLayout)
    }

    /**
     * Error path of the rank request: stops the spinner and shows the message as a toast, leaving
     * the list as it was.
     */
    private fun showError(e: Throwable) {
        loadingView.hideIfVisible()
        ToastHelper.showError(context, e.message)
    }

    private fun bindRankData(response: ResBody<DataPKRank>) {
        loadingView.hideIfVisible()
        val data = response.data
        // The response may hold ranks for several users; only the first entry whose userId matches
        // this dialog's userId is used, and null data, null ranks or no match all fall back to an
        // empty list.
        val rank = data?.ranks?.firstOrNull { it.userId == userId }?.topUsers ?: arrayListOf()
        if (rank.isEmpty()) {
            emptyView.show()
        } else {
            emptyView.hideIfVisible()
            // Replaces the whole adapter list with that user's top contributors.
            adapter.setList(rank)
        }
    }

    /**
     * Each call to show opens the sheet first and then starts a new request for connectId.
     */
    override fun show() {
        super.show()
        // The result is switched to the main thread so the views can be updated. The subscription
        // is tied to disposable.
        ApiClient.smApi.getPkRanks(connectId)
            .compose(RxTransformers.ioToMain())
            .compose(RxTransformers.disposeOnSubscribe(disposable))
            .subscribe(::bindRankData, ::showError)
    }


    /**
     * Inner class so that rows can reach hostContext when opening profiles.
     */
    inner class PKRankAdapter :
        BindingQuickAdapter<DataRankUser, MysteryUserBinding>(R.layout.item_pk_rank_user) {

        /**
         * hostContext has to implement BaseOp; otherwise this cast throws when a row is tapped.
         */
        private fun openUserProfile(userInfo: DataRankUser, view: View) {
            (hostContext as BaseOp).showUserInfo(userInfo.user)
        }

        override fun convertBinding(
            binding: MysteryUserBinding,
            holder: BaseViewHolder,
            item: DataRankUser
        ) {
            // The rank number is the row's position plus one, so the first contributor shows 1.
            val index = getItemPosition(item)
            ImageLoader2.loadImage(
                context,
                binding.imgAvatar,
                item.user.avatar,
                item.user.gender,
                ImageLoader2.mediumThumbSize
            )
            binding.tvName.text = item.user.remarkName
            binding.ivMystery.showOrHide(item.user.isMystery())
            binding.tvIndex.text = (index + 1).toString()
            binding.tvIncome.text = item.coins.toString()
            binding.root.setOnClickListener {
                openUserProfile(
                    item,
                    it
                )
            }
        }

    }
}
