package com.quadabex.magpie.ui.home

import com.quadabex.magpie.model.network.LikeActionResponse

/**
 * The outcome of a like or dislike sent from a match card.
 */
sealed class SearchResult {
    class Success(val likeActionResponse: LikeActionResponse) : SearchResult()
    class Error(val throwable: Throwable) : SearchResult()
}
