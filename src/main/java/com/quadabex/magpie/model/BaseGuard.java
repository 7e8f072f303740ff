package com.quadabex.magpie.model;

import annotations.NonNull;

import androidx.core.util.Pair;

public interface BaseGuard {
    int getExpireDays();

    /**
     * Must never return null, since callers rely on the NonNull contract.
     */
    @NonNull
    Pair<Integer, Integer> getLevelAndLoop();
}
