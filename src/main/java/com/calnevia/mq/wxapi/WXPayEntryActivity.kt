/*
 * Receives the result of a WeChat SDK payment when this activity is started or brought back with a
 * new intent. onCreate builds the API object, and onNewIntent reuses it. Both hand the intent to
 * handleIntent, which calls back onReq or onResp on this activity. For a pay response, success
 * posts a PaySuccessEvent and refreshes the wallet, and the activity then closes whatever the
 * outcome.
 */
package com.calnevia.mq.wxapi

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
    /**
     * Assigned in onCreate. onNewIntent dereferences it with !!, so it relies on onCreate having
     * run first.
     */
    var api: IWXAPI? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")

        api!!.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the stored intent makes getIntent return the latest intent instead of the one
        // that first started the activity.
        setIntent(intent)
        api!!.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq) {
    }

    override fun onResp(resp: BaseResp) {
        // Responses of any other type are ignored and leave the activity open.
        if (resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // errCode 0 is the only value treated as success. Any other code skips the event and
            // the refresh but still finishes.
            if (resp.errCode == 0) {
                EventBus.getDefault().post(PaySuccessEvent())
                WalletManager.refresh()
            }
            finish()
        }
    }
}
