/*
 * Loads a cursor-paged list for a subclass that supplies fetchPage. loadMore appends each page to
 * items, and refresh clears the cursor and replaces items. Each outcome is emitted on pageState as
 * a ListState, and a failure carries its message in the cursor field.
 */
package com.quadabex.magpie.ui

import androidx.lifecycle.viewModelScope
import com.quadabex.magpie.ext.launchInScope
import com.quadabex.magpie.ext.launchInViewModel
import com.quadabex.magpie.model.DataList
import kotlinx.coroutines.flow.MutableSharedFlow

abstract class BasePageViewModel<T>:DisposableViewModel() {
    /**
     * A null next from the page is stored as the empty string, which also sets isRefreshing in the
     * emitted state.
     */
    var nextToken:String=""
    var items:ArrayList<T> = arrayListOf()

    open fun onBeforeLoad() {}

    abstract suspend fun fetchPage():DataList<T>

    fun loadMore() {
        launchInViewModel({
            onBeforeLoad()

            val nextPage: DataList<T> = fetchPage()
            nextToken = nextPage.next?:""
            items.addAll(nextPage.list?: arrayListOf())
            // The state carries only this page's rows, copied, while items keeps every page. After
            // 20 loaded rows and a page of 10, items holds 30 and the state holds 10.
            pageState.emit(ListState(items = ArrayList(nextPage.list.orEmpty()), isRefreshing = nextToken.isEmpty(), total = nextPage.count, data = nextPage))
        } ,{
            launchInScope(viewModelScope) {
                pageState.emit(ListState(cursor = it.message))

            }
        } )
    }

    fun refresh() {
        launchInViewModel({

            // The cursor is cleared before onBeforeLoad and fetchPage run, so both see no cursor
            // during a refresh.
            nextToken = ""
            onBeforeLoad()

            val nextPage: DataList<T> = fetchPage()
            nextToken = nextPage.next?:""
            // Items are cleared only after fetchPage succeeds, so a failed refresh leaves the
            // earlier rows in place.
            items.clear()
            items.addAll(nextPage.list?: arrayListOf())
            pageState.emit(ListState(items = ArrayList(nextPage.list.orEmpty()), hasMore = true, isRefreshing = nextToken.isEmpty(), total = nextPage.count, data = nextPage))
        } , {
            launchInScope(viewModelScope) {
                pageState.emit(ListState(hasMore = true, cursor = it.message))
            }
        })
    }

    /**
     * There is no replay, so a collector that subscribes after an emission misses it.
     */
    val pageState = MutableSharedFlow<ListState<T>>()


}
