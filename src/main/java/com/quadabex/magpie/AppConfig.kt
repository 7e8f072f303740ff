/*
 * Holds app-wide switches as fixed values and constant-returning functions, plus the ordered
 * bottom tab list; changing any behaviour here means editing the object itself.
 */
package com.quadabex.magpie

import androidx.databinding.ViewDataBinding
import com.quadabex.magpie.ui.main.TAB

object AppConfig {

    val homeThreeColumns = false
    val nearbyThreeColumns = false
    val splitContributionRank = false

    val bottomTabEnabled = false
    val bottomProfileEnabled = false

    val homeChannelShowsGroups = true

    val profileShowsFeed = true

    /** The screens are dark, so status-bar icons are light. */
    val isDarkMode = true
    val isReviewMode = false
    val isFlagD = false
    val isFlagE = false
    val filterParam = ""

    fun showTabLabels() = true
    fun showProfileProgress() = true

    /**
     * Five tabs, listed in this order.
     */
    val tabs: List<TAB> = listOf(TAB.Home, TAB.Message, TAB.Feed, TAB.Stream, TAB.Mine)

    fun bind(binding: ViewDataBinding) {
    }
}
