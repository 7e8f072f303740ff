/*
 * Version and url pairs for a resource and a model, plus a key string.
 */
package com.quadabex.magpie.model

data class DataBeautyVersion(val resource: DataBeautyVersionItem,
                             val model: DataBeautyVersionItem, val key: String)
