/*
 * Builds a page of chat contacts from the cached conversation list instead of a network call.
 */
package com.quadabex.magpie.ui.gift

import com.quadabex.magpie.helper.NimManager
import com.quadabex.magpie.model.DataList
import com.quadabex.magpie.model.User
import com.quadabex.magpie.model.toUser
import com.quadabex.magpie.ui.BasePageViewModel
import kotlinx.coroutines.delay

class UGContactViewModel : BasePageViewModel<User>() {

    override suspend fun fetchPage(): DataList<User> {
        // Only conversations with a non-admin user, mapped to users carrying the conversation's contact id
        val data = NimManager.getConversationsLiveData().value?.let {
            it.filter {
                val user = it.user
                user != null && !user.isAdmin
            }.map {
                // The null check in the filter covers the !! here, and im_id is set to the
                // conversation's contact id.
                it.user!!.toUser().apply {
                    this@apply.im_id = it.contactId
                }
            }
        } ?: arrayListOf()
        // Every page waits 400 ms before it returns.
        delay(400)
        return DataList("", data)
    }

}
