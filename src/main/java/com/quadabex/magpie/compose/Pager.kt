/*
 * Keeps a cursor-paged list for Compose. load calls sourceFetch in scope for the page at cursor,
 * appends or replaces items, and stores the next cursor. state moves from Loading to Idle, to
 * Empty when there is no next cursor, or to Error. Each load and reset cancels the previous job,
 * so only one fetch runs at a time. An empty cursor means the first page, which is how
 * isLoadingRefresh and isLoadingMore tell the two cases apart.
 */
package com.quadabex.magpie.compose

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.quadabex.magpie.SmApplication
import com.quadabex.magpie.model.DataList
import com.quadabex.magpie.util.showError
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * 列表分页管理
 *
 * @param initialLoad 初始化自动加载加载数据
 * @param sourceFetch List数据源
 */
@Stable
class Pager<D>(
    val scope: CoroutineScope,
    val initialLoad: Boolean = true, // 初始化加载数据
    val sourceFetch: suspend (String) -> DataList<D>,
) {

    // 数据源
    val items: SnapshotStateList<D> = mutableStateListOf()
    /**
     * Empty both before the first page and after the last one; only state Empty separates the two.
     */
    var cursor: String = "" // 当前加载页索引
    var state by mutableStateOf<LoadState>(LoadState.Success)
    private var loadJob: Job? = null // 当前协程任务

    init {
        if (initialLoad) {
            load(true)
        }
    }

    /** 未在加载且仍有更多数据 */
    val isIdle: Boolean
        get() = state !is LoadState.Loading && state !is LoadState.Empty

    /** 数据为空 */
    val isEmpty: Boolean
        get() = state is LoadState.Empty && items.isEmpty()

    /** 分页加载 */
    val isLoadingMore: Boolean
        get() = state is LoadState.Loading && cursor.isNotEmpty()

    /** 刷新Loading */
    val isLoadingRefresh: Boolean
        get() = state is LoadState.Loading && cursor.isEmpty()

    /** 分页重置 */
    fun reset() {
        // 停止任务
        loadJob?.cancel()
        // 重置数据
        items.clear()
        cursor = ""
        state = LoadState.Success
    }

    /**
     * 数据源请求
     *
     * @param isRefresh 是否为刷新请求 [true]: 刷新请求 [false]: 分页请求
     */
    fun load(isRefresh: Boolean) {
        loadJob?.cancel()
        // A refresh restarts from the first page, and the old items stay until the new page
        // arrives.
        if (isRefresh) cursor = ""
        state = LoadState.Loading
        loadJob = scope.launch {
            try {
                val resultList = sourceFetch.invoke(cursor)
                // Cleared only after the fetch succeeds, so the old list stays visible during a
                // refresh and after a failed one.
                if (isRefresh) items.clear() // 清除历史数据
                items.addAll(resultList.list ?: emptyList())
                cursor = resultList.next ?: ""
                state = if (cursor.isEmpty()) LoadState.Empty else LoadState.Idle
            } catch (e: CancellationException) {
                // Rethrown so that a load cancelled by reset or by a newer load is not reported as
                // an error.
                throw e
            } catch (e: Exception) {
                state = LoadState.Error(e)
                showError(SmApplication.getContext(), e.message)
            }
        }
    }

    fun removeItem(compare: (D) -> Boolean) {
        // Only the first match is removed; when nothing matches, nothing changes.
        val index = items.indexOfFirst(compare).takeIf { it >= 0 } ?: return
        items.removeAt(index)
    }

    fun replaceItem(compare: (D) -> Boolean, block: (D) -> D) {
        val index = items.indexOfFirst(compare).takeIf { it >= 0 } ?: return
        items[index] = block(items[index])
    }
}
