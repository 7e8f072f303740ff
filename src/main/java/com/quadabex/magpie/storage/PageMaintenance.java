/*
 * Base class of maintenance hooks in the Kotlin suspend-function shape: each method takes a
 * Continuation and returns Unit.INSTANCE at once. Subclasses override only the hooks they need,
 * and the rest stay no-ops.
 */
package com.quadabex.magpie.storage;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * 页面维护钩子，默认实现均为空操作，由子类按需覆盖。
 */
@StabilityInferred(parameters = 1)
public abstract class PageMaintenance {

    @Nullable
    public Object trimCache(@NonNull Continuation<? super Unit> continuation) {
        // Returning a value instead of the suspended marker lets the caller resume at once, so the
        // continuation is never used.
        return Unit.INSTANCE;
    }

    @Nullable
    public Object preloadPages(@NonNull Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }

    @Nullable
    public Object syncPages(@NonNull Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }

    @Nullable
    public Object beforeLogin(@NonNull Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }

    @Nullable
    public Object afterLogin(@NonNull Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }

    @Nullable
    public Object loadPages(@NonNull Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }

    @Nullable
    public Object logout(@NonNull Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }
}
