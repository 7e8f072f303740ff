/*
 * Callback that reports that a club operation has completed.
 */
package com.quadabex.magpie.ui.club;

public interface ClubCallback {
    void onComplete();
}
