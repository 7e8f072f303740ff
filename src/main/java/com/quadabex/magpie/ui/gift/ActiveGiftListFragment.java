/*
 * Variant of ActiveGiftFragment with the header turned off. It loads the view model's
 * getDeActiveGifts list and observes that list's StateFlow, instead of the base list.
 */
package com.quadabex.magpie.ui.gift;

import androidx.annotation.NonNull;
import androidx.compose.runtime.internal.StabilityInferred;

import kotlinx.coroutines.flow.StateFlow;

@StabilityInferred(parameters = 0)
public final class ActiveGiftListFragment extends ActiveGiftFragment {

    @Override
    public boolean isHeaderEnabled() {
        return false;
    }

    @Override
    public void loadGifts(boolean forceRefresh) {
        // forceRefresh is passed through unchanged to the view model's request.
        getViewModel().getDeActiveGifts(forceRefresh);
    }

    @Override
    @NonNull
    public StateFlow<ActiveGiftState> getUiStateFlow() {
        return getViewModel().getDeActiveGifts();
    }
}
