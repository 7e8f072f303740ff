package com.quadabex.magpie.storage

import com.quadabex.magpie.model.Product

/**
 * The VIP products of the last fetch, kept in memory for later opens; empty after a restart.
 */
object ProductStore {
    private var products: List<Product> = emptyList()

    fun getProducts(): List<Product> = products

    fun setProducts(list: List<Product>) {
        products = list
    }
}
