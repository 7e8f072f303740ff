/*
 * Pairs a DataSlotRecord with two display strings, a month tag and a time string.
 */
package com.quadabex.magpie.ui.stream.pearl

import com.quadabex.magpie.model.DataSlotRecord

class SlotEntry(val record: DataSlotRecord, val monthTag: String, val timeStr: String)
