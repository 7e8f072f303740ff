/*
 * Runs the angel box, angel shop, prop purchase and angel gift sending actions, each as a
 * coroutine in viewModelScope. The box and shop load status sit in two StateFlows. Purchase, send
 * and intensify results are one-shot events sent through unbuffered channels. Successful loads and
 * sends also write the stone balance into stoneCount and keep angelBox's stone in step.
 */
package com.quadabex.magpie.ui.stream

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.ApiClient
import com.quadabex.magpie.model.AngelBoxList
import com.quadabex.magpie.model.Gift
import com.quadabex.magpie.ui.DisposableViewModel
import com.quadabex.magpie.ui.gift.GiftsManager
import com.quadabex.magpie.ui.gift.GiftsRequestParams
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.awaitSingle as o

open class BaseAngelViewModel() : DisposableViewModel() {
    var angelBox: AngelBoxList? = null

    /**
     * Unbuffered channel, so send suspends until a collector of intensifyFlow receives the value;
     * receiveAsFlow gives each value to one collector only, with no replay.
     */
    private val intensifyChannel = Channel<Boolean>()
    val intensifyFlow = intensifyChannel.receiveAsFlow()
    fun intensifySuccess() = viewModelScope.launch {
        intensifyChannel.send(true)
    }

    /**
     * Holds the latest box load status, so a new collector at once sees Idle, Loading, Success or
     * Failure.
     */
    private val angelBoxState = MutableStateFlow<Result2>(Result2.Idle)
    val angelBoxStateFlow: StateFlow<Result2> = angelBoxState

    private val shopState = MutableStateFlow<Result2>(Result2.Idle)
    val shopStateFlow: StateFlow<Result2> = shopState

    private val buyChannel = Channel<Result2>()
    val buyEventFlow = buyChannel.receiveAsFlow()
    fun angelBuyProp(id: String, stone: Int) = viewModelScope.launch {
        flow {
            ApiClient.smApi.buyAngelProp(id)
                .o()
            emit(true)
        }.onStart {
            buyChannel.send(Result2.Loading)
        }.catch {
            buyChannel.send(Result2.Failure(it))
        }.collect {
            buyChannel.send(Result2.Success(true))
            // Deduct the spent stones locally before the shop is reloaded
            if (angelBox != null) {
                // With 100 stones and a price of 30, the box and stoneCount show 70 until
                // angelShop replaces it with the server wallet value.
                angelBox!!.stone.value = angelBox!!.stone.value - stone
                stoneCount.value = angelBox!!.stone.value
            }
            angelShop()
        }
    }

    fun getAngelBoxList() = viewModelScope.launch {
        flow {
            val result =
                ApiClient.smApi.getAngelBox()
                    .o()
            // A null data body throws inside the flow, so catch reports it as Failure.
            emit(result.data!!)
        }.onStart {
            angelBoxState.value = Result2.Loading
        }.catch {
            angelBoxState.value = Result2.Failure(it)
        }.collect {
            angelBox = it
            angelBoxState.value = Result2.Success(it)
            // viewModelScope runs on the main dispatcher, so setting the LiveData value directly
            // is allowed here.
            stoneCount.value = angelBox!!.stone.value
        }
    }

    fun angelShop() = viewModelScope.launch {
        flow {
            val result =
                ApiClient.smApi.getAngelShop()
                    .o()
            emit(result.data!!)
        }.onStart {
            shopState.value = Result2.Loading
        }.catch {
            shopState.value = Result2.Failure(it)
        }.collect {
            shopState.value = Result2.Success(it)
            // angelBox is only updated once getAngelBoxList has succeeded.
            angelBox?.stone?.value = it.wallet.stone
            stoneCount.value = it.wallet.stone
        }
    }

    open var requestParams: GiftsRequestParams? = null
    var gift: Gift? = null

    // Request parameters identifying the live stream, user and group of the gift
    private val buildParams: MutableMap<String, Any?>
        get() {
            // A fresh map is built on each access, so the count added by sendAngelGift never
            // carries into a later call; null fields are left out.
            val params: MutableMap<String, Any?> = mutableMapOf()
            requestParams?.streamId?.let { params["live_id"] = it }
            requestParams?.user?.let { params["user_id"] = it.id }
            requestParams?.groupId?.let { params["group_id"] = it }
            return params
        }

    private val sendChannel = Channel<Result2>()
    val sendEventFlow = sendChannel.receiveAsFlow()
    fun sendAngelGift(count: Int) = viewModelScope.launch {
        flow {
            val params = buildParams
            params["count"] = count
            GiftsManager.sendGift(gift!!.id, params)
            // Reloads the box after sending, so the stone balance and its expiry come from the
            // server and are not computed locally.
            val res = ApiClient.smApi.getAngelBox().o().data!!
            emit(res)
        }.onStart {
            sendChannel.send(Result2.Loading)
        }.catch {
            sendChannel.send(Result2.Failure(it))
        }.collect {
            // Success carries true, not the box; observers read the new balance from stoneCount.
            sendChannel.send(Result2.Success(true))
            angelBox!!.stone.value = it.stone.value
            angelBox!!.stone.expire_at = it.stone.expire_at
            stoneCount.value = angelBox!!.stone.value
        }
    }

    /**
     * Declared last but set during construction, before any launched coroutine can write to it.
     */
    val stoneCount = MutableLiveData(0)
}
