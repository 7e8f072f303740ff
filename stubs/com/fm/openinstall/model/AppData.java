// Stand-in for OpenInstall's AppData: the channel and parameters an install was attributed with.
package com.fm.openinstall.model;

public class AppData {
    public String channel = "";
    public String data = "";

    public String getChannel() { return channel; }

    public String getData() { return data; }
}
