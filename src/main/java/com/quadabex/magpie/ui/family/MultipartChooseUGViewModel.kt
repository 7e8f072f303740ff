package com.quadabex.magpie.ui.family

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quadabex.magpie.ext.launchInViewModel
import com.quadabex.magpie.ext.launchInViewModelOnError
import com.quadabex.magpie.helper.NimManager
import com.quadabex.magpie.model.DataGroup
import com.quadabex.magpie.model.User
import com.quadabex.magpie.model.toUser
import com.quadabex.magpie.ui.DisposableViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.rx2.awaitSingle as o
import kotlinx.coroutines.withContext
import app.network.ApiClient

class MultipartChooseUGViewModel(val familyId: String) : DisposableViewModel() {
    private val selectedUserIds = mutableSetOf<String>()
    /**
     * The groups are held in a list, but toggleSelection adds an id only when it is absent, so ids
     * stay unique.
     */
    private val selectedGroupIds = mutableListOf<String>()
    private val recentContacts = mutableListOf<Any>()
    private val _contacts = MutableStateFlow<ContactsResult>(ContactsResult.Loading)
    val contacts: StateFlow<ContactsResult> = _contacts
    private val _friends = MutableStateFlow<UserListResult>(UserListResult.Loading)
    val friends: StateFlow<UserListResult> = _friends
    var users: List<User> = mutableListOf()
    private var allGroups: List<DataGroup> = mutableListOf()
    private val _groups = MutableStateFlow<GroupListResult>(GroupListResult.Loading)
    val groups: StateFlow<GroupListResult> = _groups
    private val _status = MutableStateFlow<ShareState>(ShareState.Idle)
    val status: StateFlow<ShareState> = _status

    init {
        NimManager.getConversationsLiveData().value?.let {
            for (conversation in it) {
                // Group conversations go in as DataGroup and the rest as User, which is what the
                // cast in searchRecentContacts relies on.
                if (conversation.isGroup && conversation.contactId != "custom_group_applies") {
                    recentContacts.add(DataGroup.fromNimExtension(conversation.extension!!))
                } else if (conversation.user != null) {
                    // Admin users are never listed as recent contacts.
                    if (!conversation.user!!.isAdmin) {
                        val user = conversation.user!!.toUser().apply {
                            im_id = conversation.contactId
                        }
                        recentContacts.add(user)
                    }
                }
                // This is set after each conversation, so when the conversation list is null or
                // empty, contacts stays Loading.
                _contacts.value = ContactsResult.Success(recentContacts)
            }
        }
    }

    // At most five users and groups together may be selected.
    private fun checkSelectionLimit() {
        // The check runs only before an add, so the combined count can never pass five and
        // equality is enough. The throw leaves both selections unchanged.
        if (selectedUserIds.size + selectedGroupIds.size == 5) {
            throw RuntimeException("最多只能选择5条消息哦~")
        }
    }

    fun getFriends() {
        launchInViewModel({
            val data = ApiClient.smApi.getRelationUsers(null, "pair").o().data!!
            users = data.list!!.toMutableList()
            _friends.value = UserListResult.Success(users)
        }, {
            _friends.value = UserListResult.Error(it)
        }, {})
    }

    fun getGroups() {
        launchInViewModel({
            // The cached groups are shown before the request returns. On the first call that list
            // is empty.
            _groups.value = GroupListResult.Success(allGroups.toMutableList())
            val data = withContext(Dispatchers.IO) {
                ApiClient.smApi.getJoinedGroups().o().data!!
            }
            allGroups = data.list!!.toMutableList()
            _groups.value = GroupListResult.Success(allGroups)
        }, {
            _groups.value = GroupListResult.Error(it)
        }, {})
    }

    fun isSelected(ug: MemberGroup): Boolean {
        return if (ug.user != null) {
            selectedUserIds.contains(ug.user!!.id)
        } else if (ug.group != null) {
            selectedGroupIds.contains(ug.group!!.id)
        } else {
            false
        }
    }

    fun toggleSelection(ug: MemberGroup) {
        if (ug.user != null) {
            if (selectedUserIds.contains(ug.user!!.id)) {
                selectedUserIds.remove(ug.user!!.id)
            } else {
                checkSelectionLimit()
                selectedUserIds.add(ug.user!!.id)
            }
        } else if (ug.group != null) {
            if (selectedGroupIds.contains(ug.group!!.id)) {
                selectedGroupIds.remove(ug.group!!.id)
            } else {
                checkSelectionLimit()
                selectedGroupIds.add(ug.group!!.id)
            }
        }
    }

    fun searchFriends(key: String) {
        launchInViewModelOnError({
            val res = withContext(Dispatchers.IO) {
                // This filters only the list loaded by getFriends, so it finds nothing until that
                // call has succeeded. Matching is case-sensitive, and an empty key matches
                // everyone.
                users.filter {
                    it.nickname!!.contains(key)
                }
            }
            _friends.value = UserListResult.Success(res.toMutableList())
        }, {})
    }

    fun searchGroups(key: String) {
        launchInViewModelOnError({
            val res = withContext(Dispatchers.IO) {
                allGroups.filter {
                    it.name.contains(key)
                }
            }
            _groups.value = GroupListResult.Success(res.toMutableList())
        }, {})
    }

    fun searchRecentContacts(key: String) {
        launchInViewModelOnError({
            val res = withContext(Dispatchers.IO) {
                recentContacts.filter {
                    if (it is DataGroup) {
                        it.name.contains(key)
                    } else {
                        (it as User).nickname!!.contains(key)
                    }
                }
            }
            _contacts.value = ContactsResult.Success(res.toMutableList())
        }, {})
    }

    fun share() {
        launchInViewModel({
            // Copies of the selections are sent, with the user ids in the order they were picked.
            ApiClient.smApi.shareFamily(
                familyId, mapOf(
                    "user_ids" to selectedUserIds.toMutableList(),
                    "group_ids" to selectedGroupIds.toMutableList()
                )
            ).o()
            _status.value = ShareState.Success
        }, {
            _status.value = ShareState.Error(it)
        }, {})
    }

    class Factory(
        private val familyId: String
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // This always builds this view model, whatever modelClass is asked for.
            return MultipartChooseUGViewModel(familyId) as T
        }
    }
}
