// Stand-in for Alipay face verification (ZIMFacade): a face service, not rebuilt. It reports this device's meta info;
// a verification has no camera or service to answer it and ends with a system error (1001).
package com.alipay.face.api;

import android.content.Context;
import android.os.Build;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

public class ZIMFacade {
    public static final int CODE_SUCCESS = 1000;
    public static final int CODE_SYSTEM_ERROR = 1001;
    private static boolean installed;
    private boolean released;

    ZIMFacade() {}

    public static void install(Context context) { installed = true; }

    public static String getMetaInfos(Context context) {
        JSONObject json = new JSONObject();
        try {
            json.put("deviceType", "android").put("osVersion", Build.VERSION.RELEASE).put("deviceModel", Build.MODEL)
                    .put("appName", context.getPackageName()).put("bioMetaInfo", "stand-in");
        } catch (JSONException ignored) {
        }
        return json.toString();
    }

    public void verify(String bizId, boolean useMsgBox, Map<String, String> params, ZIMCallback callback) {
        if (released || !installed) {
            callback.response(new ZIMResponse(CODE_SYSTEM_ERROR, "not installed"));
            return;
        }
        callback.response(new ZIMResponse(CODE_SYSTEM_ERROR, "face verification is not available"));
    }

    public void release() { released = true; }
}
