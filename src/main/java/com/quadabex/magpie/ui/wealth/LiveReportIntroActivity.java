/*
 * Shows a static introduction screen for fast live-room reporting. It inflates a fixed layout and
 * sets a fixed window title.
 */
package com.quadabex.magpie.ui.wealth;

import androidx.annotation.Nullable;

import android.os.Bundle;

import androidx.compose.runtime.internal.StabilityInferred;

import com.quadabex.magpie.R;
import com.quadabex.magpie.ui.BaseActivity;

@StabilityInferred(parameters = 0)
public final class LiveReportIntroActivity extends BaseActivity {
    public static final int $stable = 8;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The base activity is set up first, before setContentView replaces its content and
        // setTitle changes the title.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_report_intro);
        setTitle("直播间极速举报");
    }
}
