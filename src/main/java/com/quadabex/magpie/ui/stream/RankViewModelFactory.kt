package com.quadabex.magpie.ui.stream

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Builds the RankViewModel of one rank page, for its period and direction. */
class RankViewModelFactory(private val type: Rank) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = RankViewModel(type) as T
}
