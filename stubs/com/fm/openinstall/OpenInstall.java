// Stand-in for OpenInstall (com.fm.openinstall): install attribution has no server here; registrations are counted locally.
package com.fm.openinstall;

public class OpenInstall {
    private static int registrations;

    public static void reportRegister() { registrations++; }
}
