/*
 * Shows the user's noble identity history as a pull-to-refresh list. onCreate wires the list,
 * footer and refresh listener, then starts the first load. request() fetches the history through
 * ApiClient, fills NobleHistoryAdapter and always hands off to stopRefreshing when done. Errors
 * are shown as a toast. The empty placeholder and the footer text view are built lazily by helpers
 * in the companion object.
 */
package com.quadabex.magpie.ui.noble

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quadabex.magpie.R
import app.databinding.RefreshTitleBinding as ActivitySimpleListBinding
import app.databinding.NobleScoreItemBinding
import com.quadabex.magpie.ext.BindingQuickAdapter
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.launchInActivity
import com.quadabex.magpie.model.DataNobleHistory
import com.quadabex.magpie.ui.BaseActivity
import com.quadabex.magpie.util.DateFormatUtil
import com.quadabex.magpie.util.showToast
import kotlinx.coroutines.rx2.awaitSingle as o
import app.network.ApiClient
import java.util.Date

class NobleRecordsActivity : BaseActivity() {
    /**
     * The delegate binds on first access, so it must not be read before setContentView has
     * inflated the layout.
     */
    private val binding by viewBinding(ActivitySimpleListBinding::bind)
    private val emptyView by lazy { createEmptyView(this) }
    /**
     * Built lazily, so its bitmap decode happens only when onCreate first attaches the footer.
     */
    val footerView by lazy { createFooterView(this) }
    private val adapter = NobleHistoryAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before any binding access below, because the delegate binds to the inflated
        // content view.
        setContentView(R.layout.activity_simple_list)
        binding.tvTitle.text = "贵族身份记录"
        binding.recyclerView.adapter = adapter
        adapter.setFooterView(footerView)
        binding.refreshLayout.setOnRefreshListener(::refresh)
        // Shows the spinner for the initial load, which the user did not trigger by pulling.
        binding.refreshLayout.isRefreshing = true
        request()
    }

    private fun refresh() {
        request()
    }

    private fun request() {
        launchInActivity({
            // Awaits the Rx single from getNobleHistory through o and suspends until the response
            // arrives.
            val bean = ApiClient.smApi.getNobleHistory().o().data!!
            // The empty view is attached only after the first successful response, so the
            // placeholder does not flash while the first load is pending. The check keeps later
            // refreshes from re-attaching it.
            if (!adapter.hasEmptyView()) {
                adapter.setEmptyView(emptyView)
            }
            // A null list becomes an empty one, which makes the adapter show the empty view.
            adapter.setList(bean.list ?: ArrayList())
        }, ::showError) {
            // The trailing block stops the spinner for both the initial load and pull-to-refresh.
            stopRefreshing()
        }
    }

    private fun showError(error: Throwable){
        showToast(this, error.message)
    }

    private fun stopRefreshing(){
        binding.refreshLayout.isRefreshing = false
    }

    inner class NobleHistoryAdapter : BindingQuickAdapter<DataNobleHistory, NobleScoreItemBinding>(R.layout.noble_score_item) {
        /**
         * Fills one row with the title, the monthly score text and the record's month.
         */
        override fun convertBinding(binding: NobleScoreItemBinding, holder: BaseViewHolder, item: DataNobleHistory) {
            binding.nobleText.text = item.title
            binding.scoreText.text = "当月贵族值 ${item.score}"
            // The timestamp is treated as seconds and scaled to milliseconds for Date.
            val date = Date((item.timestamp * 1000).toLong())
            // The "yyyy.M" pattern prints the year and an unpadded month, so March shows as "3"
            // rather than "03".
            val dateString = DateFormatUtil.formatDate(date, "yyyy.M")
            binding.timeText.text = dateString
        }
    }

    private companion object {
        /**
         * A full-size centred label shown by the adapter when the list is empty.
         */
        private fun createEmptyView(activity: NobleRecordsActivity): TextView {
            return TextView(activity).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                gravity = Gravity.CENTER
                text = "暂无数据"
                textSize = 14f
                setTextColor(0x79FFFFFF)
            }
        }

        // Footer text framed by the divider image on the left and its rotated copy on the right
        private fun createFooterView(activity: NobleRecordsActivity): TextView {
            return TextView(activity).apply {
                compoundDrawablePadding = dpToPx(10)
                gravity = Gravity.CENTER
                val opt = BitmapFactory.Options()
                opt.outWidth = dpToPx(79)
                opt.outHeight = dpToPx(6)
                val bitmap = BitmapFactory.decodeResource(resources, R.drawable.ic_noble_divider, opt)
                val drawable = BitmapDrawable(resources, bitmap)
                val width = bitmap.width
                val height = bitmap.height
                val matrix = Matrix()
                // Turning by 180 degrees lets the right-hand copy face the text, mirroring the
                // left one.
                matrix.postRotate(180f)
                // The filter flag smooths pixels during the rotation.
                val anotherBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true)
                val anotherDrawable = BitmapDrawable(resources, anotherBitmap)
                setCompoundDrawablesWithIntrinsicBounds(drawable, null, anotherDrawable, null)

                setPadding(0, dpToPx(40), 0, dpToPx(40))
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    gravity = Gravity.CENTER_HORIZONTAL
                }
                text = "仅展示近3个月的贵族身份记录"
                setTextColor(0xFF999999.toInt())
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
            }
        }
    }
}
