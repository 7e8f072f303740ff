/*
 * ViewModel that holds the family info text in one MutableLiveData. The value stays null until
 * something sets it.
 */
package com.quadabex.magpie.ui.family;

import androidx.annotation.NonNull;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

@StabilityInferred(parameters = 0)
public final class FamilyInfoViewModel extends ViewModel {

    @NonNull
    public final MutableLiveData<String> info = new MutableLiveData<>();

    @NonNull
    public final MutableLiveData<String> getInfo() {
        return info;
    }
}
