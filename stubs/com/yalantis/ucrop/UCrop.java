// Stand-in for uCrop (lucksiege fork, com.yalantis.ucrop): crops at once, with no crop screen: the centre of the image
// at the chosen aspect ratio is written to the destination and handed back as a crop result.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import androidx.fragment.app.Fragment;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * start crops, writes the JPEG and calls fragment.onActivityResult itself before it returns, where
 * uCrop answers later through the framework; dataSource, the image engine and all options but the
 * aspect ratio are ignored.
 */
public class UCrop {
    public static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";
    public static final String EXTRA_OUTPUT_IMAGE_WIDTH = "com.yalantis.ucrop.ImageWidth";
    public static final String EXTRA_OUTPUT_IMAGE_HEIGHT = "com.yalantis.ucrop.ImageHeight";
    public static final String EXTRA_ERROR = "com.yalantis.ucrop.Error";
    public static final int RESULT_ERROR = 96;

    private final Uri source;
    private final Uri destination;
    private Options options = new Options();

    private UCrop(Uri source, Uri destination) {
        this.source = source;
        this.destination = destination;
    }

    public static UCrop of(Uri source, Uri destination, ArrayList<String> dataSource) { return new UCrop(source, destination); }

    public UCrop withOptions(Options options) { this.options = options; return this; }

    public void setImageEngine(UCropImageEngine engine) {}

    public void start(Activity activity, Fragment fragment, int requestCode) {
        Intent result = new Intent();
        int code;
        try (InputStream in = activity.getContentResolver().openInputStream(source)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) throw new IllegalArgumentException("Not an image: " + source);
            Bitmap cropped = cropCentre(bitmap);
            try (OutputStream out = activity.getContentResolver().openOutputStream(destination)) {
                cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            result.putExtra(EXTRA_OUTPUT_URI, destination)
                    .putExtra(EXTRA_OUTPUT_IMAGE_WIDTH, cropped.getWidth())
                    .putExtra(EXTRA_OUTPUT_IMAGE_HEIGHT, cropped.getHeight());
            code = Activity.RESULT_OK;
        } catch (Exception e) {
            result.putExtra(EXTRA_ERROR, e);
            code = RESULT_ERROR;
        }
        fragment.onActivityResult(requestCode, code, result);
    }

    /**
     * An unset ratio keeps the whole image; otherwise the largest centred box of that ratio is
     * cut: 4000×3000 at 1:1 gives ch 4000 > 3000, so a 3000×3000 box at x 500.
     */
    private Bitmap cropCentre(Bitmap bitmap) {
        if (options.aspectX <= 0 || options.aspectY <= 0) return bitmap;
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int cw = w, ch = Math.round(w * options.aspectY / options.aspectX);
        if (ch > h) {
            ch = h;
            cw = Math.round(h * options.aspectX / options.aspectY);
        }
        return Bitmap.createBitmap(bitmap, (w - cw) / 2, (h - ch) / 2, cw, ch);
    }

    public static class Options {
        float aspectX, aspectY;
        boolean hideBottomControls, forbidSkipMultipleCrop, darkStatusBarBlack;
        int toolbarColor, toolbarWidgetColor, statusBarColor;

        public void setHideBottomControls(boolean hide) { hideBottomControls = hide; }

        public void withAspectRatio(float x, float y) { aspectX = x; aspectY = y; }

        public void isForbidSkipMultipleCrop(boolean forbid) { forbidSkipMultipleCrop = forbid; }

        public void setToolbarColor(int color) { toolbarColor = color; }

        public void setToolbarWidgetColor(int color) { toolbarWidgetColor = color; }

        public void setStatusBarColor(int color) { statusBarColor = color; }

        public void isDarkStatusBarBlack(boolean black) { darkStatusBarBlack = black; }
    }
}
