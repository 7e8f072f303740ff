/*
 * Lists what a room screen must provide to its views and dialogs: its view model, current stream
 * and render view, plus the panels and actions they open.
 */
package com.quadabex.magpie.ui.stream

import com.quadabex.magpie.model.StreamEntity
import com.quadabex.magpie.model.User

/**
 * The actions a live room offers to its views and dialogs.
 */
interface StreamActions : BaseOp, StreamController {
    fun streamViewModel(): BaseStreamViewModel
    /**
     * Null while no room is loaded; callers must handle that.
     */
    fun currentStream(): StreamEntity?
    fun streamLayout(): BaseStreamRenderView
    fun reloadResource()
    fun showBouquetDialog(url: String)
    fun showPackets(id: String)
    fun showPacketAwards(id: String)
    fun showCreatePacket()
    fun showListDialog(i: Int)
    fun showFcShare()
    fun showShop()
    fun showWish()
    fun showSlot()
    fun showTrek()
    fun showLottery()
    fun showAudienceList()
    fun showOnlineList()
    fun onSuperGuardChanged()
    fun switchCamera()
    fun report(user: User?)
    fun showGiftDialog(type: Int, sendTo: User?)
    fun showLineRank()
    fun showTools()
    fun showBeauty()
    fun likeConnector()
    fun toggleGiftEffect()
    fun showWeb(title: String, url: String)
    fun showDisconnect(isAnchor: Boolean)
    /**
     * By default back is not intercepted.
     */
    fun interceptBack(): Boolean = false
}
