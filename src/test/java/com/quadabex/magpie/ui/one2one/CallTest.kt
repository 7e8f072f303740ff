/*
 * Drives calls through their screens, with the IM, the call engine and ApiServer. setUp logs in a
 * user with a phone and an ID check, clears any ongoing call and releases the engine. It also
 * grants camera and microphone and locks the keyguard. ring starts a call to bob and waits until
 * bob's client hears the invite. pickUp makes bob invite this user, then taps pick up. Each
 * CallActivity built by callScreen is kept in screens, so closeCalls can finish it after the test.
 * Most tests end once the expected server path appears among the recorded requests.
 */
package com.quadabex.magpie.ui.one2one

import android.Manifest
import android.app.Activity
import android.app.KeyguardManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.netease.lava.nertc.sdk.AbsNERtcCallbackEx
import com.netease.lava.nertc.sdk.NERtcEx
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.avsignalling.SignallingService
import com.netease.nimlib.sdk.avsignalling.SignallingServiceObserver
import com.netease.nimlib.sdk.avsignalling.builder.InviteParamBuilder
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType
import com.netease.nimlib.sdk.avsignalling.constant.SignallingEventType
import com.netease.nimlib.sdk.avsignalling.event.ChannelCommonEvent
import com.netease.nimlib.sdk.avsignalling.event.InvitedEvent
import com.netease.nimlib.sdk.avsignalling.model.ChannelBaseInfo
import com.quadabex.magpie.ApiServer
import com.quadabex.magpie.R
import com.quadabex.magpie.helper.CallManager
import com.quadabex.magpie.helper.NimManager
import com.quadabex.magpie.helper.toInviteParamBuilder
import com.quadabex.magpie.logIn
import com.quadabex.magpie.model.User
import com.quadabex.magpie.waitUntil
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** M4-M7: calls, quick calls, grabbed orders and bookings, each through its screen up to what it sends. */
@RunWith(RobolectricTestRunner::class)
class CallTest {
    /**
     * This user's IM account im7 is the one pickUp's invite goes to.
     */
    private val me = User(id = "7", uid = 7, nickname = "n", gender = "g", im_id = "im7", im_token = "t",
        has_phone = true, id_authed = true)
    /**
     * bob as JSON, reused in the canned answers as to_user, from_user or user.
     */
    private val peer = """{"id":"8","nickname":"bob","gender":"b","im_id":"im8"}"""

    @Before
    fun setUp() {
        logIn(me)
        CallManager.reset() // no call of an earlier test goes on
        // The engine is taken through getInstance, so releasing it here also drops whatever an
        // earlier test left in it.
        NERtcEx.getInstance().release()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setKeyguardLocked(true) // the call screen asks to lift it
    }

    /**
     * Only the encoded path is compared, so a query string on the request does not stop a match.
     */
    private fun sent(path: String) = ApiServer.requests.any { it.requestUrl!!.encodedPath == "/api/$path" }

    private val screens = mutableListOf<CallActivity>()

    /**
     * Builds the call screen from the intent that the given screen last started. Reading
     * nextStartedActivity takes that intent off the queue, so call this once per started call.
     */
    private fun callScreen(from: Activity) =
        Robolectric.buildActivity(CallActivity::class.java, shadowOf(from).nextStartedActivity).setup().get().also { screens += it }

    /** A call left open would tick on into later tests. */
    @After
    fun closeCalls() = screens.forEach { it.finish() }

    /**
     * Filled by the observer registered in ring. JUnit makes a new instance for each test, so the
     * list starts empty in every test.
     */
    private val heard = mutableListOf<ChannelCommonEvent>() // by the callee's client

    /** The caller's screen of a call to bob that the server numbers [id], once bob is rung. */
    private fun ring(id: String): CallActivity {
        NimManager.autoLogin()
        ApiServer.answer("avchat/", """{"id":"$id","type":"audio","price":10,"who_pay":"from","from_user":
            {"id":"7","nickname":"n","gender":"g","im_id":"im7"},"to_user":$peer}""")
        // The observer adds every online signalling event to heard, so the tests can check what
        // bob's side received.
        NIMClient.getService(SignallingServiceObserver::class.java).observeOnlineNotification(Observer { heard += it }, true)
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        CallActivity.startDummyCall(from, User(id = "8", uid = 8, nickname = "bob", im_id = "im8"), "audio")
        val call = callScreen(from)
        // Returns only once bob's client has seen the invitation, so a test can act as bob right
        // after.
        waitUntil { heard.any { it is InvitedEvent } }
        return call
    }

    @Test
    fun answeredCallJoinsTheChannelTellsTheServerAndRunsItsTime() {
        val call = ring("c1")
        assertEquals(View.GONE, call.findViewById<View>(R.id.btnPickUp).visibility) // the caller waits
        val invite = heard.filterIsInstance<InvitedEvent>().first()
        // bob accepts with uid 8 through the signalling service, and the test then expects the c1
        // accept path to be sent to the server.
        NIMClient.getService(SignallingService::class.java).acceptInviteAndJoin(invite.toInviteParamBuilder(), 8)
        waitUntil { sent("avchat/c1/accept/") }
        val bobs = NERtcEx().apply { init(call, "key", object : AbsNERtcCallbackEx() {}, null) } // bob's engine
        // The channel id comes from the invite, so bob joins the caller's own channel with the
        // same uid 8.
        bobs.joinChannel(null, invite.channelBaseInfo.channelId, 8)
        waitUntil { call.timerView.text.isNotEmpty() } // the call's time runs
    }

    @Test
    fun hangingUpBeforeAnAnswerCancelsTheInvitationAndTheCall() {
        val call = ring("c3")
        call.findViewById<View>(R.id.btnHangUp).performClick()
        waitUntil { sent("avchat/c3/hangup_v2/") }
        assertTrue(call.isFinishing)
        // CANCEL_INVITE must reach bob's side, so the invitation is withdrawn as well as the call
        // being ended on the server.
        waitUntil { heard.any { it.eventType == SignallingEventType.CANCEL_INVITE } }
    }

    @Test
    fun unansweredCallOffersABooking() {
        val profile = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get() // bob's, with its call button
        profile.setContentView(CallBtnView(profile).apply { bindUser(User(id = "8", uid = 8, nickname = "bob", status = "x")) })
        ring("c4")
        // Advancing the main looper 41 seconds with nobody answering lets the ring run out. The
        // booking dialog is then expected as the latest dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(41))
        assertTrue(ShadowDialog.getLatestDialog() is CallRequestDialog)
    }

    @Test
    fun quickCallPlacesAnOrder() {
        // The wallet answer gives the quick call screen a balance of 1000 to read.
        ApiServer.answer("payment/wallet/", """{"income":0,"balance":1000,"wealth":0}""")
        val fast = Robolectric.buildActivity(FastCallActivity::class.java).setup().get()
        fast.findViewById<TextView>(R.id.tv_right).performClick()
        // The call screen is built only from the started intent, and the order request is awaited
        // after that.
        waitUntil { shadowOf(fast).peekNextStartedActivity() != null }
        callScreen(fast)
        waitUntil { sent("avchat/order/") }
    }

    @Test
    fun grabbedOrderCallsItsUser() {
        ApiServer.answer("user/av_chat_order_paired/", """{"next":"","list":[{"id":"o2","user":$peer,"status":0,
            "type":"audio","gender":"b","coin":20}]}""")
        val grab = Robolectric.buildActivity(GrabOrderActivity::class.java).setup().get()
        waitUntil { grab.adapter.data.size == 1 }
        val list = grab.findViewById<RecyclerView>(R.id.recyclerView)
        // The holder is made and bound by hand, so the click reaches the row's listener without a
        // layout pass.
        val holder = grab.adapter.onCreateViewHolder(list, grab.adapter.getItemViewType(0))
        grab.adapter.onBindViewHolder(holder, 0)
        holder.itemView.performClick()
        callScreen(grab)
        // The path holds o2, the order id from the canned list.
        waitUntil { sent("avchat/order/o2/call/") }
    }

    @Test
    fun bookingIsListedAndBookedAgain() {
        ApiServer.answer("avchat/appointment/", """{"next":"","list":[{"id":"r1","user":$peer,"status":"ing",
            "coin":30,"created_at":1.7E9,"type":"video"}]}""")
        val records = Robolectric.buildActivity(AppointmentRecordsActivity::class.java).setup().get()
        val list = records.findViewById<RecyclerView>(R.id.recycler_view)
        val adapter = list.adapter as AppointmentRecordsActivity.AppointmentAdapter
        waitUntil { adapter.data.isNotEmpty() }
        val holder = adapter.onCreateViewHolder(list, adapter.getItemViewType(0))
        adapter.onBindViewHolder(holder, 0)
        holder.itemView.performClick()
        // The dialog opened by the row's click is the latest one, and tvLabel inside it is tapped
        // to book again.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvLabel).performClick()
        // The method must also be POST, because the list load earlier in this test uses the same
        // path.
        waitUntil { ApiServer.requests.any { it.method == "POST" && it.requestUrl!!.encodedPath == "/api/avchat/appointment/" } }
    }

    /** The screen of an incoming call of [type] from bob, once it is picked up. */
    private fun pickUp(type: String): CallActivity {
        NimManager.autoLogin()
        val signalling = NIMClient.getService(SignallingService::class.java) // the caller's client
        val channels = mutableListOf<ChannelBaseInfo>()
        // ChannelType.valueOf needs the upper-case name, so "audio" becomes AUDIO.
        signalling.create(ChannelType.valueOf(type.uppercase()), null, null).setCallback(object : RequestCallbackWrapper<ChannelBaseInfo>() {
            override fun onResult(code: Int, result: ChannelBaseInfo?, exception: Throwable?) { channels += result!! }
        })
        waitUntil { channels.isNotEmpty() }
        val front = Robolectric.buildActivity(Activity::class.java).setup().get() // the screen in use
        // bob's client invites im7, this user, into the new channel with the call's data as
        // customInfo. "r2" is the request id.
        signalling.invite(InviteParamBuilder(channels[0].channelId, "im7", "r2").customInfo("""{"id":"c2","type":"$type",
            "price":10,"who_pay":"from","from_user":$peer,"to_user":{"id":"7","nickname":"n","gender":"g","im_id":"im7"}}"""))
        // The incoming invitation makes the screen in front start the call screen, and callScreen
        // then takes that intent.
        waitUntil { shadowOf(front).peekNextStartedActivity() != null }
        val call = callScreen(front)
        call.findViewById<View>(R.id.btnPickUp).performClick()
        return call
    }

    @Test
    fun incomingCallIsPickedUp() {
        val call = pickUp("audio")
        waitUntil { call.getAudioView().parent != null } // in the call, its controls shown
    }

    @Test
    fun incomingVideoCallIsPickedUp() {
        val call = pickUp("video")
        // A picked-up video call must place its video view in the layout.
        waitUntil { call.getVideoView().parent != null }
    }
}
