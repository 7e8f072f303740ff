/*
 * Draws the compass dialog's screen: a background crossfaded by the view model's stage, under a
 * column with the header and, once awards and countdowns both have entries, the countdown, list
 * and footer.
 */
package com.quadabex.magpie.ui.stream.compass

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.quadabex.magpie.compose.LoadingProgress

/**
 * Implements the composable function type, so an instance can be passed wherever composable
 * content lambdas are expected, carrying the dialog it renders.
 */
class OnCreateViewContent(private val dialog: CompassDialog) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The Box stacks its children, so the column draws over the background crossfade.
        Box(
            modifier = Modifier.fillMaxSize(), content = {
                //罗盘背景
                Crossfade(
                    targetState = dialog.viewModel.stage,
                    content = CompassDialogSingletons.instance.compassIconContent
                )

                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                    content = {
                        //1. 头部
                        dialog.renderHeader()

                        //2. 判断谋个关键数据返回了…
                        if (dialog.viewModel.awardsList.isNotEmpty() && dialog.viewModel.countdownList.isNotEmpty()) {
                            //3. 倒计时
                            dialog.renderCountdown()
                            //4. 列表
                            dialog.renderList(this)
                            //5. 底部
                            dialog.renderFooter()
                        } else {
                            // Shown while either list is empty, so the header stays visible during
                            // loading.
                            LoadingProgress()
                        }
                    })


            })
    }
}
