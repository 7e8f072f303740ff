/*
 * Draws a popup that lists fixed purchase counts in a white rounded column, with a small white
 * triangle pointer under it. The entry equal to selectedCount gets a border and a tinted
 * background. Tapping any entry passes its count to onSelect and then sets popupState.dismissible
 * to false.
 */
package com.quadabex.magpie.ui.stream.pearl

import android.view.Gravity
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.quadabex.magpie.compose.PopupState
import com.quadabex.magpie.compose.Triangle

class CountSelectPopupContent(
    private val selectedCount: Int,
    private val onSelect: (Int) -> Unit,
    private val popupState: PopupState
) {
    @Composable
    fun Content(popupScope: ColumnScope) {
        // These are the only choices, so a selectedCount outside this list leaves every row
        // unhighlighted.
        val countList = listOf(1, 5, 10, 100, 1000)

        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Column(
                modifier = Modifier
                    .background(Color.White, RoundedCornerShape(8.dp))
                    .padding(8.dp)
            ) {
                countList.forEach { count ->
                    Box(
                        modifier = Modifier
                            .size(102.dp, 32.dp)
                            .then(
                                if (count == selectedCount) {
                                    Modifier
                                        .border(0.5.dp, Color(0xFFF109F3), RoundedCornerShape(6.dp))
                                        .background(Color(0xFFFFE2FF), RoundedCornerShape(6.dp))
                                } else {
                                    Modifier
                                }
                            )
                            .clickable {
                                onSelect.invoke(count)
                                // Runs on every tap after onSelect returns, including a tap on the
                                // count that is already selected.
                                popupState.dismissible = false
                            },
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = count.toString(),
                            color = Color.Black,
                            fontSize = 14.sp
                        )
                    }
                }
            }

            // The triangle is placed after the list column, so it sits below the box and is
            // centered by the outer column's horizontal alignment.
            Triangle(
                color = Color.White,
                align = Gravity.BOTTOM,
                modifier = Modifier.size(12.dp, 8.dp)
            )
        }
    }
}
