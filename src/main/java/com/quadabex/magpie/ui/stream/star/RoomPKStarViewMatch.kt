/*
 * A rounded panel for the PK match wait that inflates star_pk_match_panel into itself. Its cancel
 * button sends cancelPkMatch, and setRefreshing rewrites that button's label with a seconds count
 * taken from the inherited pk.
 */
package com.quadabex.magpie.ui.stream.star

import android.content.Context
import android.view.View
import android.widget.TextView
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.clipToRoundOutline
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.getAppCompatActivity
import com.quadabex.magpie.ui.BaseActivity
import com.quadabex.magpie.ui.launchRequest
import kotlinx.coroutines.rx2.awaitSingle as o
import app.network.ApiClient

class RoomPKStarViewMatch constructor(context: Context) : PkStarRefreshView(context) {
    /**
     * The layout must be inflated into this view before findViewById runs. The stored TextView is
     * the cancel button itself, so its label carries the count.
     */
    private val matchText: TextView = run {
        View.inflate(context, R.layout.star_pk_match_panel, this)
        findViewById<TextView>(R.id.match_cancel_bt).also {
            it.setOnClickListener { v ->
                (getAppCompatActivity() as BaseActivity).launchRequest({
                    ApiClient.smApi.cancelPkMatch().o()
                })
            }
        }
    }

    init {
        clipToRoundOutline(10.dpToPx)
    }

    override fun setRefreshing(active: Boolean) {
        pk?.let {
            // Seconds are duration() plus match_seconds, with a null match_seconds counted as 0.
            // For example, 5 plus 10 gives a label ending in "15s". Nothing changes while pk is
            // null.
            matchText.text = "取消匹配" + (it.duration() + (it.match_seconds ?: 0)) + "s"
        }
    }
}
