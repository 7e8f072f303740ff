/*
 * Holds the treasure-hunt panel state for a stream screen in Compose-observable fields: the map
 * list, the ticket gift and count, and the current notice line. start() polls maps every three
 * seconds, starts an endless notice rotation and loads ticket data once. Each refresh cancels its
 * previous job before it launches in the view model, and stop() cancels the tracked jobs.
 */
package com.quadabex.magpie.ui.stream.jones

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.network.ApiClient
import com.quadabex.magpie.SmApplication
import com.quadabex.magpie.ext.launchInViewModel
import com.quadabex.magpie.model.DataJonesMap
import com.quadabex.magpie.model.Gift
import com.quadabex.magpie.ui.stream.BaseStreamViewModel
import com.quadabex.magpie.util.ToastHelper
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.rx2.awaitSingle as await

class JonesTool(
    val vm: BaseStreamViewModel,
) {

    companion object {
        const val SEEK_ANIMATION_FILE = "anim_jones_seek.mp4"
    }

    val maps = mutableStateListOf<DataJonesMap>()
    var gift by mutableStateOf<Gift?>(null)
    var count by mutableStateOf(0)
    var item by mutableStateOf("")

    var startJob: Job? = null
    private var mapsJob: Job? = null
    private var noticeJob: Job? = null
    var rule: String = ""

    fun refreshMaps() {
        // Cancelling first keeps a single fetch-and-tick loop alive, so ticks on an older list
        // never overwrite a newer one.
        mapsJob?.cancel()
        mapsJob = vm.launchInViewModel({
            val list = ApiClient.smApi.getTreasureHuntMaps().await().data!!.list!!
            maps.clear()
            maps.addAll(list.sortedBy { it.countdown })

            // Tick the countdowns locally until the next refresh
            repeat(2) {
                delay(1000)
                for (index in maps.indices) {
                    val item = maps[index]
                    // A negative countdown is skipped. For example, countdown 1 ticks to 0, and
                    // the next tick resets it to status 0, countdown -1 and no result.
                    if (item.countdown >= 0) {
                        if (item.countdown == 0) {
                            maps[index] = item.copy(status = 0, countdown = -1, result = null)
                        } else {
                            maps[index] = item.copy(countdown = item.countdown - 1)
                        }
                    }
                }
            }
        }, {
            ToastHelper.showError(SmApplication.context(), it.message)
        })
    }

    fun refreshNotice() {
        noticeJob?.cancel()
        noticeJob = vm.launchInViewModel({
            val list = ApiClient.smApi.getJonesNotices().await().data!!.list
            // An empty list waits four seconds and then polls again, so the rotation never ends by
            // itself.
            if (list!!.isEmpty()) {
                delay(4000)
                refreshNotice()
            } else {
                // Each notice is shown for four seconds in order, then the list is fetched again
                // through a fresh job.
                list.forEach {
                    item = it
                    delay(4000)
                }

                refreshNotice()
            }
        }
        )
    }

    fun refreshTicket(){
        vm.launchInViewModel({
            // This job is not stored, so stop() cannot cancel it.
            val value = ApiClient.smApi.getTreasureHuntData().await().data!!
            gift= value.item
            count=value.count
            rule=value.rule
        }
        )
    }

    fun start() {
        // Each pass restarts refreshMaps, which cancels the previous fetch, so the maps reload
        // about every three seconds.
        startJob = vm.launchInViewModel({
            while (true) {
                refreshMaps()
                delay(3000)
            }
        }
        )
        refreshNotice()
        refreshTicket()
    }

    fun stop() {
        startJob?.cancel()
        startJob = null

        mapsJob?.cancel()
        mapsJob = null

        noticeJob?.cancel()
        noticeJob = null
    }

}
