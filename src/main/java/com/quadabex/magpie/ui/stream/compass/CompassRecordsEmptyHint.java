/*
 * Draws the records empty-state string 暂无记录, meaning no records yet, in the colour given below.
 * Unlike the two rank hints, it passes 0L as the font size and uses different changed and mask
 * arguments to TextKt.c. INSTANCE is the block that CompassRecordsComposables wraps, and invoke
 * unboxes its arguments and calls content.
 */
package com.quadabex.magpie.ui.stream.compass;

import kotlin.jvm.functions.Function2;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.ColorKt;

import kotlin.Unit;

public final class CompassRecordsEmptyHint implements Function2 {
    public static final CompassRecordsEmptyHint INSTANCE = new CompassRecordsEmptyHint();

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void content(Composer $composer, int $changed) {
        final int great__changed = $changed;
        // The body runs unless $changed & 3 equals 2 while the composer is skipping. With $changed
        // 2 and getSkipping false it still draws, because the second test fails.
        if((great__changed & 3) != 2 || !$composer.getSkipping()) {
            if(ComposerKt.isTraceInProgress()) {
                // Tracing is started only when it is already in progress, and the matching
                // traceEventEnd below uses the same guard.
                ComposerKt.traceEventStart(
                        -128332448,
                        great__changed,
                        -1,
                        "com.quadabex.magpie.ui.stream.compass.ComposableSingletons$CompassRecordsDialogKt.lambda$-128332448.<anonymous> (CompassRecordsDialog.kt:142)"
                );
            }

            TextKt.c(
                    // text=
                    "暂无记录",
                    // modifier=
                    null,
                    // color=
                    ColorKt.Color(4283186713L),// #FF4C3E19
                    // fontSize=
                    0L,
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
                    390,
                    // changed1=
                    0,
                    // mask=
                    131066
            );

            if(ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skips emission for this group and leaves its earlier output as it was.
            $composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Arguments that are not a Composer or a Number throw ClassCastException; a null changed
        // fails on intValue with NullPointerException.
        content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
