/*
 * Holds a mount entry's title, description and count as read-only values.
 */
package com.quadabex.magpie.ui.user

class MountInfo(val title: String, val desc: String, val count: Int) {}
