/*
 * Lists the eight ranking tabs; each pairs a title string resource, an income flag, the period
 * string sent to the API, and a tab position equal to its declaration order.
 */
package com.quadabex.magpie.ui.stream

import com.quadabex.magpie.R

enum class Rank(val title: Int, val isIncome: Boolean, var type: String, var position: Int) {
    DAY_IN(R.string.rank_day_in, true, "day", 0),
    DAY_OUT(R.string.rank_day_out, false, "day", 1),
    WEEK_IN(R.string.rank_week_in, true, "week", 2),
    WEEK_OUT(R.string.rank_week_out, false, "week", 3),
    MONTH_IN(R.string.rank_month_in, true, "month", 4),
    MONTH_OUT(R.string.rank_month_out, false, "month", 5),
    TOTAL_IN(R.string.rank_total_in, true, "all", 6),
    TOTAL_OUT(R.string.rank_total_out, false, "all", 7)
}
