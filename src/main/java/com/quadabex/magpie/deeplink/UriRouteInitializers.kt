/*
 * Builds the router's link table from two independent pieces: AnnotationRouteInitializer registers
 * fixed host links on a UriAnnotationHandler, and RegexRouteInitializer registers pattern links on
 * a RegexAnnotationHandler. The two init methods share only the SCHEME constant, can run in either
 * order, and create new handler objects on every call.
 */
package com.quadabex.magpie.deeplink

import com.sankuai.waimai.router.common.UriAnnotationHandler
import com.sankuai.waimai.router.regex.RegexAnnotationHandler

/**
 * The route table: each handler's link. Fixed links are simu://<name>/; links that carry an id
 * as their first path segment (simu://user/<id>/) are regex routes, as are web links.
 */
object UriRouteInitializers {
    /**
     * Changing this value moves both the host routes and every simu pattern, but not the http
     * pattern registered last.
     */
    const val SCHEME = "simu"

    class AnnotationRouteInitializer {
        fun init(handler: UriAnnotationHandler) {
            // mapOf keeps the listed order and keeps only the last handler for a repeated key, so
            // each host must appear once here to be registered.
            val routes = mapOf(
                "appointment_records" to AppointmentRecordsHandler(),
                "auth_center" to AuthCenterHandler(),
                "clipboard_copy" to ClipboardCopyHandler(),
                "compass" to CompassHandler(),
                "dialog" to DialogHandler(),
                "fc_intimate_task" to FCIntimateTaskHandler(),
                "family_apply" to FamilyApplyHandler(),
                "feedback" to FeedbackHandler(),
                "gift_wall" to GiftWallLinkHandler(),
                "group_notifications" to GroupNotificationsLinkHandler(),
                "identity_manage" to IdentityManageHandler(),
                "jones_maps" to JonesMapsHandler(),
                "main" to MainHandler(),
                "my_stream_info" to MyStreamInfoHandler(),
                "noble" to NobleHandler(),
                "notify" to NotifyHandler(-1),
                "open_packet" to OpenPacketHandler(),
                "open_vip" to OpenVipHandler(),
                "packet_awards" to PacketAwardsHandler(),
                "pair_success" to PairSuccessHandler(),
                "profile_edit" to ProfileEditHandler(),
                "scar" to ScarHandler(),
                "share" to ShareHandler(),
                "stream_auth" to StreamAuthHandler(),
                "stream_close" to StreamCloseHandler(),
                "stream_refresh" to StreamRefreshHandler(),
                "stream_refresh2" to StreamRefreshHandler2(),
                "stream_start" to StreamStartHandler(),
                "update" to UpdateHandler(),
                "vip" to VipPageHandler(),
                "wallet" to WalletHandler(),
                "wallet_record" to WalletRecordHandler(),
                "web" to WebLinkHandler(),
                "world_packet" to WorldPacketHandler(),
                "write_off" to WriteOffLinkHandler(),
            )
            routes.forEach { (host, target) -> handler.register(SCHEME, host, "", target) }
        }
    }

    class RegexRouteInitializer {
        fun init(handler: RegexAnnotationHandler) {
            val routes = listOf(
                "$SCHEME://chat/.*" to ChatHandler(),
                "$SCHEME://family/.*" to FamilyInfoHandler(),
                "$SCHEME://group/.*" to GroupHandler(),
                "$SCHEME://group_chat/.*" to GroupChatHandler(),
                "$SCHEME://live/.*" to StreamHandler(),
                "$SCHEME://post/.*" to PostPageHandler(),
                "$SCHEME://shout_card/.*" to ShoutCardHandler(),
                "$SCHEME://stream_record/.*" to StreamRecordHandler(),
                "$SCHEME://user/.*" to UserPageHandler(),
                "$SCHEME://user_last_live/.*" to UserLastLiveHandler(),
            )
            // Every simu pattern gets the same priority 0, so none of them is preferred over
            // another.
            routes.forEach { (regex, target) -> handler.register(regex, target, 0) }
            // Web pages open in the app's browser, after every simu:// route.
            handler.register("https?://.*", WebLinkHandler2(), -1)
        }
    }
}
