/*
 * Creates one composable lambda when the class loads, wrapping the CompassRecordsEmptyHint
 * singleton, and getRecordsEmptyText returns the current value of that public static field.
 */
package com.quadabex.magpie.ui.stream.compass;

import androidx.annotation.NonNull;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

public final class CompassRecordsComposables {
    @NonNull
    public static final CompassRecordsComposables INSTANCE = new CompassRecordsComposables();

    @NonNull
    public static Function2<Composer, Integer, Unit> lambda$_128332448 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-128332448, false, CompassRecordsEmptyHint.INSTANCE);

    @NonNull
    public final Function2<Composer, Integer, Unit> getRecordsEmptyText() {
        return lambda$_128332448;
    }
}
