/*
 * Single callback with no arguments that signals an operation has completed.
 */
package com.quadabex.magpie.helper;

public interface CompletionListener {
    void onComplete();
}
