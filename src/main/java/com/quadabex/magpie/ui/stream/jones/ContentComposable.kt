/*
 * Draws a full-width column with a peach background and fills it, top to bottom, by calling the
 * dialog's header, tabs, month, pager and footer layouts in that order.
 */
package com.quadabex.magpie.ui.stream.jones

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Holds no state of its own; every visible part comes from the wrapped dialog.
 */
class ContentComposable(private val dialog: JonesRecordDialog) {
    @Composable
    fun RenderContent() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = Color(0xFFFFBC81),
                    shape = RoundedCornerShape(
                        topStart = 8f.dp,
                        topEnd = 8f.dp,
                        bottomStart = 0f.dp,
                        bottomEnd = 0f.dp
                    )
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            dialog.HeaderLayout()
            dialog.TabsLayout()
            dialog.MonthLayout()
            // Passing this column's scope lets the pager and footer use modifiers that only exist
            // inside a ColumnScope.
            dialog.PagerLayout(rootColumnScope = this)
            dialog.FooterLayout(rootColumnScope = this)
        }
    }
}
