// Stand-in for Agora RTC 4.x: the layout of a mixed CDN stream.
package io.agora.rtc2.live;

import java.util.ArrayList;
import java.util.List;

public class LiveTranscoding {
    public int width = 360;
    public int height = 640;
    public int videoBitrate = 400;
    public int videoFramerate = 15;
    public int audioBitrate = 48;
    private final List<TranscodingUser> users = new ArrayList<>();

    public int addUser(TranscodingUser user) {
        if (user == null) return -2;
        users.remove(user);
        users.add(user);
        return 0;
    }

    public void setUsers(List<TranscodingUser> users) {
        this.users.clear();
        this.users.addAll(users);
    }

    public List<TranscodingUser> getUsers() { return users; }

    public int getUserCount() { return users.size(); }

    public static class TranscodingUser {
        public int uid;
        public int x;
        public int y;
        public int width;
        public int height;
        public int zOrder;
        public float alpha = 1f;
        public int audioChannel;
    }
}
