/*
 * Checked exception that always carries one fixed message, so callers must catch or declare it.
 */
package com.quadabex.magpie.helper;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class NoCoinException extends Exception {
    public static final int $stable = 8;

    public NoCoinException() {
        super("钻石余额不足，请充值");
    }
}
