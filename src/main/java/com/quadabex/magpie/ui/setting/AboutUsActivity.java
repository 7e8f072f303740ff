/*
 * Shows the about screen: sets its layout and title, then writes the app's own version into
 * tv_version as V, the versionName, and the versionCode in parentheses, such as V1.2.0(12).
 */
package com.quadabex.magpie.ui.setting;

import androidx.annotation.Nullable;

import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.widget.TextView;

import androidx.compose.runtime.internal.StabilityInferred;

import com.quadabex.magpie.R;
import com.quadabex.magpie.ui.BaseActivity;

@StabilityInferred(parameters = 0)
public final class AboutUsActivity extends BaseActivity {
    public static final int STABLE = 8;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Any throwable from this block, including the checked exception that getPackageInfo can
        // raise, is rethrown unchanged rather than wrapped.
        try {
            super.onCreate(savedInstanceState);

            setContentView(R.layout.activity_about_us);
            this.setTitle(this.getString(R.string.about_us));
            PackageInfo info = this.getPackageManager().getPackageInfo(getPackageName(), 0);
            TextView tv = this.findViewById(R.id.tv_version);
            tv.setText("V" + info.versionName + "(" + info.versionCode + ")");
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable itself is thrown; this
        // method never returns normally.
        throw (T) thrown;
    }
}
