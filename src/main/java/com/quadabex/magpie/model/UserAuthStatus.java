/*
 * Integer authentication status codes on a class whose private constructor leaves INSTANCE as its
 * only object. The codes run 0 to 3, with SUCCESS_IN set apart at 21, outside that run.
 */
package com.quadabex.magpie.model;

import androidx.annotation.NonNull;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class UserAuthStatus {
    public static final int $stable = 0;
    public static final int FAILED = 3;
    public static final int ING = 1;
    public static final int NONE = 0;
    public static final int SUCCESS = 2;
    public static final int SUCCESS_IN = 21;

    @NonNull
    public static final UserAuthStatus INSTANCE = new UserAuthStatus();

    private UserAuthStatus() {
    }
}
