/*
 * Declares two no-argument hooks and a volume setter taking a percent.
 */
package com.quadabex.magpie.ui.stream;

public interface StreamControlView {
    void onStart2();
    void onStop2();
    void setVolume(int percent);
}
