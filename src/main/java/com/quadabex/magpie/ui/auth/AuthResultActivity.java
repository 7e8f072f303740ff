/*
 * Screen that only shows the auth_result layout, with the title set to the real-avatar
 * verification text.
 */
package com.quadabex.magpie.ui.auth;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.compose.runtime.internal.StabilityInferred;

import com.quadabex.magpie.R;
import com.quadabex.magpie.ui.BaseActivity;

@StabilityInferred(parameters = 0)
public final class AuthResultActivity extends BaseActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the title, because setTitle only changes the window's
        // title.
        setContentView(R.layout.auth_result);
        setTitle("真实头像认证");
    }
}
