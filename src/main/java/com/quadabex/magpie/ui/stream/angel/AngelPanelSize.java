/*
 * Sizes a peek-sheet dialog from the screen width.
 */
package com.quadabex.magpie.ui.stream.angel;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import androidx.compose.runtime.internal.StabilityInferred;

import app.widget.PeekSheetDialogFragment;

import com.quadabex.magpie.ext.ViewUtilsKt;

@StabilityInferred(parameters = 0)
public class AngelPanelSize extends PeekSheetDialogFragment {
    public static final int STABLE = 8;

    @Override
    public int computePeekHeight() {
        DisplayMetrics screen = Resources.getSystem().getDisplayMetrics();
        // Adds a fixed 271 dp to the width minus 32 dp, scaled by 0.52 and 1.32, then truncates.
        // For example, if dpToPx gives 813 and 96 on a 1080 px screen, 813 + 984 × 0.6864 ≈ 1488.
        return (int) (ViewUtilsKt.dpToPx(271) + (screen.widthPixels - ViewUtilsKt.dpToPx(32)) * 0.52 * 1.32);
    }
}
