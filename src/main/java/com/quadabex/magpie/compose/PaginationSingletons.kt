package com.quadabex.magpie.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Built once at file level, so every use shares one lambda instance instead of creating a new one
 * per call.
 */
private val noDataText: @Composable () -> Unit = {
    Text(text = "暂无数据", color = Color(0xFFA0A1AC), fontSize = 13.sp)
}

/**
 * A fixed 44dp full-width row holding the loading spinner; the grid copy differs only in receiver
 * scope.
 */
private val itemBox: @Composable LazyItemScope.() -> Unit = {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(44.dp),
        contentAlignment = Alignment.Center,
    ) {
        LoadingProgress()
    }
}

private val noDataTextGrid: @Composable () -> Unit = {
    Text(text = "暂无数据", color = Color(0xFFA0A1AC), fontSize = 13.sp)
}

private val itemBoxGrid: @Composable LazyGridItemScope.() -> Unit = {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(44.dp),
        contentAlignment = Alignment.Center,
    ) {
        LoadingProgress()
    }
}
