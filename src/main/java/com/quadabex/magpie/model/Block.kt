/*
 * Holds the user a block is aimed at, as to_user.
 */
package com.quadabex.magpie.model

data class Block( val to_user: User)
