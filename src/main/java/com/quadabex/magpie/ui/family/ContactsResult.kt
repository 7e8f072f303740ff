/*
 * Sealed state for loading recent contacts, either pending or a loaded list.
 */
package com.quadabex.magpie.ui.family

sealed class ContactsResult {
  object Loading : ContactsResult()
  data class Success(val recentContacts: List<Any>) : ContactsResult()
}
