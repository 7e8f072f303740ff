/*
 * Wraps an OkHttp request body so uploads report progress. writeTo places a ProgressSink between
 * the body and the network sink, and each chunk that passes through adds to bytesWritten.
 * Callbacks fire only when progress has grown by more than 5 percent of totalBytes since the last
 * one.
 */
package com.quadabex.magpie.ext

import okhttp3.MediaType
import okhttp3.RequestBody
import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.buffer

class ProgressRequestBody(
    private val delegate: RequestBody,
    private val progressCallback: (bytesWritten: Long, contentLength: Long) -> Unit
) : RequestBody() {
    var bytesWritten = 0L // 已经写入的字节数
    var totalBytes = 0L // 文件总字节数
    var lastProgress = 0f // 上一次进度百分比（用于控制回调频率）

    // 返回 RequestBody 的内容长度
    override fun contentLength(): Long {
        return delegate.contentLength()
    }

    // 返回内容类型（同原始 RequestBody）
    override fun contentType(): MediaType? = delegate.contentType()

    // 核心方法：写入数据到管道并更新进度
    override fun writeTo(sink: BufferedSink) {
        // Writes into an in-memory okio Buffer, such as a body being measured or logged, pass
        // straight through and leave the counters untouched.
        if (sink is okio.Buffer) {
            delegate.writeTo(sink)
        } else {
            // The counters reset on each real write, so a resent request starts again from zero;
            // totalBytes keeps its first value.
            bytesWritten = 0L
            lastProgress = 0f
            val bufferedSink = ProgressSink(sink).buffer()
            delegate.writeTo(bufferedSink)
            // flush pushes bytes still held in the buffer through ProgressSink so they are
            // counted.
            bufferedSink.flush()
        }
    }

    private inner class ProgressSink(delegate: BufferedSink) : ForwardingSink(delegate) {
        override fun write(source: Buffer, byteCount: Long) {
            super.write(source, byteCount)

            if (totalBytes == 0L) {
                totalBytes = contentLength()
            }

            bytesWritten += byteCount
            // Example: 1000 total bytes written in 30-byte chunks; progress 0.03 stays quiet, 0.06
            // fires and becomes lastProgress, and the next callback fires at 0.12.
            val progress = bytesWritten.toFloat() / totalBytes
            // 仅当进度变化超过 5% 时回调，减少回调频率
            if (progress - lastProgress > 0.05) {
                progressCallback(bytesWritten, totalBytes)
                lastProgress = progress
            }
        }
    }
}
