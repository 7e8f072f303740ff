/*
 * Fetches guard info for a live room and shows the open-guard fragment when the reply has no
 * level, otherwise the user's own guard fragment. It then marks guard as read and rebuilds the
 * bar's more button.
 */
package com.quadabex.magpie.ui.stream

import app.network.ApiClient
import com.quadabex.magpie.storage.UserMgr
import com.quadabex.magpie.ui.stream.guard.MyGuardFragment
import com.quadabex.magpie.ui.stream.guard.OpenGuardFragment
import kotlinx.coroutines.rx2.awaitSingle as await

suspend fun AudienceActivity.showGuard(liveId: String) {
    val rdata = ApiClient.smApi.getGuardInfo(liveId).await().data!!
    if (rdata.level == null) {
        OpenGuardFragment.show(supportFragmentManager, liveId, rdata)
    } else {
        MyGuardFragment.show(supportFragmentManager, liveId, rdata)
    }

    UserMgr.setGuardRead(true)
    funcBar.initMoreButton()
}
