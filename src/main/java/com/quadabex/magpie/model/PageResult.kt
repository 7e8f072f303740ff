/*
 * Carries one DataList of T together with the isRefresh flag, both fixed at construction.
 */
package com.quadabex.magpie.model

class PageResult<T>(val dataList: DataList<T>, val isRefresh: Boolean)
