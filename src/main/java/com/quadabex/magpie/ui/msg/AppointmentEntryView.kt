/*
 * Stacks two inflated booking rows vertically: bookings made by me, and bookings made with me.
 * Tapping a row opens AppointmentRecordsActivity, with false for mine and true for the others'.
 * Totals come from UserMgr.user and the unread count from NotificationProvider. Both are read once
 * in init and again only when the owner calls updateCounts or updateUnreadBadge.
 */
package com.quadabex.magpie.ui.msg

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import app.databinding.AppointmentItemBinding
import com.quadabex.magpie.push.NotificationProvider
import com.quadabex.magpie.storage.UserMgr
import com.quadabex.magpie.ui.one2one.AppointmentRecordsActivity

/**
 * The two call-booking rows above the conversation list: the bookings I made, and the bookings
 * made with me (with their unread count). Each opens its records.
 */
class AppointmentEntryView(context: Context) : LinearLayout(context) {

    /**
     * Inflation order sets the row order, so "mine" is the upper row.
     */
    private val mine = AppointmentItemBinding.inflate(LayoutInflater.from(context), this, true)
    private val byOthers = AppointmentItemBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        orientation = VERTICAL
        mine.tvAppointmentType.text = "我的预约"
        byOthers.tvAppointmentType.text = "预约我的"
        mine.root.setOnClickListener { AppointmentRecordsActivity.start(context, false) }
        byOthers.root.setOnClickListener { AppointmentRecordsActivity.start(context, true) }
        updateCounts()
        updateUnreadBadge()
    }

    /**
     * A missing user or a missing count shows 0.
     */
    fun updateCounts() {
        val user = UserMgr.user
        mine.tvAppointmentCount.text = (user?.appointment_count ?: 0).toString()
        byOthers.tvAppointmentCount.text = (user?.appointment_by_count ?: 0).toString()
    }

    fun updateUnreadBadge() {
        val unread = NotificationProvider.getAppointmentCount()
        // The "mine" row never shows an unread badge. The "others" row shows it only for a count
        // above 0.
        mine.tvAppointmentUnread.isVisible = false
        byOthers.tvAppointmentUnread.isVisible = unread > 0
        byOthers.tvAppointmentUnread.text = unread.toString()
    }
}
