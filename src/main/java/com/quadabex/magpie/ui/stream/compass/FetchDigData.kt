/*
 * Spins the dig wheel while the dig request runs concurrently, and returns the request's data only
 * once both finish; the shared waiting flag, cleared when the data arrives, ends the spin.
 */
package com.quadabex.magpie.ui.stream.compass

import app.network.ApiClient
import com.quadabex.magpie.model.DataCompassDigResult
import com.quadabex.magpie.model.DataList
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.rx2.awaitFirst
import kotlin.jvm.internal.Ref

suspend fun CompassDialog.fetchDigData(
    wheelLength: Int,
    dialog: CompassDialog,
    currentDelay: Ref.IntRef,
    isAdvShovel: Boolean,
    count: Int
): DataList<DataCompassDigResult> = coroutineScope {
    //1. 转轮子过程
    var waiting = true
    val task1 = async {
        repeat(wheelLength) { i ->
            dialog.wheelPosition = i
            // The delay shrinks 20% per step with an 80 ms floor, e.g. 200, 160, 128; currentDelay
            // keeps the value for later calls.
            currentDelay.element = (currentDelay.element * 0.8f).toInt().coerceAtLeast(80)
            delay(currentDelay.element.toLong())
        }
        //2. 接口没返回前，转个不停
        while (waiting) {
            dialog.wheelPosition = (dialog.wheelPosition + 1) % wheelLength
            delay(80L)
        }
    }


    //3. 获取挖矿数据
    val task2 = async {
        ApiClient.smApi
            .startCompassDig(
                if (isAdvShovel) dialog.tool.advId else dialog.tool.priId,
                mapOf("count" to count)
            )
            .awaitFirst().data!!.apply {
                // Clearing this stops the spin loop; if the request throws, the scope cancels the
                // spin task instead.
                waiting = false
            }
    }

    //4-1. 等待转轮子
    task1.await()
    //4-2. 等待获取数据
    task2.await()
}
