/*
 * An image paired with a link, both held as plain strings.
 */
package com.quadabex.magpie.model

data class DataBanner(val img: String, val link: String)
