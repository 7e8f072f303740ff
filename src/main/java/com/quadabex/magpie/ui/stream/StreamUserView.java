/*
 * Declares user and seat refresh hooks, a follow-state setter taking a User, and menu and charge
 * callbacks.
 */
package com.quadabex.magpie.ui.stream;

import androidx.annotation.NonNull;

import com.quadabex.magpie.model.User;

public interface StreamUserView {
    void refreshUser();
    void refreshSeats();
    void setUserFollowed(@NonNull User model, boolean followed);
    void onSeatChanged();
    void hideMenu();
    void showCharge();
    void onFollowed();
}
