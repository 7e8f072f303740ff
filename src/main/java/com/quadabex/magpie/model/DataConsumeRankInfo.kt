/*
 * Mutable record of a rank, consumed coins and display text.
 */
package com.quadabex.magpie.model

class DataConsumeRankInfo(var rank: Int = -1
                          , var consume_coins: Int
                          , var text: String) {
}
