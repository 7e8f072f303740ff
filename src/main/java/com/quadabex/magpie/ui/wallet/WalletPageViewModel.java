/*
 * Adds a mutable integer balance to the paged view model base, for wallet pages to extend with
 * their own item type T.
 */
package com.quadabex.magpie.ui.wallet;

import androidx.compose.runtime.internal.StabilityInferred;

import com.quadabex.magpie.ui.BasePageViewModel;

@StabilityInferred(parameters = 0)
public abstract class WalletPageViewModel<T> extends BasePageViewModel<T> {
    public static final int $stable = 8;

    /**
     * Both the public field and setBalance write this value directly; neither step notifies any
     * observer.
     */
    public int balance;
    public final int getBalance() {
        return this.balance;
    }

    public final void setBalance(int balance) {
        this.balance = balance;
    }
}
