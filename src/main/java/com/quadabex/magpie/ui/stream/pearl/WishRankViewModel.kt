/*
 * Serves four tabs of wish rankings, with one cursor-driven Pager for each rank type from 0 to 3.
 * Each tab also keeps its leading entry in Compose state. Each pager calls request with its own
 * type. On a first page, request pads the list to three entries, stores the first entry in that
 * tab's state and returns the page. pagerAndRank then gives the UI the pager and the stored entry
 * for a selected tab.
 */
package com.quadabex.magpie.ui.stream.pearl

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadabex.magpie.compose.Pager
import com.quadabex.magpie.model.DataList
import com.quadabex.magpie.model.DataWishRank
import com.quadabex.magpie.model.User
import java.util.UUID
import kotlinx.coroutines.rx2.awaitSingle
import app.network.ApiClient

class WishRankViewModel : ViewModel() {
    val basicPager = Pager(viewModelScope, false) {
        request(0, it)
    }

    private val basicRank = mutableStateOf<DataWishRank?>(null)

    val primaryPager = Pager(viewModelScope, false) {
        request(1, it)
    }

    private val primaryRank = mutableStateOf<DataWishRank?>(null)

    val juniorPager = Pager(viewModelScope, false) {
        request(2, it)
    }

    private val juniorRank = mutableStateOf<DataWishRank?>(null)

    val seniorPager = Pager(viewModelScope, false) {
        request(3, it)
    }

    private val seniorRank = mutableStateOf<DataWishRank?>(null)

    fun getBasicRank() = basicRank.value

    fun setBasicRank(rank: DataWishRank?) {
        basicRank.value = rank
    }

    fun getPrimaryRank() = primaryRank.value

    fun setPrimaryRank(rank: DataWishRank?) {
        primaryRank.value = rank
    }

    fun getJuniorRank() = juniorRank.value

    fun setJuniorRank(rank: DataWishRank?) {
        juniorRank.value = rank
    }

    fun getSeniorRank() = seniorRank.value

    fun setSeniorRank(rank: DataWishRank?) {
        seniorRank.value = rank
    }

    /**
     * Any index other than 0, 1 or 2 falls through to the senior tab, so 3 and also -1 or 7 all
     * map there.
     */
    fun pagerAndRank(tabSelected: Int) = when (tabSelected) {
        0 -> basicPager to getBasicRank()
        1 -> primaryPager to getPrimaryRank()
        2 -> juniorPager to getJuniorRank()
        else -> seniorPager to getSeniorRank()
    }

    /**
     * Each placeholder gets a random UUID, so two fillers on the same page never share an id.
     */
    fun createPlaceholderRank() = DataWishRank(
        UUID.randomUUID().toString(),
        User("fake", 0, "虚位以待"),
        emptyList(),
    )

    /**
     * The non-null assertion throws if the response carries no data, and the pager receives that
     * failure.
     */
    suspend fun request(type: Int, cursor: String) = with(ApiClient.smApi.getWishRank(type, cursor).awaitSingle().data!!) {
        // An empty cursor marks the first page. Later pages are returned unchanged and leave the
        // stored rank untouched.
        if (cursor.isEmpty()) {
            // A first page with one entry gets two placeholders, making three. A null list becomes
            // three placeholders.
            val sRanks = list.orEmpty().toMutableList()
            // The first page always shows at least three entries
            if (sRanks.size < 3) {
                (0 until (3 - sRanks.size)).forEach { _ ->
                    sRanks.add(createPlaceholderRank())
                }
            }
            // first() cannot fail here, because padding guarantees at least three entries.
            val rank = sRanks.first()
            when (type) {
                0 -> setBasicRank(rank)
                1 -> setPrimaryRank(rank)
                2 -> setJuniorRank(rank)
                else -> setSeniorRank(rank)
            }
            DataList(next, sRanks)
        } else {
            this
        }
    }
}
