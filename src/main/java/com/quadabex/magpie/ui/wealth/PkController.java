/*
 * Declares an activity with no behavior of its own beyond what BaseActivity provides.
 */
package com.quadabex.magpie.ui.wealth;

import androidx.compose.runtime.internal.StabilityInferred;

import com.quadabex.magpie.ui.BaseActivity;

@StabilityInferred(parameters = 0)
public final class PkController extends BaseActivity {
    public static final int $stable = 8;
}
