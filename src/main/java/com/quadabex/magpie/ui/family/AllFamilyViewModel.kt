/*
 * Loads up to 50 recommended families, sends all their ids in one quick-join request, and
 * publishes the joined ids or the failure through a state flow that starts as Idle.
 */
package com.quadabex.magpie.ui.family

import androidx.lifecycle.ViewModel
import com.quadabex.magpie.ext.launchInViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.rx2.awaitSingle as o
import app.network.ApiClient

class AllFamilyViewModel : ViewModel() {

    private val mutableState = MutableStateFlow<IdSetResult>(IdSetResult.Idle)
    val state: StateFlow<IdSetResult> = mutableState

    fun applyAll() {
        launchInViewModel(
            {
                val list = ApiClient.smApi.familyList("recommend", null, 50).o().data!!.list!!
                val ids = list.map { it.id }
                ApiClient.smApi.quickJoinFamily(mapOf("family_id" to ids)).o()
                // Success is set only after the join call returns, and converting to a set drops
                // any duplicate ids.
                mutableState.value = IdSetResult.Success(ids.toSet())
            },
            ::onError,
        )
    }

    /**
     * Replaces whatever state was there with the error.
     */
    private fun onError(it: Throwable) {
        mutableState.value = IdSetResult.Error(it)
    }
}
