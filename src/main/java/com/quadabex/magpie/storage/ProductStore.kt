package com.quadabex.magpie.storage

import com.quadabex.magpie.model.Product

/**
 * The VIP products last fetched, kept in memory only, so a restart fetches them again.
 */
object ProductStore {
    private var products: List<Product> = emptyList()

    fun getProducts(): List<Product> = products

    fun setProducts(list: List<Product>) {
        products = list
    }
}
