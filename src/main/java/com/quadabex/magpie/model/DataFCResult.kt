/*
 * Single-field data class that carries only a message string.
 */
package com.quadabex.magpie.model

data class DataFCResult(val msg: String)
