/*
 * Sets the sheet's peek height to 212 dp plus three rows, each 26% of the system display width. At
 * 1080 px wide, with dpToPx(212) returning 636, that is 636 + 3*280.8 = 1478.4, truncated to 1478.
 */
package com.quadabex.magpie.ui.stream.lottery;

import android.content.res.Resources;

import androidx.compose.runtime.internal.StabilityInferred;

import app.widget.PeekSheetDialogFragment;

import com.quadabex.magpie.ext.ViewUtilsKt;

@StabilityInferred(parameters = 0)
public class LotteryRankSizer extends PeekSheetDialogFragment {
    public static final int $stable = 8;
    @Override
    public int computePeekHeight() {
        final var size = Resources.getSystem().getDisplayMetrics().widthPixels * 0.26f;
        return (int) (ViewUtilsKt.dpToPx(212) + (size * 3));
    }
}
