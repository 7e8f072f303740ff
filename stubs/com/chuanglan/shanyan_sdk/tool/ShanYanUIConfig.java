// Stand-in for the ShanYan one-key phone login SDK (com.chuanglan.shanyan_sdk): the look of its sign-in page, kept by
// name for the page that the SDK would draw.
package com.chuanglan.shanyan_sdk.tool;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Toast;
import java.util.HashMap;
import java.util.Map;

/**
 * This stub only records each setting in a map under a short name, and build copies that map.
 * Nothing reads the settings back to draw a sign-in page, and a custom view's listener is never
 * called. The ShanYan SDK instead applies this configuration to the login page it shows.
 */
public class ShanYanUIConfig {
    public interface ShanYanCustomInterface {
        void onClick(Context context, View view);
    }

    private final Map<String, Object> values;

    private ShanYanUIConfig(Map<String, Object> values) { this.values = values; }

    public Object get(String name) { return values.get(name); }

    public static class Builder {
        private final Map<String, Object> values = new HashMap<>();

        private Builder put(String name, Object value) {
            values.put(name, value);
            return this;
        }

        public Builder setStatusBarColor(int color) { return put("statusBarColor", color); }
        public Builder setAuthBGImgPath(Drawable drawable) { return put("authBG", drawable); }
        public Builder setLogoImgPath(Drawable drawable) { return put("logo", drawable); }
        public Builder setNavReturnImgPath(Drawable drawable) { return put("navReturn", drawable); }
        public Builder setNumberColor(int color) { return put("numberColor", color); }
        public Builder setNumberSize(int sp) { return put("numberSize", sp); }
        public Builder setNumFieldOffsetY(int dp) { return put("numFieldOffsetY", dp); }
        public Builder setLogBtnTextColor(int color) { return put("logBtnTextColor", color); }
        public Builder setLogBtnText(String text) { return put("logBtnText", text); }
        public Builder setLogBtnTextSize(int sp) { return put("logBtnTextSize", sp); }
        public Builder setLogBtnHeight(int dp) { return put("logBtnHeight", dp); }
        public Builder setLogBtnWidth(int dp) { return put("logBtnWidth", dp); }
        public Builder setLogBtnOffsetY(int dp) { return put("logBtnOffsetY", dp); }
        public Builder setLogoHidden(boolean hidden) { return put("logoHidden", hidden); }
        public Builder setCheckedImgPath(Drawable drawable) { return put("checked", drawable); }
        public Builder setUncheckedImgPath(Drawable drawable) { return put("unchecked", drawable); }
        public Builder setLogBtnImgPath(Drawable drawable) { return put("logBtnBG", drawable); }
        public Builder setSloganHidden(boolean hidden) { return put("sloganHidden", hidden); }
        public Builder setCheckBoxHidden(boolean hidden) { return put("checkBoxHidden", hidden); }
        public Builder setCheckBoxWH(int width, int height) { return put("checkBoxWH", new int[]{width, height}); }
        public Builder setCheckBoxMargin(int left, int top, int right, int bottom) { return put("checkBoxMargin", new int[]{left, top, right, bottom}); }
        public Builder setPrivacyState(boolean checked) { return put("privacyState", checked); }
        public Builder setPrivacyTextSize(int sp) { return put("privacyTextSize", sp); }
        public Builder setPrivacyText(String s1, String s2, String s3, String s4, String s5) { return put("privacyText", new String[]{s1, s2, s3, s4, s5}); }
        public Builder setPrivacyCustomToast(Toast toast) { return put("privacyToast", toast); }
        public Builder setShanYanSloganHidden(boolean hidden) { return put("shanYanSloganHidden", hidden); }
        public Builder setAppPrivacyColor(int baseColor, int linkColor) { return put("privacyColor", new int[]{baseColor, linkColor}); }

        public Builder addCustomView(View view, boolean finish, boolean keepOnPage, ShanYanCustomInterface listener) {
            return put("customView", new Object[]{view, finish, keepOnPage, listener});
        }

        public ShanYanUIConfig build() { return new ShanYanUIConfig(new HashMap<>(values)); }
    }
}
