/*
 * Holds server-supplied app settings that travel between Android components as a Parcelable, and
 * screens user text against per-field blocked-word lists. Each xxxIsValid method passes its text
 * and a field-specific prefix to the matching Cops rule. A missing rule means the text is
 * accepted. Two getters replace blank URL settings with fixed defaults.
 */
package com.quadabex.magpie.model

import android.content.Context
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import app.widget.DialogHelper

/**
 * Parcelize builds the Parcelable code from the constructor properties, so the private scheme_web
 * is parceled too.
 */
@Parcelize
data class CopsConfig(
    var post: Cops?,
    var nickname: Cops?,
    var comment: Cops?,
    var bio: Cops?,
    var live: Cops?,
    var group: Cops?,
    var download: String = "",
    var can_share_live: Boolean = true,
    var line_update_message: String? = null,
    var audio_price: Int? = null,
    var video_price: Int? = null,
    var default_share: DataDefaultShare? = null,
    var red_packet: DataRedPacketConfig? = null,
    var app_img: String,
    var feedback: String?,
    var luck_chat: Boolean = false,
    private val scheme_web: String?,
    val amap_key: String? = null,
) : Parcelable {

    /**
     * A null post rule accepts every text. Otherwise the prefix only shapes the default alert
     * wording.
     */
    fun postIsValid(context: Context, text: String): Boolean =
        post?.checkText(context, text, "发布内容") ?: true

    fun nicknameIsValid(context: Context, text: String): Boolean =
        nickname?.checkText(context, text, "昵称") ?: true

    fun commentIsValid(context: Context, text: String): Boolean =
        comment?.checkText(context, text, "评论") ?: true

    fun bioIsValid(context: Context, text: String): Boolean =
        bio?.checkText(context, text, "签名") ?: true

    fun liveIsValid(context: Context, text: String): Boolean =
        live?.checkText(context, text, "直播") ?: true

    fun groupIsValid(context: Context, text: String): Boolean =
        group?.checkText(context, text, "群组") ?: true

    /**
     * An empty app_img falls back to the fixed base URL.
     */
    val appImg: String get() = app_img.takeIf { it.isNotEmpty() } ?: "https://images.example/app/"

    /**
     * Unlike appImg, this treats null and empty the same way.
     */
    fun getSchemeWeb(): String = scheme_web.takeIf { !it.isNullOrEmpty() } ?: "https://web.example/v/#"

    @Parcelize
    data class Cops(
        var words: ArrayList<String>,
        var hint: String? = "",
        var alert: String? = ""
    ) : Parcelable {
        // Returns false and shows an alert when the text contains any of the blocked words.
        fun checkText(context: Context, text: String, alertPrefix: String=""): Boolean {
            // The match ignores case and looks for substrings, so words ["abc"] rejects "xABCy".
            // An empty words list accepts everything.
            val isValid = words.all { !text.contains(it, true) }
            if (!isValid) {
                // A non-empty alert is used as is. Otherwise the message joins the prefix with all
                // the words. The callback does nothing.
                DialogHelper.createConfirmDialog(
                    context,
                    desc = alert
                        ?.takeIf { it.isNotEmpty() } ?: "${alertPrefix}不能包含【${words.joinToString(",")}】等大尺度内容",
                    txtLeft = "",
                    txtRight = "我知道了"
                ) {}.show()
            }
            // The result does not wait for the dialog to be dismissed.
            return isValid
        }
    }

}
