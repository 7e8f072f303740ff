/*
 * Creates two composable lambdas once when the class loads, each wrapping one rank empty-hint
 * singleton, and hands them out through getters. Both wrapped hints draw the same text with the
 * same style.
 */
package com.quadabex.magpie.ui.stream.compass;

import androidx.annotation.NonNull;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

public final class CompassRankComposables {
    @NonNull
    public static final CompassRankComposables INSTANCE = new CompassRankComposables();

    @NonNull
    public static Function2<Composer, Integer, Unit> lambda$_320396981 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-320396981, false, CompassRankEmptyHint.INSTANCE);
    @NonNull
    public static Function2<Composer, Integer, Unit> lambda$2059975801 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(2059975801, false, CompassRankEmptyHintAlt.INSTANCE);

    @NonNull
    public final Function2<Composer, Integer, Unit> getRankEmptyText() {
        return lambda$_320396981;
    }

    @NonNull
    public final Function2<Composer, Integer, Unit> getRankEmptyTextLate() {
        return lambda$2059975801;
    }
}
