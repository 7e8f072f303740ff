// Stand-in for CompressHelper (com.nanchen.compresshelper): decodes an image file scaled down to fit a maximum size.
package com.nanchen.compresshelper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import java.io.File;

public class CompressHelper {
    private final float maxWidth;
    private final float maxHeight;
    private final int quality;

    private CompressHelper(Builder builder) {
        maxWidth = builder.maxWidth;
        maxHeight = builder.maxHeight;
        quality = builder.quality;
    }

    /** The image keeps its aspect ratio and is made no larger than maxWidth x maxHeight. */
    public Bitmap compressToBitmap(File file) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), bounds);
        int width = bounds.outWidth, height = bounds.outHeight;
        if (width <= 0 || height <= 0) return null;
        float ratio = Math.min(1f, Math.min(maxWidth / width, maxHeight / height));
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (width / (options.inSampleSize * 2) >= width * ratio && height / (options.inSampleSize * 2) >= height * ratio) {
            options.inSampleSize *= 2;
        }
        Bitmap decoded = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        if (decoded == null) return null;
        int targetWidth = Math.max(1, Math.round(width * ratio));
        int targetHeight = Math.max(1, Math.round(height * ratio));
        if (decoded.getWidth() == targetWidth && decoded.getHeight() == targetHeight) return decoded;
        return Bitmap.createScaledBitmap(decoded, targetWidth, targetHeight, true);
    }

    public static class Builder {
        private float maxWidth = 720f;
        private float maxHeight = 960f;
        private int quality = 80;

        /**
         * The context is ignored here; the library keeps it to put compressed files in the app's
         * cache directory.
         */
        public Builder(Context context) {}

        public Builder setMaxWidth(float maxWidth) { this.maxWidth = maxWidth; return this; }

        public Builder setMaxHeight(float maxHeight) { this.maxHeight = maxHeight; return this; }

        public Builder setQuality(int quality) { this.quality = quality; return this; }

        public CompressHelper build() { return new CompressHelper(this); }
    }
}
