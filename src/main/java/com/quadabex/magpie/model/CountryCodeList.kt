/*
 * Groups country codes into a common list and an all list.
 */
package com.quadabex.magpie.model

data class CountryCodeList(val common: List<CountryCode>, val all: List<CountryCode>)
