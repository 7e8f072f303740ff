/*
 * Handles WeChat SDK callbacks that reach this activity by intent, whether it is newly created or
 * resumed with a new intent. The API object created in onCreate dispatches each intent to onReq or
 * onResp. For a pay response, errCode 0 posts PaySuccessEvent on the default EventBus and
 * refreshes WalletManager. The activity then finishes on every pay outcome.
 */
package com.quadabex.magpie.wxapi

import event.PaySuccessEvent
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.quadabex.magpie.helper.WalletManager
import org.greenrobot.eventbus.EventBus

class WXPayEntryActivity : Activity(), IWXAPIEventHandler {
    var api: IWXAPI? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Creates the API bound to this activity. onNewIntent reuses this same instance.
        api = WXAPIFactory.createWXAPI(this, "")

        api!!.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        // Depends on onCreate having assigned api, since !! throws otherwise.
        api!!.handleIntent(intent, this)
    }

    /**
     * Requests are accepted but trigger no action.
     */
    override fun onReq(req: BaseReq) {
    }

    override fun onResp(resp: BaseResp) {
        if (resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (resp.errCode == 0) {
                EventBus.getDefault().post(PaySuccessEvent())
                WalletManager.refresh()
            }
            // Runs for success and failure alike, but only for pay responses.
            finish()
        }
    }
}
