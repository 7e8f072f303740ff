/*
 * Links a User to a list of DataFCGift entries.
 */
package com.quadabex.magpie.model

class DataBoundGift(val user: User, val list: List<DataFCGift>) {
}
