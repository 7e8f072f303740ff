/*
 * Renders one entry of a mixed record list by index, handing each recognised record type to the
 * matching item composable on the dialog.
 */
package com.quadabex.magpie.ui.stream.jones

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.quadabex.magpie.model.DataJonesRecordLuck
import com.quadabex.magpie.model.DataJonesRecordOpen
import com.quadabex.magpie.model.DataJonesRecordTicket

class PagerLayoutItemsContent(
  private val `$items`: List<Any?>,
  private val dialog: JonesRecordDialog,
) {
  @Composable
  operator fun invoke(
    scope: LazyItemScope,
    index: Int,
  ) {
    // Elements are untyped, so the type check below picks the row, and a null matches no branch
    // and draws nothing.
    val item: Any? = `$items`.get(index)

    // 按记录类型显示对应的条目，其他类型不显示
    when (item) {
      is DataJonesRecordOpen -> dialog.OpenRecordItem(item)
      is DataJonesRecordTicket -> dialog.TicketRecordItem(item)
      is DataJonesRecordLuck -> dialog.LuckRecordItem(item)
    }
  }
}
