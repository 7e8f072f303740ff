/*
 * Holds the Compose state for a two-variant compass feature tied to a stream view model. The adv
 * variant comes from getCompass(2) and the pri variant from getCompass(1). start must complete
 * first, because the notice and bounty loops read the advId and priId it sets. The notice loop and
 * the two bounty countdowns each run as a self-relaunching coroutine stored in its own Job field,
 * so any refresh replaces the previous loop. cancelAll stops all three loops, and buyTicket sends
 * the selected gift and briefly shows the bought count.
 */
package com.quadabex.magpie.ui.stream.compass

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.quadabex.magpie.SmApplication
import com.quadabex.magpie.ext.launchInViewModel
import com.quadabex.magpie.model.DataCompassGift
import com.quadabex.magpie.model.Gift
import com.quadabex.magpie.ui.gift.GiftsManager
import com.quadabex.magpie.ui.stream.BaseStreamViewModel
import com.quadabex.magpie.util.ToastHelper
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.rx2.awaitSingle as o
import app.network.ApiClient

class CompassTool(val vm: BaseStreamViewModel) {
    var gift by mutableStateOf<Gift?>(null)
    var ticketCount by mutableStateOf(0)

    var notice by mutableStateOf("")
    var advNotice by mutableStateOf(false)
    var advRule = ""
    val advGifts = mutableStateListOf<DataCompassGift>()
    val priGifts = mutableStateListOf<DataCompassGift>()

    private var noticeJob: Job? = null
    private var tmpBuyTicketJob: Job? = null

    var advId = ""
    var priId = ""

    var tmpBuyTicketCount by mutableStateOf(0)
    var tmpBuyTicketVisible by mutableStateOf(false)

    /**
     * Loading until the first fetch, Success while counting down, Failed once a fetch throws; a
     * failure ends the loop until refreshBountyPri is called again.
     */
    var priBounty by mutableStateOf<BountyStuff>(BountyStuff.Loading)
    var priBountyJob: Job? = null

    var advBounty by mutableStateOf<BountyStuff>(BountyStuff.Loading)
    var advBountyJob: Job? = null

    private fun showError(t: Throwable) {
        ToastHelper.showError(SmApplication.appContext, t.message)
    }

    private fun onPriBountyError(t: Throwable) {
        priBounty = BountyStuff.Failed
    }

    private fun onAdvBountyError(t: Throwable) {
        advBounty = BountyStuff.Failed
    }

    fun showTmpBuyTicketCount(count: Int) {
        // Cancelling first means a second purchase restarts the 2 s window, instead of an older
        // job hiding the new count early.
        cancelTmpBuyTicket()
        tmpBuyTicketJob = vm.launchInViewModel({
            tmpBuyTicketVisible = true
            tmpBuyTicketCount = count
            delay(2000)
            tmpBuyTicketVisible = false
        })
    }

    fun start() {
        vm.launchInViewModel({
            // Both requests run concurrently; a failure or null data goes to showError and leaves
            // every list and id unchanged.
            val compassAdv = async { ApiClient.smApi.getCompass(2).o().data!! }
            val compassPri = async { ApiClient.smApi.getCompass(1).o().data!! }

            val adv = compassAdv.await()
            val pri = compassPri.await()

            // always fill 14 slots, padding with empty gifts
            advGifts.clear()
            // A list of 9 gives 9 real entries then 5 DataCompassGift.Empty; entries beyond 14 are
            // dropped.
            repeat(14){ advGifts += adv.list.getOrNull(it) ?: DataCompassGift.Empty }
            advId = adv.id
            advRule = adv.config.rule

            priGifts.clear()
            repeat(14){ priGifts += pri.list.getOrNull(it) ?: DataCompassGift.Empty }
            priId = pri.id

            // The ticket count and purchasable gift come from the pri compass only.
            ticketCount = pri.user.count
            gift = pri.gift

            refreshNotice()

            refreshBountyPri()
            refreshBountyAdv()
        }, ::showError)
    }

    fun cancelAll() {
        noticeJob?.cancel()
        noticeJob = null
        advBountyJob?.cancel()
        advBountyJob = null
        advBounty = BountyStuff.Loading
        priBountyJob?.cancel()
        priBountyJob = null
        priBounty = BountyStuff.Loading
    }

    fun refreshNotice() {
        noticeJob?.cancel()
        noticeJob = vm.launchInViewModel({
            // Changing advNotice takes effect only on the next refreshNotice call, including the
            // one at the end of this loop.
            val id = if(advNotice) advId else priId
            val list = ApiClient.smApi.getCompassNotices(id).o().data!!.list!!
            list.forEach { 
                notice = it
                delay(4000)
            }
            // Waits before refetching so an empty list does not cause back-to-back requests.
            if (list.isEmpty())
                delay(4000)
            // Launches a fresh job into noticeJob, so notices keep cycling until cancelAll.
            refreshNotice()
        })
    }

    fun refreshBountyPri() {
        priBountyJob?.cancel()
        priBountyJob = vm.launchInViewModel({
            val item = ApiClient.smApi.getCompassBounty(priId).o().data!!
            val data = item.history
            priBounty = BountyStuff.Success(Bounty.fromData(item))
            // tick once per second until the countdown ends, then reload
            for (i in 0 until item.countdown) {
                delay(1000)
                // If the state is no longer Success, it is kept as is; a countdown of 5 ticks i =
                // 0..4 over about 5 s, then refetches.
                priBounty = (priBounty as? BountyStuff.Success)?.withNoticeAt(i, data)
                    ?: priBounty
            }
            refreshBountyPri()
        }, ::onPriBountyError)
    }

    fun refreshBountyAdv() {
        advBountyJob?.cancel()
        advBountyJob = vm.launchInViewModel({
            // Same flow as the pri bounty, keyed by advId.
            val item = ApiClient.smApi.getCompassBounty(advId).o().data!!
            val data = item.history
            advBounty = BountyStuff.Success(Bounty.fromData(item))
            for (i in 0 until item.countdown) {
                delay(1000)
                advBounty = (advBounty as? BountyStuff.Success)?.withNoticeAt(i, data)
                    ?: advBounty
            }
            refreshBountyAdv()
        }, ::onAdvBountyError)
    }

    suspend fun buyTicket(count: Int) {
        // Returns without sending when no gift has loaded yet.
        val giftId = gift?.id ?: return
        GiftsManager.sendGift(giftId, mapOf("live_id" to vm.streamId, "count" to count))
        // Only reached if sendGift returns normally, so a failure leaves the count unchanged and
        // propagates to the caller.
        ticketCount += count
        showTmpBuyTicketCount(count)
    }

    fun cancelTmpBuyTicket() {
        tmpBuyTicketJob?.cancel()
        tmpBuyTicketJob = null

        tmpBuyTicketVisible = false
    }
}
