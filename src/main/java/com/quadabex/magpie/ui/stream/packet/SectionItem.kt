/*
 * Wraps a list entry; a String payload makes it a section header.
 */
package com.quadabex.magpie.ui.stream.packet

import com.chad.library.adapter.base.entity.SectionEntity

class SectionItem(val data: Any):SectionEntity{
    override val isHeader: Boolean
        get() = data is String
}
