// Stand-in for OpenInstall (com.fm.openinstall): install attribution has no server here; registrations are counted locally.
package com.fm.openinstall;

public class OpenInstall {
    private static int registrations;

    private static android.content.Context context;

    /** Called once the user has agreed to the privacy terms. */
    public static void init(android.content.Context appContext) { context = appContext; }

    public static void reportRegister() { registrations++; }
}
