/*
 * Draws the empty-state string 暂无记录, meaning no records yet, with the colour and the 13-unit size
 * given below. The singleton INSTANCE is the block that CompassRankComposables wraps. invoke
 * unboxes its arguments and runs content, which either skips or emits the text, bracketed by trace
 * events when tracing is on.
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

public final class CompassRankEmptyHint implements Function2 {
    public static final CompassRankEmptyHint INSTANCE = new CompassRankEmptyHint();

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void content(Composer $composer, int $changed) {
        final int great__changed = $changed;

        // Skips only when the low two bits of $changed equal 2 and the composer allows skipping. A
        // $changed of 2 with getSkipping true goes to skipToGroupEnd, while a $changed of 0 or 3
        // always draws.
        if((great__changed & 3) != 2 || !$composer.getSkipping()) {
            if(ComposerKt.isTraceInProgress()) {
                // The start and end calls are both guarded by isTraceInProgress, so events are
                // recorded only while tracing is active.
                ComposerKt.traceEventStart(-320396981, great__changed, -1,
                       "com.quadabex.magpie.ui.stream.compass.ComposableSingletons$CompassRankDialogKt.lambda$-320396981.<anonymous> (CompassRankDialog.kt:221)");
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
            $composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // A composer that is not a Composer, or a changed value that is not a Number, throws
        // ClassCastException; a null changed throws NullPointerException.
        content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
