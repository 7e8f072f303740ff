// Stand-in for Agora RTC 4.x (io.agora.base): runs work on its own thread (a GL thread in the real SDK; there is no GL
// here) and wraps texture ids as frame buffers.
package io.agora.base;

import android.graphics.Matrix;
import android.os.Handler;
import android.os.HandlerThread;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public class TextureBufferHelper {
    private final HandlerThread thread;
    private final Handler handler;

    private TextureBufferHelper(String threadName) {
        thread = new HandlerThread(threadName);
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    public static TextureBufferHelper create(String threadName, Object sharedContext) { return new TextureBufferHelper(threadName); }

    /** Runs callable on the helper's thread and waits for its result. */
    public <T> T invoke(Callable<T> callable) {
        if (Thread.currentThread() == thread) {
            try {
                return callable.call();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
        FutureTask<T> task = new FutureTask<>(callable);
        handler.post(task);
        try {
            return task.get();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public VideoFrame.TextureBuffer wrapTextureBuffer(int width, int height, VideoFrame.TextureBuffer.Type type, int textureId, Matrix transformMatrix) {
        return new VideoFrame.TextureBuffer() {
            @Override public Type getType() { return type; }
            @Override public int getTextureId() { return textureId; }
            @Override public Matrix getTransformMatrix() { return transformMatrix; }
            @Override public int getWidth() { return width; }
            @Override public int getHeight() { return height; }
        };
    }

    public void dispose() { thread.quitSafely(); }
}
