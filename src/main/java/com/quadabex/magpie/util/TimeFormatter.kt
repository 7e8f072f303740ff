/*
 * Turns timestamps and durations into display strings. Timestamp methods compare the target with
 * the current Calendar in the device's default time zone and pick a today, yesterday, same-year or
 * other-year form. Localized labels come from SmApplication.appContext(), so the application
 * context must be available before any of them is called. Several methods accept either seconds or
 * milliseconds and tell them apart by magnitude, and formatTimeAgo falls back to
 * formatRelativeTime once the interval passes its 360-day limit. Duration methods split a count
 * into hours, minutes and seconds with integer division and zero-pad fields to two digits.
 */
package com.quadabex.magpie.util

import com.quadabex.magpie.R
import com.quadabex.magpie.SmApplication
import java.util.Calendar

/**
 * 时间格式化。
 */
object TimeFormatter {
    /**
     * Returns the object itself, for callers that expect an instance accessor.
     */
    val instance: TimeFormatter get() = this

    /**
     * Pads single digits only: 5 becomes "05" and 12 stays "12".
     */
    private fun Int.padNumber(): String =
        if (this < 10) "0$this" else toString()

    /** 秒数 -> m:ss */
    fun formatMinutesSeconds(seconds: Int): String {
        // Minutes are not capped at 59: 125 gives "2:05" and 3700 gives "61:40".
        val m = seconds / 60
        val s = seconds % 60
        return buildString {
            append(m)
            append(":")
            append(s.toString().padSeconds())
        }
    }

    /** 时间戳：最小单位秒 */
    fun formatTimestamp(ts: Double): String {
        val context = SmApplication.appContext()
        // Converts the seconds value to milliseconds; any fraction below a millisecond is cut off.
        val date = Calendar.getInstance().apply { timeInMillis = (ts * 1000).toLong() }
        val now = Calendar.getInstance()
        return when {
            date.get(Calendar.YEAR) == now.get(Calendar.YEAR) && date.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR) ->
                String.format(context.getString(R.string.time_today) + "%02d:%02d", date.get(Calendar.HOUR_OF_DAY), date.get(Calendar.MINUTE))
            // The yesterday test also requires the same year, so it only compares day numbers
            // within one calendar year.
            date.get(Calendar.YEAR) == now.get(Calendar.YEAR) && now.get(Calendar.DAY_OF_YEAR) - date.get(Calendar.DAY_OF_YEAR) == 1 ->
                String.format(context.getString(R.string.time_yesterday) + "%02d:%02d", date.get(Calendar.HOUR_OF_DAY), date.get(Calendar.MINUTE))
            else ->
                String.format("%02d-%02d %02d:%02d", date.get(Calendar.MONTH) + 1, date.get(Calendar.DAY_OF_MONTH), date.get(Calendar.HOUR_OF_DAY), date.get(Calendar.MINUTE))
        }
    }

    /** 秒或毫秒时间戳 -> 时分/昨天/日期时分 */
    fun formatDateTime(timeMillis: Long): String {
        val context = SmApplication.appContext()
        val calTime = Calendar.getInstance().apply {
            // Values under 1_000_000_000_000 are read as seconds, so 1_700_000_000 becomes
            // 1_700_000_000_000 ms; larger values are used as milliseconds unchanged.
            timeInMillis = if (timeMillis < 1_000_000_000_000L) timeMillis * 1000 else timeMillis
        }
        val calTo = Calendar.getInstance()
        return when {
            // The year test runs first, so the day-of-year comparisons below only ever compare
            // days within the same year.
            calTime.get(Calendar.YEAR) != calTo.get(Calendar.YEAR) ->
                String.format("%d-%02d-%02d %02d:%02d", calTime.get(Calendar.YEAR), calTime.get(Calendar.MONTH) + 1, calTime.get(Calendar.DAY_OF_MONTH), calTime.get(Calendar.HOUR_OF_DAY), calTime.get(Calendar.MINUTE))
            calTime.get(Calendar.DAY_OF_YEAR) == calTo.get(Calendar.DAY_OF_YEAR) ->
                String.format("%02d:%02d", calTime.get(Calendar.HOUR_OF_DAY), calTime.get(Calendar.MINUTE))
            calTo.get(Calendar.DAY_OF_YEAR) - calTime.get(Calendar.DAY_OF_YEAR) == 1 ->
                String.format(context.getString(R.string.time_yesterday) + " %02d:%02d", calTime.get(Calendar.HOUR_OF_DAY), calTime.get(Calendar.MINUTE))
            else ->
                String.format("%02d-%02d %02d:%02d", calTime.get(Calendar.MONTH) + 1, calTime.get(Calendar.DAY_OF_MONTH), calTime.get(Calendar.HOUR_OF_DAY), calTime.get(Calendar.MINUTE))
        }
    }

    /** 秒或毫秒时间戳 -> 相对时间字符串 */
    fun formatRelativeTime(timeMillis: Long): String {
        val context = SmApplication.appContext()
        val now = Calendar.getInstance()
        val target = Calendar.getInstance().apply {
            timeInMillis = if (timeMillis < 1_000_000_000_000L) timeMillis * 1000 else timeMillis
        }
        // Whole seconds between now and the target; a target in the future gives a negative value.
        val intervalSec = (now.timeInMillis - target.timeInMillis) / 1000
        return when {
            target.get(Calendar.YEAR) != now.get(Calendar.YEAR) ->
                String.format("%d-%02d-%02d %02d:%02d", target.get(Calendar.YEAR), target.get(Calendar.MONTH) + 1, target.get(Calendar.DAY_OF_MONTH), target.get(Calendar.HOUR_OF_DAY), target.get(Calendar.MINUTE))
            target.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR) ->
                when {
                    // Any interval up to 60 seconds, negative ones included, shows as "just now";
                    // 1500 s gives 25 minutes and 7300 s gives 2 hours, all by integer division.
                    intervalSec <= 60 -> context.getString(R.string.time_just_now)
                    intervalSec <= 60 * 60 -> context.getString(R.string.time_minutes_ago, (intervalSec / 60))
                    else -> context.getString(R.string.time_hours_ago, (intervalSec / (60 * 60)))
                }
            now.get(Calendar.DAY_OF_YEAR) - target.get(Calendar.DAY_OF_YEAR) == 1 ->
                String.format(context.getString(R.string.time_yesterday) + " %02d:%02d", target.get(Calendar.HOUR_OF_DAY), target.get(Calendar.MINUTE))
            else ->
                String.format("%02d-%02d %02d:%02d", target.get(Calendar.MONTH) + 1, target.get(Calendar.DAY_OF_MONTH), target.get(Calendar.HOUR_OF_DAY), target.get(Calendar.MINUTE))
        }
    }

    /**
     * 时间格式化为相对时间。[ts] 为秒级时间戳。
     * @param prefix true 加前缀，false 仅相对时间
     */
    fun formatTimeAgo(ts: Double, prefix: Boolean = true): String {
        val context = SmApplication.appContext()
        // Zero or negative timestamps mean no time was set.
        if (ts < 1) {
            return context.resources.getString(R.string.time_unset)
        }
        val now = Calendar.getInstance().timeInMillis / 1000
        // The interval is truncated toward zero, so 59.9 seconds counts as 59.
        val intervalSec = (now - ts).toLong()
        val relativeTime = when {
            intervalSec <= 60 -> context.resources.getString(R.string.time_just_now)
            intervalSec <= 60 * 60 -> context.getString(R.string.time_minutes_ago, intervalSec / 60)
            intervalSec <= 24 * 60 * 60 -> context.getString(R.string.time_hours_ago, intervalSec / 60 / 60)
            // A month is counted as 30 days and the last step as 360 days: 90_000 s gives 1 day,
            // 2_592_000 s still gives 30 days, and 2_592_001 s gives 1 month.
            intervalSec <= 30 * 24 * 60 * 60 -> context.getString(R.string.time_days_ago, intervalSec / 60 / 60 / 24)
            // Beyond 31_104_000 s the seconds timestamp goes to formatRelativeTime, which scales
            // it to milliseconds because it is under the threshold and returns a date form.
            intervalSec <= 12 * 30 * 24 * 60 * 60 -> context.getString(R.string.time_months_ago, intervalSec / 60 / 60 / 24 / 30)
            else -> formatRelativeTime(ts.toLong())
        }
        return if (prefix) {
            // The prefix is added to every branch, including the date strings from
            // formatRelativeTime.
            context.getString(R.string.time_ago_prefix) + relativeTime
        } else {
            relativeTime
        }
    }

    /** 秒数 -> [h:]mm:ss */
    fun formatDurationSeconds(seconds: Int): String {
        // The hour is left out when zero: 65 gives "01:05" and 3725 gives "1:02:05".
        val h = seconds / 3600
        val m = (seconds % 3600) / 60
        val s = seconds % 60
        return buildString {
            if (h > 0) append(h).append(":")
            append(m.padNumber()).append(":").append(s.padNumber())
        }
    }

    /** 毫秒 -> HH:mm:ss */
    fun formatHmsMillis(millis: Int): String {
        // Milliseconds are truncated to whole seconds, so 3_661_500 becomes 3661 and gives
        // "01:01:01"; hours are padded to two digits but not capped.
        val totalSeconds = millis / 1000
        val hour = totalSeconds / 3600
        val min = (totalSeconds % 3600) / 60
        val sec = totalSeconds % 60
        return "${hour.toString().padClockField()}:${min.toString().padClockField()}:${sec.toString().padClockField()}"
    }

    /** 秒数 -> H:mm:ss（长整型） */
    fun formatHmsLong(seconds: Long): String {
        val hour = seconds / 3600
        val min = (seconds % 3600) / 60
        // Same as seconds % 60; the hour is not padded, so 3661 gives "1:01:01".
        val sec = (seconds % 3600) % 60
        return "$hour:${min.toString().padClockField()}:${sec.toString().padClockField()}"
    }

    private fun String.padClockField(): String = if (length < 2) "0$this" else this
    private fun String.padSeconds(): String = if (length < 2) "0$this" else this
}
