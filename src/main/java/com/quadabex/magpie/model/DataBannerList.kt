/*
 * A list of banners with a display ratio and an optional duration that may be null.
 */
package com.quadabex.magpie.model

data class DataBannerList(val list: List<DataBanner>, val ratio: Float, val duration: Int?)
