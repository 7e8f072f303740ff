/*
 * Draws one lazy-list cell for the gift at the given index: a 20 dp thumbnail and its count,
 * centred in a fixed 84 by 20 dp box, with a 1 dp coloured divider pinned to the box's right edge.
 */
package com.quadabex.magpie.ui.stream.jones

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.quadabex.magpie.compose.SmImage
import com.quadabex.magpie.model.Gift

class OpenRecordItemsContent(
  private val `$items`: List<Gift>,
) {
  @Composable
  operator fun invoke(
    scope: LazyItemScope,
    index: Int,
  ) {
    // The list is captured at construction, and an index outside it makes get throw
    // IndexOutOfBoundsException.
    val gift: Gift = `$items`.get(index)

    // Fixed cell size: the 20 dp image plus the 6 dp gap leaves 58 dp for the count text.
    val boxModifier: Modifier = Modifier.size(84.dp, 20.dp)
    val contentAlignment: Alignment = Alignment.Center

    Box(
      modifier = boxModifier,
      contentAlignment = contentAlignment,
    ) {
        val horizontalArrangement: Arrangement.Horizontal = Arrangement.spacedBy(6.dp)
        Row(
          modifier = Modifier,
          horizontalArrangement = horizontalArrangement,
          verticalAlignment = Alignment.CenterVertically,
        ) {
            SmImage(
              url = gift.thumb,
              modifier = Modifier.size(20.dp),
            )
            // A count of 3 reads as x3.
            Text(
              text = "x${gift.count}",
              color = Color.Black,
              fontSize = 14.sp,
              fontWeight = FontWeight.Medium,
            )
        }
        // 右侧的竖直分隔线
        val dividerModifier: Modifier = Modifier.align(Alignment.CenterEnd).fillMaxHeight()
        val color: Color = Color(0xFFDA7B36)
        // Declared after the Row, so it draws on top of it, and fillMaxHeight makes it span the
        // box's 20 dp.
        VerticalDivider(
          modifier = dividerModifier,
          thickness = 1.dp,
          color = color,
        )
    }
  }
}
