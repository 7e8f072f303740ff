/*
 * Suspends while the wallet manager performs a single refresh.
 */
package com.quadabex.magpie.ui.stream.pearl

import com.quadabex.magpie.helper.WalletManager

suspend fun refreshWalletOnce() {
    WalletManager.refresh()
}
