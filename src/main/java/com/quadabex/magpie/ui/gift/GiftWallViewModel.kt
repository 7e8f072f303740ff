/*
 * Keeps paged gift-wall state for one user and sends gifts to that user. Two lists, active and
 * de-active, come from the same getGiftWall call with different flags. Each list keeps its own
 * next-page cursor and publishes ActiveGiftState values on its own StateFlow. Sending a gift
 * publishes a sequence of GiftState values on giftEvents.
 */
package com.quadabex.magpie.ui.gift

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.network.ApiClient
import com.quadabex.magpie.ext.launchInViewModel
import com.quadabex.magpie.model.Gift
import com.quadabex.magpie.model.PageResult
import com.quadabex.magpie.model.User
import com.quadabex.magpie.ui.DisposableViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.rx2.awaitFirst

class GiftWallViewModel(
    val user: User,
    var keyword: String?
) : DisposableViewModel() {

    /**
     * Next-page cursors from the last loaded page. A refresh ignores them and sends null, which
     * asks for the first page.
     */
    var activeNextCursor: String? = null
    var deActiveNextCursor: String? = null
    var activeCount = 0
    var deActiveCount = 0

    private val mutableActiveGifts = MutableStateFlow<ActiveGiftState>(ActiveGiftState.LoadingState)
    val activeGifts: StateFlow<ActiveGiftState> = mutableActiveGifts

    private val mutableDeActiveGifts =  MutableStateFlow<ActiveGiftState>(ActiveGiftState.LoadingState)
    val deActiveGifts: StateFlow<ActiveGiftState> = mutableDeActiveGifts

    private val mutableGiftEvents = MutableStateFlow<GiftState>(GiftState.Idle)
    val giftEvents: StateFlow<GiftState> = mutableGiftEvents

    /**
     * Emits Loading(true), Success with the gift id, then Loading(false), with 300 ms pauses
     * between them. On failure, Error is set and then replaced at once by Loading(false).
     */
    fun sendGift(gift: Gift,fromBox:Boolean = false){
        launchInViewModel({
            mutableGiftEvents.value =  GiftState.Loading(true)
            delay(300)
            // The request body carries the recipient's id and whether the gift came from a box.
            GiftsManager.sendGift(gift.id, mutableMapOf("user_id" to user.id,"from_box" to fromBox), gift)
            mutableGiftEvents.value =  GiftState.Success(gift.id)
            delay(300)
            mutableGiftEvents.value =  GiftState.Loading(false)
        },{
            mutableGiftEvents.value =  GiftState.Error(it)
            mutableGiftEvents.value =  GiftState.Loading(false)
        },{
        })

    }

    fun getActiveGifts(isRefresh :Boolean) {
        launchInViewModel({
            // Passes true for the active list, with a page size of 20.
            val response = ApiClient.smApi.getGiftWall(
                user.id, true, if (isRefresh) null else activeNextCursor, true, 20
            ).awaitFirst()
            val data = response.data
            activeNextCursor = data?.next
            // Both counts are taken from this response and change only on refresh; later pages
            // leave them as they are. deActiveCount holds the total, the header's "/total" part.
            if (isRefresh) {
                activeCount = data?.count?:0
                deActiveCount = data?.total_count?:0
            }
            // data!! throws when the response has no data, and the error block then turns that
            // into ErrorState. The isRefresh flag tells collectors whether this is a first page or
            // a later one.
            mutableActiveGifts.value =   ActiveGiftState.SuccessState(PageResult(data!!, isRefresh))
        },{
            mutableActiveGifts.value =  ActiveGiftState.ErrorState(it)
        },{
        })
    }

    fun getDeActiveGifts(isRefresh :Boolean) {
        launchInViewModel({
            val response = ApiClient.smApi.getGiftWall(
                user.id, false, if (isRefresh) null else deActiveNextCursor, false, 20
            ).awaitFirst()
            val data = response.data
            deActiveNextCursor = data?.next
            // Unlike the active list, this leaves both counts untouched.
            mutableDeActiveGifts.value =   ActiveGiftState.SuccessState(PageResult(data!!, isRefresh))
        },{
            mutableDeActiveGifts.value =  ActiveGiftState.ErrorState(it)
        },{
        })
    }

    /**
     * Always builds a GiftWallViewModel from the stored user and keyword, whatever modelClass asks
     * for.
     */
    class ViewModelFactory(val user: User, val keyword: String?) :
        ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return GiftWallViewModel(user, keyword) as T
        }
    }
}
