/*
 * Bundles a list of Gift values with a separate has_item boolean flag.
 */
package com.quadabex.magpie.model

data class DataJonesSeekResult(val list:List<Gift>,val has_item:Boolean)
