/*
 * Groups UserRemark entries with a Double timestamp; clear is false when not given.
 */
package com.quadabex.magpie.model

class RemarkList(val timestamp: Double,
                 val clear: Boolean = false,
                 val list: List<UserRemark>)
