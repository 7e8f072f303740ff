/*
 * Keeps the current search filters for four screens in MutableStateFlows and mirrors them in the
 * default MMKV store, one key per filter type. suInit must run once the user is known. It reads
 * each stored filter off the main thread, and when nothing is stored it builds a default aimed at
 * the opposite gender. Each save method pushes the new filter to its flow first and then writes it
 * under the matching key, so collectors and the next suInit see the same value.
 */
package com.quadabex.magpie.storage

import com.tencent.mmkv.MMKV
import com.quadabex.magpie.model.FastOrderFilter
import com.quadabex.magpie.model.NearbyFilter
import com.quadabex.magpie.model.OneOneFilter
import com.quadabex.magpie.model.PairFilter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

object FilterMgr {

    const val PAIR_FILTER_KEY = "pairFilter"
    const val NEARBY_FILTER_KEY = "nearbyFilter"
    const val NEWER_FILTER_KEY = "newerFilter"
    const val ONE_ONE_FILTER_KEY = "oneOneFilter"
    const val FAST_ORDER_FILTER_KEY = "fastOrderFilter"

    val pairFilterFlow = MutableStateFlow(PairFilter())
    val nearbyFilterFlow = MutableStateFlow(NearbyFilter())


    /**
     * 1v1
     */
    val oneOneFilterFlow = MutableStateFlow(OneOneFilter())

    /**
     * 速配
     */
    val fastOrderFilterFlow = MutableStateFlow(FastOrderFilter())


    /**
     * Returns without touching any flow when UserMgr.user is null. Gender "b" yields "g", and any
     * other value, null included, yields "b". An exception in any step ends the whole load, so the
     * flows after that step keep their previous values.
     */
    suspend fun suInit() {
        val user = UserMgr.user ?: return
        // The default target gender is the opposite of the current user's
        val gender = if (user.gender == "b") "g" else "b"

        try {
            pairFilterFlow.value = withContext(Dispatchers.IO) {
                MMKV.defaultMMKV().decodeParcelable(PAIR_FILTER_KEY, PairFilter::class.java)
            } ?: PairFilter(gender)
            // Runs on stored and default pair filters alike whenever is_vip is false or null.
            if (user.is_vip != true) pairFilterFlow.value = pairFilterFlow.value.resetUnVipProps()


            nearbyFilterFlow.value = withContext(Dispatchers.IO) {
                MMKV.defaultMMKV().decodeParcelable(NEARBY_FILTER_KEY, NearbyFilter::class.java)
            } ?: NearbyFilter(gender)
            oneOneFilterFlow.value = withContext(Dispatchers.IO) {
                MMKV.defaultMMKV().decodeParcelable(ONE_ONE_FILTER_KEY, OneOneFilter::class.java)
            } ?: OneOneFilter(gender)

            fastOrderFilterFlow.value = withContext(Dispatchers.IO) {
                MMKV.defaultMMKV().decodeParcelable(FAST_ORDER_FILTER_KEY, FastOrderFilter::class.java)
            } ?: FastOrderFilter(gender)
        } catch (e: Exception) {
        }
    }

    fun savePairFilter(pairFilter: PairFilter) {
        pairFilterFlow.value = pairFilter
        MMKV.defaultMMKV().encode(PAIR_FILTER_KEY, pairFilter)
    }

    fun saveNearbyFilter(nearbyFilter: NearbyFilter) {
        nearbyFilterFlow.value = nearbyFilter
        MMKV.defaultMMKV().encode(NEARBY_FILTER_KEY, nearbyFilter)
    }

    fun saveOneOneFilter(filter: OneOneFilter) {
        oneOneFilterFlow.value = filter
        MMKV.defaultMMKV().encode(ONE_ONE_FILTER_KEY, filter)
    }

    fun saveFastOrderFilter(filter: FastOrderFilter) {
        fastOrderFilterFlow.value = filter
        MMKV.defaultMMKV().encode(FAST_ORDER_FILTER_KEY, filter)
    }
}
