// Stand-in for the ShanYan one-key phone login SDK's login manager (the code names it onekey.PhoneNumberUtil): a
// sign-in service through the mobile carrier, not rebuilt. It starts, but no carrier answers here, so reading the
// number and logging in fail (1023) and the app falls back to its other sign-ins.
package onekey

import android.content.Context
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig

class PhoneNumberUtil private constructor() {
    companion object {
        const val CODE_INIT_OK = 1022
        const val CODE_NO_CARRIER = 1023
        private val instance = PhoneNumberUtil()

        fun getInstance(): PhoneNumberUtil = instance
    }

    private var appId: String? = null
    private var themeConfig: ShanYanUIConfig? = null

    fun init(context: Context, appId: String, listener: (Int, String) -> Unit) {
        this.appId = appId
        listener(CODE_INIT_OK, "init ok")
    }

    fun getPhoneInfo(listener: (Int, String) -> Unit) {
        listener(CODE_NO_CARRIER, "no carrier network")
    }

    fun setAuthThemeConfig(config: ShanYanUIConfig) {
        themeConfig = config
    }

    fun loginAuth(finish: Boolean, openListener: (Int, String) -> Unit, loginListener: (Int, String) -> Unit) {
        openListener(CODE_NO_CARRIER, "no carrier network")
    }
}
