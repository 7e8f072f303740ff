/*
 * Draws a live-stream chat panel: a RecyclerView of MessageEntity rows that fills 70% of the
 * screen width, with a floating new-message tip centred along its bottom edge. Callers add
 * messages through the public methods, which change adapter.messages in place and then notify the
 * adapter. Most of them go through runWithScrollGuard, which decides before the insert whether to
 * follow the newest message or to show the tip instead. A scroll listener keeps scrollState and
 * lastVisibleItem current and hides the tip once the last row is fully in view.
 */
package com.quadabex.magpie.ui.stream

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_IDLE
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.createBlueGradient
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.getScreenWidth
import com.quadabex.magpie.ext.hideIfVisible
import com.quadabex.magpie.ext.show
import com.quadabex.magpie.model.MessageEntity
import com.quadabex.magpie.model.User
import com.quadabex.magpie.widget.CenterDrawableTextView

class StreamChatView(context: Context, val showDivider: Boolean = false) :
    FrameLayout(context) {

    val recyclerView: RecyclerView
    val adapter: MsgsAdapter
    lateinit var latestTipView: View
    var scrollState = SCROLL_STATE_IDLE
    /**
     * Read by runWithScrollGuard to judge whether the user is near the bottom; it starts at 1 when
     * showDivider is set and at 0 otherwise.
     */
    var lastVisibleItem: Int = if (showDivider) 1 else 0

    init {
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        setPadding(10.dpToPx(), 0, 10.dpToPx(), 0)
        recyclerView = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            // The transparent 6dp drawable adds vertical spacing between rows rather than a
            // visible line.
            addItemDecoration(
                DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
                    setDrawable(GradientDrawable().apply {
                        setColor(Color.TRANSPARENT)
                        setSize(6.dpToPx(), 6.dpToPx())
                    })
                })
        }
        // The height of -1 is MATCH_PARENT.
        addView(recyclerView, LayoutParams((context.getScreenWidth() * 0.7).toInt(), -1))
        adapter = MsgsAdapter(context, showDivider)
        recyclerView.adapter = adapter
        // latestTipView is assigned further down in init, but scroll callbacks can only arrive
        // after the constructor has finished, so it is set by then.
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            }

            override
            fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
                scrollState = newState
                if (newState == SCROLL_STATE_IDLE) {
                    // This yields -1 when no row is fully visible, and then the tip stays as it
                    // is.
                    lastVisibleItem = linearLayoutManager.findLastCompletelyVisibleItemPosition()
                    if (lastVisibleItem == linearLayoutManager.itemCount - 1) {
                        latestTipView.visibility = View.GONE
                    }
                }
            }
        })

        latestTipView = CenterDrawableTextView(context).apply {
            text = "查看新消息"
            compoundDrawablePadding = 6.dpToPx()
            background = createBlueGradient(15.dpToPx())
            setTextColor(Color.WHITE)
            textSize = 13f
            gravity = Gravity.CENTER_VERTICAL
            setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_new_message_tip, 0)
            hideIfVisible()
            setOnClickListener {
                // Tapping the tip marks the end of the list as seen, then jumps there.
                lastVisibleItem = adapter.messages.size -1
                it.hideIfVisible()
                recyclerView.scrollToPosition(adapter.messages.size -1)
            }
        }

        addView(latestTipView, LayoutParams(120.dpToPx(), 30.dpToPx()).apply {
            gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
        })
    }

    /**
     * Leaves exactly one system notice at index 0, which prependMessages inserts after.
     */
    fun resetMessages() {
        lastVisibleItem = 0
        adapter.messages.clear()
        adapter.messages.add(MessageEntity("system", text = context.getString(R.string.stream_chat_notice)))
        adapter.notifyDataSetChanged()
    }

    fun prependMessages(latestMessages: ArrayList<MessageEntity>) {
        // History is taken only if it is at least as long as the current list; for example, 5
        // current messages and 3 incoming means the batch is ignored.
        if (latestMessages.size < adapter.messages.size) return
        if (latestMessages.isEmpty()) return

        // Inserted after the leading system notice
        adapter.messages.addAll(1, latestMessages)
        lastVisibleItem = adapter.messages.size -1
        adapter.notifyDataSetChanged()
        recyclerView.scrollToPosition(adapter.messages.size - 1)
    }


    /**
     * Appends two system notices and reports them as the final two positions.
     */
    fun notifyMicUpSuccess(user: User) = runWithScrollGuard {
        adapter.messages.addAll(
            listOf(
                MessageEntity("system", text = "直播通知：" + user.remarkName + "上麦成功"),
                MessageEntity(
                    "system", text = "直播通知：连线需遵守直播行为规范，不得" +
                            "利用身体敏感部位进行低俗、诱惑类游戏。点击小窗可以给连线用户送礼"
                )
            )
        )

        adapter.notifyItemRangeInserted(
            adapter.messages.size - 2,
            2
        )
    }

    fun postMessage(message: MessageEntity) = runWithScrollGuard {
        adapter.messages.add(message)
        adapter.notifyItemInserted(adapter.messages.size - 1)
    }

    /**
     * With showDivider, a "line" entry carrying the user goes in before the notice, so one or two
     * rows are inserted, starting at size minus list.size.
     */
    fun notifyMicRequest(user: User) = runWithScrollGuard {
        val list = mutableListOf(MessageEntity("system", text = "直播通知：" + user.remarkName + "申请上麦"))
        if (showDivider) {
            list.add(0, MessageEntity("line", fromUser = user))
        }
        adapter.messages.addAll(list)
        adapter.notifyItemRangeInserted(adapter.messages.size - list.size, list.size)
    }

    /**
     * For example, with 10 existing messages and 3 appended, the inserted range starts at position
     * 10 and has a count of 3.
     */
    fun appendMessages(messages: ArrayList<MessageEntity>) = runWithScrollGuard {
        adapter.messages.addAll(messages)
        adapter.notifyItemRangeInserted(adapter.messages.size - messages.size, messages.size)
    }

    // Keeps the list pinned to the bottom if the user was idle near it; otherwise shows the new-message tip.
    fun runWithScrollGuard(block: () -> Unit) {
        // Decided before block runs, so the sizes here are the ones before the insert. With 10
        // messages, a lastVisibleItem of 8 exceeds 7 and the list follows new messages, while 7
        // shows the tip; any non-idle scroll also shows the tip.
        val autoScrollDown =
            if (scrollState == SCROLL_STATE_IDLE && lastVisibleItem > adapter.messages.size - 3) {
                latestTipView.hideIfVisible()
                true
            } else {
                latestTipView.show()
                false
            }
        block()
        if (autoScrollDown) {
            // Set here because a jump with scrollToPosition does not report a scroll-state change,
            // so the next guard would otherwise see a stale position.
            lastVisibleItem = adapter.messages.size -1
            recyclerView.scrollToPosition(adapter.messages.size - 1)
        }
    }
}
