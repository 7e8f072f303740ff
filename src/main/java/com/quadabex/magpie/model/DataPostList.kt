/*
 * Extends DataList of Post with two mutable, nullable fields that start as null; @Parcelize writes
 * only the primary-constructor properties.
 */
package com.quadabex.magpie.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class DataPostList(
    var live_record_thumb: String? = null,
    var live_record_count: Int? = null
): DataList<Post>(), Parcelable
