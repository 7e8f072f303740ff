/*
 * An open generic holder of a nullable next string, item list and count, each defaulting to a
 * non-null value.
 */
package com.quadabex.magpie.model

open class DataList<T>(val next: String? = "", var list: List<T>? = ArrayList<T>(), var count: Int? = 0)
