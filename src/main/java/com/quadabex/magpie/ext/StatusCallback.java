/*
 * Callback contract reporting only whether an operation succeeded or failed.
 */
package com.quadabex.magpie.ext;

public interface StatusCallback {

    void onSuccess();

    void onFailure();
}
