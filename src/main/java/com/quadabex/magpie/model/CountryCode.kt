/*
 * Holds one country entry with name, country, code and an optional py.
 */
package com.quadabex.magpie.model

data class CountryCode(val name: String, val country: String, val code: String, var py: String? = null)
