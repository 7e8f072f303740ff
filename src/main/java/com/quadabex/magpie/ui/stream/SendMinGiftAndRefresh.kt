/*
 * Sends the given gift to the shown room, sets the function bar's min gift mode to 1, then
 * refreshes match state.
 */
package com.quadabex.magpie.ui.stream

import com.quadabex.magpie.ui.gift.GiftsManager

private suspend fun AudienceActivity.sendMinGiftAndRefresh(minGiftId:String) {
    GiftsManager.sendGift(minGiftId, mutableMapOf("live_id" to streamEntity!!.id), context = this)
    funcBar.updateState(minGiftMode = 1)
    refreshMatchState()
}
