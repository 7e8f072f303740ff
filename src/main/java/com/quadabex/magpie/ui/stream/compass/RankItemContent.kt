/*
 * Renders the label under one rank entry. The entry at index 0 gets a badge image, and every other
 * entry gets a caption plus its count gap to the entry before it. The gap is read from the
 * dialog's broadcaster pager items, so index must match this item's position in that list.
 */
package com.quadabex.magpie.ui.stream.compass

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.quadabex.magpie.R
import com.quadabex.magpie.compose.RImage
import com.quadabex.magpie.compose.dpToPx
import com.quadabex.magpie.compose.textSp
import com.quadabex.magpie.model.DataCompassRankItem

internal class RankItemContent(
    private val index: Int,
    private val dialog: CompassRankDialog,
    private val item: DataCompassRankItem,
) {
    @Composable
    fun compose() {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The entry at index 0 has no entry above it, so it shows the badge instead of a gap.
            if (index == 0) {
                RImage(R.drawable.first_rank_badge, modifier = Modifier.size(64.dp, 18.dp))
            } else {
                Text(
                    "距上一名差",
                    color = Color(0xFF4C3E19),
                    fontSize = 13.dp.dpToPx().textSp,
                    fontWeight = FontWeight.Normal,
                )
                // Difference to the count of the item ranked just above
                val count =
                    (dialog.readBroadcasterPager().items.getOrNull(index - 1)?.count ?: 0) - item.count
                // For example, an item above with count 120 and this item with 95 shows 25. With
                // no item at index - 1, the fallback 0 gives -95.
                Text(
                    count.toString(),
                    color = Color(0xFFFF6D02),
                    fontSize = 14.dp.dpToPx().textSp,
                    fontWeight = FontWeight.Normal,
                )
            }
        }
    }
}
