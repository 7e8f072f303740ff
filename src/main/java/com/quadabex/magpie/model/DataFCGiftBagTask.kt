/*
 * A plain, non-Parcelable holder that pairs reward gifts with award tasks and a status code.
 */
package com.quadabex.magpie.model

class DataFCGiftBagTask(
    val rewards:List<DataFCGift>,
    val tasks:List<DataFCInteractiveAward>,
    val status:Int,
)
