/*
 * Contract for types that give an expiry in days plus a pair of integers.
 */
package com.quadabex.magpie.model;

import androidx.annotation.NonNull;

import androidx.core.util.Pair;

public interface BaseGuard {
    int getExpireDays();

    @NonNull
    Pair<Integer, Integer> getLevelAndLoop();
}
