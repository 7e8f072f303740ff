/*
 * Supplies ViewModelProvider with a PostListViewModel built from the list type and optional extra,
 * cast to whatever class was requested.
 */
package com.quadabex.magpie.ui.feed.list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class PostListViewModelFactory(
    val type: String,
    val extra: String?
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return PostListViewModel(type, extra) as T
    }
}
