/*
 * Success screen for cancelling real-name verification: it binds the layout, sets the title-bar
 * text and makes the back button act like the system back key.
 */
package com.quadabex.magpie.ui.auth;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.databinding.DataBindingUtil;

import app.databinding.TitleBarBinding4;

import com.quadabex.magpie.R;
import com.quadabex.magpie.ui.BaseActivity;

@StabilityInferred(parameters = 0)
public final class CancelNameAuthSuccessActivity extends BaseActivity {

    /**
     * Static helper so that the click lambda has one named entry point; it forwards to
     * onBackPressed, which leaves the screen.
     */
    public static final void goBack(CancelNameAuthSuccessActivity activity, View view) {
        activity.onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DataBindingUtil inflates the layout, installs it as the content view and returns its
        // binding, which the next lines use.
        TitleBarBinding4 binding = DataBindingUtil.setContentView(this, R.layout.cancel_name_auth_success);
        binding.titleBar.title.setText("取消实名认证");
        binding.btnBack.setOnClickListener(v -> goBack(CancelNameAuthSuccessActivity.this, v));
    }
}
