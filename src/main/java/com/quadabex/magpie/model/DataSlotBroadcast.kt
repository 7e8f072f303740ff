/*
 * Carries a nickname plus a nested Gift holding a name and count.
 */
package com.quadabex.magpie.model

data class DataSlotBroadcast(val nickname: String, val gift: Gift) {
    data class Gift(val name: String, val count: Int)
}
