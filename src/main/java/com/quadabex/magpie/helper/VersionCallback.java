/*
 * Callback delivering an integer version to its caller.
 */
package com.quadabex.magpie.helper;

public interface VersionCallback {

    void onVersion(int version);
}
