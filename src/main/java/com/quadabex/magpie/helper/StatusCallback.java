/*
 * Callback for a ready signal and for state changes reported with a reason code.
 */
package com.quadabex.magpie.helper;

public interface StatusCallback {
    void onReady();

    void onStatusChanged(int state, int reason);
}
