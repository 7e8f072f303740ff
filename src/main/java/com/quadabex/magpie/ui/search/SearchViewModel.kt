/*
 * Loads pages of users that match a keyword and three filter codes, turning each code into the
 * string the search request expects. Callers set the condition through setSearchCondition, which
 * then restarts paging through refresh.
 */
package com.quadabex.magpie.ui.search

import com.quadabex.magpie.SmApplication
import com.quadabex.magpie.model.DataList
import com.quadabex.magpie.model.User
import com.quadabex.magpie.ui.BasePageViewModel
import com.quadabex.magpie.util.ToastHelper
import kotlinx.coroutines.rx2.awaitFirst
import app.network.ApiClient

class SearchViewModel : BasePageViewModel<User>() {

    /** 1:附近 其他:智能  */
    var sortMode = 0

    /** 1:"b" 2:"g" 其他:""  */
    var genderFilter = 0

    /** 1:"30" 2:"7" 其他:""  */
    var dateRange = 0

    /** 搜索内容  */
    private var keyword = ""
    /**
     * For example, sortMode 1, genderFilter 2 and dateRange 0 send "nearby", "g" and ""; a null
     * data field throws.
     */
    override suspend fun fetchPage(): DataList<User> =
        ApiClient.smApi.searchUser(
            keyword,
            if (sortMode == 1) "nearby" else "smart",
            when (genderFilter) {
                1 -> "b"
                2 -> "g"
                else -> ""
            },
            when (dateRange) {
                1 -> "30"
                2 -> "7"
                else -> ""
            },
            nextToken
        ).awaitFirst().data!!.also {
            // The toast appears only when nextToken is empty and the returned list is null or
            // empty.
            if (nextToken.isEmpty() && it.list.isNullOrEmpty()) {
                ToastHelper.showInfo(SmApplication.instance, "未搜索到用户")
            }
        }

    /**
     * 刷新
     */
    fun setSearchCondition(keyword: String, sortMode: Int, genderFilter: Int, dateRange: Int) {
        this.keyword = keyword
        this.sortMode = sortMode
        this.genderFilter = genderFilter
        this.dateRange = dateRange
        refresh()
    }
}
