/*
 * ViewModel that gathers Rx subscriptions in one CompositeDisposable, so that subclasses release
 * them all when the ViewModel is cleared.
 */
package com.quadabex.magpie.ui;

import androidx.annotation.NonNull;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;

@StabilityInferred(parameters = 0)
public class DisposableViewModel extends ViewModel {

    @NonNull
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onCleared() {
        super.onCleared();
        // Once the composite is disposed, RxJava disposes anything added to it later straight
        // away.
        disposables.dispose();
    }

    @NonNull
    public final CompositeDisposable getDisposables() {
        return disposables;
    }
}
