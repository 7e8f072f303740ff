/*
 * Loads one page of groups for a type and publishes the outcome through LiveData. A successful
 * load posts a map with the page, its type and whether it started from scratch. Errors go to
 * `error`. `loading` is cleared after every success or failure.
 */
package com.quadabex.magpie.ui.group

import androidx.lifecycle.MutableLiveData
import com.quadabex.magpie.ui.DisposableViewModel
import com.quadabex.magpie.model.DataList
import com.quadabex.magpie.model.DataGroup
import com.quadabex.magpie.util.RxTransformers
import app.network.ApiClient

class GroupViewModel : DisposableViewModel() {
    val result = MutableLiveData<HashMap<String, Any>>()
    val error = MutableLiveData<Throwable>()
    val loading = MutableLiveData<Boolean>()

    fun loadGroups(type: String, cursor: String?) {
        // A null cursor means the first page, so the loading indicator is raised only then.
        if (cursor == null) {
            loading.value = true
        }

        ApiClient.smApi.searchGroupsByType(
            type, cursor, false
        )
            .compose(RxTransformers.unwrapToMain())
            .compose(RxTransformers.disposeOnSubscribe(disposables))
            .subscribe({ list: DataList<DataGroup> ->
                result.value = hashMapOf(
                    "refresh" to (cursor == null),
                    "type" to type,
                    "result" to list
                )
                loading.value = false
            }, { e: Throwable ->
                error.value = e
                loading.value = false
            })
    }
}
