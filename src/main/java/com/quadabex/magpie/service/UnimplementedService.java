/*
 * Android Service that offers no binder. onBind always throws NotImplementedError, so a bind
 * request that reaches it raises that error instead of returning a binder.
 */
package com.quadabex.magpie.service;

import androidx.annotation.Nullable;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.NotImplementedError;

@StabilityInferred(parameters = 0)
public final class UnimplementedService extends Service {
    public static final int stable = 8;

    @Override // android.app.Service
    @Nullable
    public IBinder onBind(@Nullable Intent intent) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }
}
