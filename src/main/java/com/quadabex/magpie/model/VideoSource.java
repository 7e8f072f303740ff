/*
 * Two integer video source codes, SOURCE_CAMERA as 0 and SOURCE_SCREEN as 1, on a class whose
 * private constructor leaves INSTANCE as its only object.
 */
package com.quadabex.magpie.model;

import androidx.annotation.NonNull;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class VideoSource {
    public static final int $stable = 0;
    public static final int SOURCE_CAMERA = 0;
    public static final int SOURCE_SCREEN = 1;

    @NonNull
    public static final VideoSource INSTANCE = new VideoSource();

    private VideoSource() {
    }
}
