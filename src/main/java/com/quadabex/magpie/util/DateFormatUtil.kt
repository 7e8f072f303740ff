package com.quadabex.magpie.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

/**
 * 日期转换类
 *
 */
object DateFormatUtil {
    val instance: DateFormatUtil get() = this

    /**
     * 将日期类格式化为指定格式字符串
     * @param date 日期
     * @param pattern 模式
     * @return 日期字符串
     */
    fun formatDate(date: Date, pattern: String): String {
        // Each call makes a new formatter with the default locale and time zone, so none is shared
        // across threads.
        return SimpleDateFormat(pattern).format(date)
    }

    /**
     * 将字符串按指定格式解析为日期
     * @param source 日期字符串
     * @param pattern 模式
     * @return 日期对象
     */
    @Throws(ParseException::class)
    fun parseDate(source: String, pattern: String): Date {
        // Text after a match is ignored, and no match at the start throws ParseException.
        return SimpleDateFormat(pattern).parse(source)
    }

}
