/*
 * Supplies two shared composable lambdas for a seek dialog. The first builds a column with an
 * image, a title and a description for one of two modes, and the single isMax flag picks all three
 * together. The second draws a value string in white inside an AnimatedContentScope, for use as
 * AnimatedContent content.
 */
package com.quadabex.magpie.ui.stream.jones

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.quadabex.magpie.R
import com.quadabex.magpie.compose.RImage

object JonesSeekDialogSingletons {

    /**
     * The RowScope receiver is what makes Modifier.weight(1f) available here, so each call placed
     * in the same Row takes an equal share of the row's width.
     */
    val seekModeLabels: @Composable RowScope.(isMax: Boolean) -> Unit = { isMax ->
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A true isMax selects the chain_grenade drawable and false selects copier, and the
            // title and description below switch on the same flag.
            RImage(
                resId = if (isMax) R.drawable.chain_grenade else R.drawable.copier,
                modifier = Modifier.size(85.dp)
            )
            Text(
                text = if (isMax) "连环手雷" else "复制器",
                color = Color.Black,
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold
            )
            Text(
                text = if (isMax) "可直接炸开地\n图剩余宝箱"
                else "可复制已开启\n宝箱的奖励",
                color = Color(0xFF553E03),
                fontSize = 13.sp,
                textAlign = TextAlign.Center
            )
        }
    }

    /**
     * AnimatedContent calls this with each target string, and the 4dp start padding separates it
     * from whatever comes before it.
     */
    val seekValueText: @Composable AnimatedContentScope.(String) -> Unit =  {
        Text(
            modifier = Modifier.padding(start = 4.dp),
            text = it,
            color = Color.White,
            fontSize = 12.sp
        )
    }

}
