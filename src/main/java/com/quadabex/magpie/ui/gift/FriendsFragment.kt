/*
 * Lists User items from UGFriendViewModel and matches the search keyword against each user's
 * remark name.
 */
package com.quadabex.magpie.ui.gift

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.quadabex.magpie.model.User

class FriendsFragment : BaseUGFragment<User>(){

    override val viewModel by viewModels<UGFriendViewModel>()

    override fun matchesKeyword(v: User, keyword: String): Boolean {
        // Case-sensitive substring match; a user without a remark name never matches.
        return v.remarkName?.contains(keyword) ?: false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.refreshLayout.isRefreshing = true
    }
}
