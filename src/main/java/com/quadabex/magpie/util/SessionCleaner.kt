/*
 * Both functions map the same four SHARE_MEDIA values, one to a login drawable and one to a label.
 */
package com.quadabex.magpie.util

import com.quadabex.magpie.R
import com.umeng.socialize.bean.SHARE_MEDIA

/** The third-party sign-in platforms as the login screen shows them. */
object SessionCleaner {
    /**
     * Any other platform throws IllegalArgumentException, so only these four may be passed.
     */
    fun iconRes(media: SHARE_MEDIA): Int = when (media) {
        SHARE_MEDIA.WEIXIN -> R.drawable.ic_login_wechat
        SHARE_MEDIA.QQ -> R.drawable.ic_login_qq
        SHARE_MEDIA.SINA -> R.drawable.ic_login_weibo
        SHARE_MEDIA.FACEBOOK -> R.drawable.ic_login_facebook
        else -> throw IllegalArgumentException("No login icon for $media")
    }

    /**
     * Other platforms get the enum constant's name instead of failing.
     */
    fun platformName(media: SHARE_MEDIA): String = when (media) {
        SHARE_MEDIA.WEIXIN -> "微信"
        SHARE_MEDIA.QQ -> "QQ"
        SHARE_MEDIA.SINA -> "微博"
        SHARE_MEDIA.FACEBOOK -> "Facebook"
        else -> media.name
    }
}
