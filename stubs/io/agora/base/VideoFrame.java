// Stand-in for Agora RTC 4.x (io.agora.base): one video frame and its buffer.
package io.agora.base;

/**
 * Buffers carry only size, type, texture id and matrix; the library's reference counting (retain,
 * release) and toI420 are absent.
 */
public class VideoFrame {
    public enum SourceType { kFrontCamera, kBackCamera, kUnspecified }

    public interface Buffer {
        int getWidth();

        int getHeight();
    }

    public interface TextureBuffer extends Buffer {
        enum Type { OES, RGB }

        Type getType();

        int getTextureId();

        android.graphics.Matrix getTransformMatrix();
    }

    private Buffer buffer;
    private int rotation;
    private long timestampNs;
    private final SourceType sourceType;

    public VideoFrame(Buffer buffer, int rotation, long timestampNs, SourceType sourceType) {
        this.buffer = buffer;
        this.rotation = rotation;
        this.timestampNs = timestampNs;
        this.sourceType = sourceType;
    }

    public Buffer getBuffer() { return buffer; }

    public int getRotation() { return rotation; }

    public long getTimestampNs() { return timestampNs; }

    public SourceType getSourceType() { return sourceType; }

    public void replaceBuffer(Buffer buffer, int rotation, long timestampNs) {
        this.buffer = buffer;
        this.rotation = rotation;
        this.timestampNs = timestampNs;
    }
}
