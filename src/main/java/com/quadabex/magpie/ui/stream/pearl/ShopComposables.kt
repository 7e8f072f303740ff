/*
 * Holds two reusable composable lambdas for the shop screen, kept as values so callers can pass
 * them straight into Compose APIs. shopItemContent is an extension on LazyGridItemScope, so it can
 * only be used as item content inside a lazy grid, where it renders a fixed end-of-list footer.
 * animatedCountContent is the content lambda for AnimatedContent: it receives the target integer
 * on each transition and draws it as black text.
 */
package com.quadabex.magpie.ui.stream.pearl

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * 商城相关的可组合要素
 */
object ShopComposables {

    /** 商品网格末尾的“没有更多”提示 */
    val shopItemContent: @Composable LazyGridItemScope.() -> Unit = {
        Box(
            modifier = Modifier.fillMaxWidth().height(44.dp),
            contentAlignment = Alignment.Center
        ) {
            // The footer is a full-width 44dp row with its text centered, so it takes the same
            // height no matter how wide the grid is; the colour's leading FF byte makes it fully
            // opaque.
            Text(text = "再怎么滑也没有了哦", color = Color(0xFF5E5E68), fontSize = 13.sp)
        }
    }

    /** 动画数量内容 */
    val animatedCountContent: @Composable AnimatedContentScope.(Int) -> Unit = { targetCount ->
        Text(text = "$targetCount", color = Color.Black, fontSize = 14.sp)
    }
}
