/*
 * Pairs an optional value with an optional NimException, which defaults to null.
 */
package com.quadabex.magpie.helper

class NimResult<T>(val value: T?, val exception: NimException? = null)
