package com.quadabex.magpie.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.quadabex.magpie.R
import com.quadabex.magpie.compose.RImage
import com.quadabex.magpie.compose.SmCompositionLocalProvider
import com.quadabex.magpie.ext.launchInActivity
import com.quadabex.magpie.ext.launchInScope
import com.quadabex.magpie.util.ToastHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

@Composable
fun BaseActivity.CommonScaffold(
    title: String,
    modifier: Modifier = Modifier,
    titleEnd: @Composable (() -> Unit)? = null,
    content: @Composable () -> Unit
) {
    SmCompositionLocalProvider {
        // Status and navigation bar padding come before fillMaxSize, so the column fills only the
        // space between the system bars.
        Column(
            modifier = modifier.statusBarsPadding().navigationBarsPadding().fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            SmTitleBar(title, end = titleEnd)
            // weight(1F) gives the content all the height left below the 44dp title bar.
            Box(
                modifier = Modifier.fillMaxWidth().weight(1F)
            ) {
                content()
            }
        }
    }
}


@Composable
fun BaseActivity.SmTitleBar(
    titleContent: @Composable BoxScope.() -> Unit,
    modifier: Modifier = Modifier,
    end: @Composable (() -> Unit)? = null
) {
    Box(
        modifier = modifier.fillMaxWidth().height(44.dp)
    ) {
        RImage(
            resId = R.drawable.ic_back,
            contentScale = ContentScale.Inside,
            modifier = Modifier.size(44.dp).clickable {
                // Calls the activity's back handler so any override runs; the default implementation
                // then passes the press to the dispatcher's registered back callbacks.
                onBackPressed()
            }
        )

        titleContent()

        Box(modifier = Modifier.padding(end = 15.dp).align(Alignment.CenterEnd)
        ) {
            end?.invoke()
        }
    }
}

@Composable
fun BaseActivity.SmTitleBar(
    title: String,
    modifier: Modifier = Modifier,
    end: @Composable (() -> Unit)? = null
) {
    // The title is capped at 260dp and one ellipsized line so long text stays clear of the back
    // icon and end slot.
    SmTitleBar(
        titleContent = {
            Text(
                text = title,
                modifier = Modifier.widthIn(max = 260.dp).align(Alignment.Center),
                color = colorResource(R.color.title_text),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        },
        modifier = modifier,
        end = end,
    )
}

/**
 * 带进度的数据加载
 * @param block 加载数据块
 * @param onError 错误处理回调
 */
fun BaseActivity.initiallyLoadWithProgress(
    block: suspend CoroutineScope.() -> Unit,
    onError: ((Throwable) -> Unit)? = null
) {
    // The progress dialog only appears if loading takes longer than 600 ms
    val progressJob = this.launchInScope {
        // Runs only if the load is still going after the delay; the cancel in onComplete stops it,
        // and dismissLoading runs either way in case it already showed.
        delay(600L)
        showLoadingDialog(false)
    }
    launchInActivity(
        block = { block() },
        onError = { error ->
            if (onError != null) {
                onError(error)
            } else {
                // With no onError given, the failure is shown as a toast of the throwable's
                // message, which may be null.
                ToastHelper.showError(this, error.message)
            }
        },
        onComplete = {
            progressJob.cancel()
            dismissLoading()
        }
    )
}

/**
 * 带进度的操作执行
 * @param block 执行块
 * @param onError 错误处理回调
 * @return 协程任务
 */
fun BaseActivity.withProgress(
    block: suspend CoroutineScope.() -> Unit,
    onError: ((Throwable) -> Unit)? = null
): Job {
    // Unlike initiallyLoadWithProgress, the dialog shows at once with no delay, and onComplete
    // hides it after success or failure. The returned Job lets the caller cancel the operation.
    return launchInActivity(
        block = {
            showLoadingDialog(false)
            block()
        },
        onError = { error ->
            if (onError != null) {
                onError(error)
            } else {
                ToastHelper.showError(this, error.message)
            }
        },
        onComplete = { dismissLoading() }
    )
}
