// Stand-in for NetEase IM (com.netease.nimlib.sdk.NIMClient): an in-process IM client with no server. Its services
// keep messages, recent contacts and unread counts in memory and call their observers.
package com.netease.nimlib.sdk;

import com.netease.nimlib.sdk.auth.AuthService;
import java.util.HashMap;
import java.util.Map;

public class NIMClient {
    private static final Map<Class<?>, Object> SERVICES = new HashMap<>();
    private static boolean initialized;
    private static boolean notificationOn = true;
    private static StatusBarNotificationConfig notificationConfig;

    public static void initSDK() { initialized = true; }

    public static synchronized <T> T getService(Class<T> type) {
        Object service = SERVICES.get(type);
        if (service == null) {
            try {
                java.lang.reflect.Constructor<T> constructor = type.getDeclaredConstructor();
                constructor.setAccessible(true);
                service = constructor.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("No such service: " + type, e);
            }
            SERVICES.put(type, service);
        }
        return type.cast(service);
    }

    public static StatusCode getStatus() { return getService(AuthService.class).getStatus(); }

    /**
     * Only stored in this stub, so no status bar notification ever shows, unlike the real client,
     * which notifies of new messages while this is on.
     */
    public static void toggleNotification(boolean on) { notificationOn = on; }

    public static void updateStatusBarNotificationConfig(StatusBarNotificationConfig config) { notificationConfig = config; }
}
