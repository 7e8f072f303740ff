/*
 * Declares what a stream screen implements for input and display: binding an EditText, sending a
 * message with an int type, showing notices and errors, and resetting state.
 */
package com.quadabex.magpie.ui.stream;

import androidx.annotation.NonNull;

import android.widget.EditText;

public interface StreamView {
    void hideKeyboard();
    void stopStream();
    void bindInput(@NonNull EditText input);
    void showFollowTip();
    void showNotice(@NonNull String content, @NonNull String img);
    void sendMessage(@NonNull String msg, int type);
    void showError(@NonNull String msg);
    void refreshList();
    void dismissDialog();
    void clearInput();
    void updateStatus();
    void showGiftPanel();
    void resetState();
}
