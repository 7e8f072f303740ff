package com.quadabex.magpie.model

import android.text.TextUtils
import com.quadabex.magpie.R
import com.quadabex.magpie.util.DateFormatUtil
import java.util.Calendar

val Medal_Map = mapOf<String, DataBadgeMedal>(
    "magic" to DataBadgeMedal(R.drawable.medal_magic, 58, 14),
    "sea" to DataBadgeMedal(R.drawable.medal_sea, 58, 14),
    "warm_cat" to DataBadgeMedal(R.drawable.medal_warm_cat, 58, 14),
    "cat" to DataBadgeMedal(R.drawable.medal_cat, 58, 14),
    "kongfu" to DataBadgeMedal(R.drawable.medal_kongfu, 58, 14),
    "build_dream" to DataBadgeMedal(R.drawable.medal_build_dream, 58, 14),
    "tea" to DataBadgeMedal(R.drawable.medal_tea, 58, 14),
    "medal_colorful" to DataBadgeMedal(R.drawable.medal_colorful, 28, 14),
    "angel_super_power" to DataBadgeMedal(R.drawable.medal_angel_super_power, 43, 14),
    "new_lottery" to DataBadgeMedal(R.drawable.medal_new_lottery, 14, 14),
    "wish_shop_0" to DataBadgeMedal(R.drawable.medal_wish_shop_0, 58, 14),
    "wish_shop_1" to DataBadgeMedal(R.drawable.medal_wish_shop_1, 58, 14),
    "wish_shop_2" to DataBadgeMedal(R.drawable.medal_wish_shop_2, 58, 14),
    "wish_shop_3" to DataBadgeMedal(R.drawable.medal_wish_shop_3, 58, 14),
)

// Uses the stored age if present, otherwise derives it from the birthday; 0 when unknown or unparsable.
fun User.age(): Int {
    // A stored age is returned as is, without the cap applied below.
    age?.let { return it }
    if (TextUtils.isEmpty(birthday)) return 0
    try {
        val birth = DateFormatUtil.parseDate(birthday!!, "yyyy-MM-dd")
        val birthInstance = Calendar.getInstance().apply { setTime(birth) }
        val current = Calendar.getInstance()
        // Subtracts one when this year's birthday has not arrived yet, compared by month and then
        // by day.
        var age = current.get(Calendar.YEAR) - birthInstance.get(Calendar.YEAR)
        if (current.get(Calendar.MONTH) < birthInstance.get(Calendar.MONTH)) age--
        else if (current.get(Calendar.MONTH) == birthInstance.get(Calendar.MONTH) && current.get(Calendar.DAY_OF_MONTH) < birthInstance.get(Calendar.DAY_OF_MONTH)) --age
        return age.coerceAtMost(18)
    } catch (e: Exception) {
    }
    return 0
}

/**
 * Joins only positive values, e.g. height 170 and weight 60 give "170cm/60kg", only height gives
 * "170cm", neither gives "".
 */
fun User.heightWeight(): String {
    val infoList = ArrayList<String>()
    if ((height ?: 0) > 0) {
        infoList.add("${height}cm")
    }
    if ((weight ?: 0) > 0) {
        infoList.add("${weight}kg")
    }
    return infoList.joinToString("/")
}
