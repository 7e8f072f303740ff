/*
 * Draws the same empty-state string 暂无记录, meaning no records yet, with the same colour, size and
 * flag arguments as CompassRankEmptyHint; only the group key and the trace label differ.
 * CompassRankComposables wraps INSTANCE for getRankEmptyTextLate, and invoke unboxes its two
 * arguments before running content.
 */
package com.quadabex.magpie.ui.stream.compass;

import kotlin.jvm.functions.Function2;

import unit.TextUnits;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.ColorKt;

import kotlin.Unit;

public final class CompassRankEmptyHintAlt implements Function2 {
    /**
     * One shared instance is enough, since content reads nothing but its parameters.
     */
    public static final CompassRankEmptyHintAlt INSTANCE = new CompassRankEmptyHintAlt();

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void content(Composer $composer, int $changed) {
        final int great__changed = $changed;

        // The body is skipped only when both tests hold: $changed & 3 is exactly 2 and getSkipping
        // is true. For example, $changed 6 gives 6 & 3 = 2, so it skips if the composer permits,
        // while 1 always draws.
        if((great__changed & 3) != 2 || !$composer.getSkipping()) {
            if(ComposerKt.isTraceInProgress()) {
                // 2059975801 matches the key that CompassRankComposables passes to
                // composableLambdaInstance for this block.
                ComposerKt.traceEventStart(2059975801, great__changed, -1,
                       "com.quadabex.magpie.ui.stream.compass.ComposableSingletons$CompassRankDialogKt.lambda$2059975801.<anonymous> (CompassRankDialog.kt:328)");
            }

            TextKt.c(
                    // text=
                    "暂无记录",
                    // modifier=
                    null,
                    // color=
                    ColorKt.Color(2432682818L),// #90FFCB42
                    // fontSize=
                    TextUnits.sp(13),
                    // fontStyle=
                    null,
                    // fontWeight=
                    null,
                    // fontFamily=
                    null,
                    // letterSpacing=
                    0L,
                    // textDecoration=
                    null,
                    // textAlign=
                    null,
                    // lineHeight=
                    0L,
                    // overflow=
                    0,
                    // softWrap=
                    false,
                    // maxLines=
                    0,
                    // minLines=
                    0,
                    // onTextLayout=
                    null,
                    // style=
                    null,
                    $composer,
                    // changed=
                    3462,
                    // changed1=
                    0,
                    // mask=
                    131058
            );

            if(ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping leaves the previously emitted text in place instead of emitting it again.
            $composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The casts throw ClassCastException on wrong argument types, and unboxing a null changed
        // throws NullPointerException.
        content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
