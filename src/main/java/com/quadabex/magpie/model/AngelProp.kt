/*
 * Plain holder for a prop's name, thumbnail and expire_at value; it is not parcelable.
 */
package com.quadabex.magpie.model

class AngelProp(val expire_at: Double, val thumb: String, val name: String)
