/*
 * Runs loadOnce the first time this instance resumes and skips it on later resumes.
 */
package com.quadabex.magpie.ui;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public class LoadOnResumeActivity extends DialogHostFragment {
    public boolean loaded;

    @Override
    public void onResume() {
        super.onResume();
        if (!loaded) {
            loadOnce();
            // The flag is set only after loadOnce returns, and it lives in the instance, so a new
            // instance loads again.
            loaded = true;
        }
    }

    // 仅在第一次 onResume 时调用
    public void loadOnce() {
    }
}
