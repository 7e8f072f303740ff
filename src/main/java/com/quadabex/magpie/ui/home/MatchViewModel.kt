/*
 * Keeps a deck of paired users with a cursor into it, and reloads the deck whenever the pair
 * filter flow emits, reporting progress through loadStates. Liking or disliking moves the cursor
 * on, requests a new deck once the cursor runs past the end, sends the choice to the API,
 * publishes the outcome through likeResults and stores the returned swipe count on the user.
 * Rewind and revoke act on whichever user the cursor points at.
 */
package com.quadabex.magpie.ui.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.network.ApiClient
import com.quadabex.magpie.ext.launchInViewModel
import com.quadabex.magpie.ext.persist
import com.quadabex.magpie.model.SwipeAction
import com.quadabex.magpie.model.User
import com.quadabex.magpie.storage.FilterMgr
import com.quadabex.magpie.storage.UserMgr
import com.quadabex.magpie.util.LogUtils
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.rx2.awaitFirst

class MatchViewModel : ViewModel() {

    var users: List<User> = ArrayList()
    var index = 0

    /**
     * Null when index is below zero or at or past the end, e.g. index 3 on a three-user list.
     */
    val currentUser: User? get() = users.getOrNull(index)


    val loadStates = MutableSharedFlow<UiState>()

    val likeResults = MutableSharedFlow<SearchResult>()

    fun initialize() {
        // Collection runs for the life of viewModelScope, so calling initialize twice makes each
        // filter change load twice.
        FilterMgr.pairFilterFlow.mapLatest { pairFilter ->
            LogUtils.logTagError("MatchViewModel", "load users after filter changed")
            loadUser()
        }.launchIn(viewModelScope)
    }

    fun rewindToPrevious(): User? {
        busy = false
        // No lower bound: from index 0 this gives -1 and currentUser becomes null.
        index--
        return currentUser
    }

    /**
     * Set true when a like starts and reset only by rewindToPrevious.
     */
    var busy = false

    fun likeCurrentUser(type: LikeType) {
        // The user is captured before the cursor moves, so the request targets the user shown when
        // the like was made.
        val user = currentUser ?: return

        // The cursor advances before the network call, so a failed request still leaves that user
        // behind.
        launchInViewModel(block = {
            busy = true

            // Swipe direction follows the like type
            user.swipeAction = when (type) {
                LikeType.DisLike -> SwipeAction.Left
                else -> SwipeAction.Right
            }

            index++

            if (currentUser == null)
                loadUser()

            val params = mapOf("source" to "home")

            var observable = when (type) {
                // Only Like calls likeUser; every other type goes to dislikeUser even when it
                // swipes right.
                LikeType.Like -> ApiClient.smApi.likeUser(user.id, params)
                else -> ApiClient.smApi.dislikeUser(user.id, params)
            }

            val baseResponse = observable.awaitFirst()

            val likeResult = baseResponse.data!!

            likeResults.emit(SearchResult.Success(likeResult))

            // Update the current user's available swipe count
            UserMgr.modifyUser { userInfo ->
                userInfo.available_swipe_count = likeResult.swipe_count
            }

        }, onError = { e ->
            launchInViewModel(block = {
                likeResults.emit(SearchResult.Error(e))
            })
        })


    }

    fun loadUser() {
        launchInViewModel(block = {
            loadStates.emit(UiState.Loading)
            users = persist(1500L) {
                val userData = ApiClient.smApi.getPairUsers(
                    FilterMgr.pairFilterFlow.value.params
                ).awaitFirst().data!!

                // A null list becomes an empty deck, which emits Empty rather than Success.
                userData.list ?: ArrayList()
            }

            index = 0

            if (users.isEmpty())
                loadStates.emit(UiState.Empty)
            else
                loadStates.emit(UiState.Success)
        }, onError = { e ->
            launchInViewModel(block = {
                loadStates.emit(UiState.Error(e))
            })
        })
    }

    fun revokeCurrentUser() {
        val user = currentUser ?: return

        // isPaired is cleared only after the dislike request succeeds.
        launchInViewModel(block = {
            ApiClient.smApi.dislikeUser(user.id, mapOf("source" to "revoke")).awaitFirst()

            user.isPaired = false
        })
    }

}
