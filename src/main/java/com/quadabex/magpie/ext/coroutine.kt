package com.quadabex.magpie.ext

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * 节流：变化只取开头
 * @param windowDuration 周期(毫秒)
 */
@ExperimentalCoroutinesApi
@FlowPreview
fun <T> Flow<T>.throttleFirst(windowDuration: Long): Flow<T> = flow {
    var lastEmissionTime = 0L
    collect {
        val currentTime = System.currentTimeMillis()
        val delta = currentTime - lastEmissionTime
        // Strict comparison: an item exactly windowDuration ms after the last emission is dropped.
        // Starting from 0 lets the first item always pass.
        if (delta > windowDuration) {
            lastEmissionTime = currentTime
            emit(it)
        }
    }
}

/**
 * flow形式tick轮询
 * @param duration 周期(毫秒)
 */
fun CoroutineScope.tick(
    duration: Long = 1000L,
    startImmediately: Boolean = false,
    block: suspend CoroutineScope.() -> Unit
) : Job {
    return launch {
        flow<Unit> {
            // emit suspends until block returns, so each gap is duration plus block's run time.
            while (true) {
                if (startImmediately) {
                    emit(Unit)
                    delay(duration)
                } else {
                    delay(duration)
                    emit(Unit)
                }
            }
        }.collect {
            block()
        }
    }
}

/**
 * flow形式tick轮询
 * @param initialDelay 首次轮询(毫秒)
 * @param expo 增长倍率比例
 * @param maxDelay 周期最大值(毫秒)
 */
fun CoroutineScope.expoTick(
    initialDelay: Long = 1000L,
    expo: Int = 2,
    maxDelay: Long = 10000L,
    block: suspend CoroutineScope.() -> Unit
) : Job {
    return launch {
        flow<Unit> {
            var delay = initialDelay
            kotlinx.coroutines.delay(delay)
            while (true) {
                // The delay grows before each emit. With the defaults the waits are 1000, 2000,
                // 4000, 8000, then 10000 from there on.
                delay = (delay * expo).coerceAtMost(maxDelay)
                emit(Unit)
                kotlinx.coroutines.delay(delay)
            }
        }.collect {
            block()
        }
    }
}


/**
 * 异步调用
 * @param blocks 匿名方法数组
 */

suspend fun gather(vararg blocks: suspend () -> Unit) {
    coroutineScope {
        blocks.map { async { it() } }.awaitAll()
    }
}

/**
 * 尽量满足一定时间后返回
 * @param delay 间隔
 * @param block 匿名方法
 */
suspend fun <T> persist(delay: Long = 1000L, block: suspend () -> T): T {
    // Both run concurrently, so the result comes after whichever takes longer, never sooner than
    // delay.
    return coroutineScope {
        val task1 = async { kotlinx.coroutines.delay(delay) }
        val task2 = async { block() }
        task1.await()
        task2.await()
    }
}

/**
 * 失败重试
 * @param times 尝试次数
 * @param initialDelay 初始间隔
 * @param maxDelay 最大间隔
 * @param factor 增大倍率
 * @param block 匿名方法
 */
suspend fun <T> retry(times: Int = 3, initialDelay: Long = 100, maxDelay: Long = 2000L, factor: Double = 2.0, block: suspend () -> T): T {
    var currentDelay = initialDelay
    // Runs times-1 attempts that swallow errors. If times is 1 or less, only the final attempt
    // runs.
    repeat(times - 1) {
        try {
            return block()
        } catch (e: Exception) {
            // you can log an error here and/or make a more finer-grained
            // analysis of the cause to see if retry is needed
        }
        kotlinx.coroutines.delay(currentDelay)
        // With the defaults the waits are 100, then 200, capped at 2000.
        currentDelay = (currentDelay * factor).toLong().coerceAtMost(maxDelay)
    }
    // The final attempt's exception reaches the caller.
    return block() // last attempt
}



/**
 * 异步调用
 * @receiver 对象集合
 * @param transformation 方法
 */
suspend fun <T, R> Iterable<T>.mapAsync(
    transformation: suspend (T) -> R
): List<R> = coroutineScope {
    // Results keep the receiver's order. One failure cancels the rest.
    map { async { transformation(it) } }.awaitAll()
}


@OptIn(ExperimentalCoroutinesApi::class)
suspend inline fun <T> suspendCoroutineWithTimeout(
    timeMillis: Long,
    crossinline block: (CancellableContinuation<T>) -> Unit
): T = withTimeout(timeMillis) {
    // block must resume the continuation, or this throws TimeoutCancellationException after
    // timeMillis.
    suspendCancellableCoroutine(block)
}
