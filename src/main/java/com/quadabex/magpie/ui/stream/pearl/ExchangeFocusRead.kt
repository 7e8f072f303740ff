/*
 * Gives focus to the requester only while the stored wish-exchange read flag is false, setting the
 * flag first.
 */
package com.quadabex.magpie.ui.stream.pearl

import androidx.compose.ui.focus.FocusRequester
import com.quadabex.magpie.storage.UserMgr

/** 尚未标记时，先标记为已读，再请求焦点。 */
internal fun LiveWishDialog.focusWishExchangeOnce(focusRequester: FocusRequester) {
    if (!UserMgr.isWishExchangeFocusRead) {
        UserMgr.saveWishExchangeFocusRead(true)
        focusRequester.requestFocus()
    }
}
