/*
 * Holds a set of partner-search filters that can be passed between Android components as a
 * Parcelable, and turns them into localized display text and a request parameter map. A zero in
 * any min or max field means that side is unbounded, a rule shared by rangeDescription,
 * hasCustomSearch and getSearchingDescription. Every text method reads resources through
 * SmApplication.instance, so it must run only once that instance exists.
 */
package com.quadabex.magpie.model

import android.os.Parcelable
import com.quadabex.magpie.R
import com.quadabex.magpie.SmApplication
import kotlinx.parcelize.Parcelize

@Parcelize
data class PairFilter(
    val gender: String = "",
    val city: City? = null,
    val labels: List<String> = listOf(),
    val minAge: Int = 0,
    val maxAge: Int = 0,
    val minHeight: Int = 0,
    val maxHeight: Int = 0,
    val minWeight: Int = 0,
    val maxWeight: Int = 0,
    val lat: Double = 0.0,
    val lng: Double = 0.0
    ) : Parcelable {

    /**
     * Returns a copy with city, labels and all six bounds cleared but gender and coordinates kept,
     * so hasCustomSearch is false on the result.
     */
    fun resetUnVipProps(): PairFilter {
        return this.copy(city = null, labels = listOf(), minAge = 0, maxAge = 0,
                minHeight = 0, maxHeight = 0, minWeight = 0, maxWeight = 0)
    }

    private fun rangeDescription(min: Int, max: Int, unit: String): String {
        val context = SmApplication.instance
        // Checks run in order, so 0 and 0 gives the unlimited text before the equality test; with
        // cm, 160/160 gives "160cm", 160/0 at least 160cm, 0/180 at most 180cm, and 160/180
        // between the two.
        return if (min == 0 && max == 0) context.getString(R.string.range_unlimited) else if (min == max) {
            "$min$unit"
        } else if (min > 0 && max == 0) {
            context.getString(R.string.range_at_least, "$min$unit")
        } else if (min == 0 && max > 0) {
            context.getString(R.string.range_at_most, "$max$unit")
        } else {
            context.getString(R.string.range_between, "$min$unit", "$max$unit")
        }
    }

    fun getAgeString(): String {
        return rangeDescription(minAge, maxAge, SmApplication.instance.getString(R.string.age_unit))
    }

    fun getHeightString(): String {
        return rangeDescription(minHeight, maxHeight, "cm")
    }

    fun getWeightString(): String {
        return rangeDescription(minWeight, maxWeight, "kg")
    }

    fun getSearchingTitle(): String {
        return if (hasCustomSearch) {
            SmApplication.instance.getString(R.string.searching_title_custom)
        } else {
            SmApplication.instance.getString(R.string.searching_title_all)
        }
    }

    fun getSearchingDescription(): String {
        var desc = ""
        if (city != null) {
            desc = city.name + "\n"
        }

        val context = SmApplication.instance
        val baseProps = mutableListOf<String>()
        if (gender.isNotEmpty()) {
            baseProps.add(context.getString(if (gender == "b") R.string.gender_label_b else R.string.gender_label_other))
        }
        if (labels.isNotEmpty()) {
            baseProps.add(labels.joinToString("、"))
        }

        if (baseProps.isNotEmpty()) {
            desc += baseProps.joinToString(", ") + "\n"
        }

        val physicalProps = mutableListOf<String>()
        // A positive sum means at least one bound is set, so each physical row appears only when
        // its range is not fully unlimited.
        if (minHeight + maxHeight > 0) {
            physicalProps.add(context.getString(R.string.height_label) + getHeightString())
        }
        if (minWeight + maxWeight > 0) {
            physicalProps.add(context.getString(R.string.weight_label) + getWeightString())
        }
        if (physicalProps.isNotEmpty()) {
            desc += physicalProps.joinToString(", ") + "\n"
        }

        // Age goes last with no trailing newline, while each earlier line ends in one.
        if (minAge + maxAge > 0) {
            desc += getAgeString()
        }

        return desc
    }

    /**
     * Gender and coordinates do not count, so a filter with only those set still reports a
     * non-custom search.
     */
    val hasCustomSearch: Boolean
        get() = city != null || this.labels.isNotEmpty() || minAge + maxAge + minHeight + maxHeight + minWeight + maxWeight > 0

    val params: Map<String, Any>
        get() = mapOf(
                Pair("gender", gender),
                Pair("lat", lat),
                Pair("lng", lng),
                Pair("city", city?.id ?: 0),
                Pair("tags", labels.joinToString(",")),
                Pair("age_min", minAge),
                Pair("age_max", maxAge),
                Pair("height_min", minHeight),
                Pair("height_max", maxHeight),
                Pair("weight_min", minWeight),
                Pair("weight_max", maxWeight))

}
