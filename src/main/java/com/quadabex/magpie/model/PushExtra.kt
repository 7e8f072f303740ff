/*
 * Pairs a rich string with a User; both are required, with no defaults.
 */
package com.quadabex.magpie.model

data class PushExtra(val rich: String, val user: User)
