/*
 * Three integer connection-mode codes, 0 to 2, held as compile-time constants.
 */
package com.quadabex.magpie.model;

public final class StreamEntityKt {
    public static final int ConnectMode_Connect = 0;
    public static final int ConnectMode_PKing = 1;
    public static final int ConnectMode_Punish = 2;
}
