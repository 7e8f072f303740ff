/*
 * Runtime exception that carries an integer code next to a nullable message. The code is fixed at
 * construction and read back through getCode.
 */
package com.quadabex.magpie.helper;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class LocationException extends RuntimeException {
    public static final int $stable = 8;
    private final int code;

    public LocationException(int code, @org.jetbrains.annotations.Nullable String message) {
        super(message);
        this.code = code;
    }

    public final int getCode() {
        return this.code;
    }
}
