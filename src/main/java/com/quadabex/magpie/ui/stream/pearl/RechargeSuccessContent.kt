/*
 * Renders the body of the purchase-success popup for one DataSlotItem inside a column owned by
 * SlotDialog. From top to bottom it shows a title, a framed card with the item's thumbnail and
 * quantity, the item's info text and a confirm button. The only link back to the dialog is the
 * button's click, which hands the dialog and a null item to SlotDialog.applySuccessItem.
 */
package com.quadabex.magpie.ui.stream.pearl

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.shape.RoundedCornerShape
import com.quadabex.magpie.R
import com.quadabex.magpie.compose.SmImage
import com.quadabex.magpie.compose.drawableBehind
import com.quadabex.magpie.compose.dpToPx
import com.quadabex.magpie.compose.textSp
import com.quadabex.magpie.model.DataSlotItem

/**
 * 购买成功弹窗内容，并持有所属 SlotDialog 引用。
 *
 * @param item 成功礼物项
 * @param dialog 所属弹窗
 */
class RechargeSuccessContent(
    private val item: DataSlotItem,
    private val dialog: SlotDialog
) {

    /**
     * Declared as a ColumnScope extension, so it can only be called inside a Column, and its
     * children stack vertically in the order written.
     */
    @Composable
    internal fun ColumnScope.drawContent() {
        Spacer(modifier = Modifier.height(10.dp))

        Text(
            text = "购买成功",
            color = Color(0xFFFDDB41),
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold
        )

        // The fixed 80x90dp frame draws its drawable behind the content, and the inner column is
        // centered in it, so the thumbnail and label sit on that frame.
        Box(
            modifier = Modifier
                .padding(top = 15.dp)
                .size(80.dp, 90.dp)
                .drawableBehind(LocalContext.current, R.drawable.o2)
        ) {
            Column(
                modifier = Modifier.align(Alignment.Center),
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                SmImage(item.thumb, modifier = Modifier.size(50.dp))
                // The label joins the name, a literal x and the count with no spaces, so name
                // "Rose" with count 3 reads "Rosex3"; its size comes from 12.dp passed through
                // dpToPx and textSp rather than a fixed sp value.
                Text(
                    text = "${item.name}x${item.count}",
                    color = Color.White,
                    fontSize = 12.dp.dpToPx().textSp,
                    fontWeight = FontWeight.Bold
                )
            }
        }

        Spacer(modifier = Modifier.height(8.dp))

        // item.info is shown as-is with no fallback text.
        Text(
            text = item.info,
            color = Color.White,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold
        )

        // RoundedCornerShape(50) means 50 percent corners, which on a 32dp-high pill gives fully
        // round ends. clickable comes after background, so the whole 90x32dp gradient area takes
        // the tap.
        Box(
            modifier = Modifier
                .padding(top = 12.dp)
                .size(90.dp, 32.dp)
                .background(
                    brush = Brush.verticalGradient(
                        colors = listOf(Color(0xFFFF9ED4), Color(0xFFFF4DA9))
                    ),
                    shape = RoundedCornerShape(50)
                )
                // 点击「确定」关闭购买成功弹窗
                .clickable { SlotDialog.applySuccessItem(dialog, null) },
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = "确定",
                color = Color.White,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }
}
