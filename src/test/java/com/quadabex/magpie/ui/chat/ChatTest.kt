/*
 * Runs chat scenarios against the IM SDK inside Robolectric. The scenarios are: sending a typed
 * text, deleting a message from its long-press menu after a newer one has shifted the list,
 * tapping a gift-wall card in a recycled row that earlier showed a gift, and keeping an opened
 * photo across activity recreation. Each scenario logs in a user with IM credentials, signs in to
 * the IM and opens ChatActivity for contact im8. List rows are measured and laid out by hand so
 * their child views can be found by text or tag. Results are read from the IM's recent contacts,
 * the adapter's data, started activities or the fragment manager.
 */
package com.quadabex.magpie.ui.chat

import android.graphics.Bitmap
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.quadabex.magpie.helper.NimManager
import com.quadabex.magpie.logIn
import com.quadabex.magpie.model.User
import com.quadabex.magpie.waitUntil
import android.view.View
import android.view.MotionEvent
import com.quadabex.magpie.R
import com.quadabex.magpie.SmApplication
import com.quadabex.magpie.ui.main.WebActivity
import org.robolectric.Shadows.shadowOf
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.io.File

/** M3: a typed text is sent to the other user's session and listed in the chat. */
@RunWith(RobolectricTestRunner::class)
class ChatTest {
    /**
     * Depth-first search that checks a view before its children, and the children in order. It
     * returns the first TextView whose whole text equals t, or null when nothing matches.
     */
    private fun View.withText(t: String): View? =
        if (this is TextView && text.toString() == t) this else (this as? ViewGroup)?.children?.firstNotNullOfOrNull { it.withText(t) }

    /**
     * Picks the most recently shown dialog that is still visible, skipping dismissed ones. It
     * throws if no dialog is showing or none holds the text.
     */
    private fun tapInLatestDialog(text: String) = ShadowDialog.getShownDialogs().last { it.isShowing }.window!!.decorView.withText(text)!!.performClick()

    /** Logs in and opens the chat with bob (im8). */
    private fun openChatWithBob(): ChatActivity {
        // Unlike logIn's default user, this one carries an IM account and token, used by the IM
        // login on the next line.
        logIn(User(id = "7", uid = 7, nickname = "n", gender = "g", has_phone = true, im_id = "im7", im_token = "t"))
        NimManager.autoLogin()
        // toNimUser converts the other user into the form createIntent takes alongside its IM id.
        val other = User(id = "8", uid = 8, nickname = "bob", gender = "b", im_id = "im8").toNimUser()
        val intent = ChatActivity.createIntent(RuntimeEnvironment.getApplication(), "im8", other)
        val activity = Robolectric.buildActivity(ChatActivity::class.java, intent).setup().get()
        return activity
    }

    @Test
    fun typedTextIsSent() {
        val activity = openChatWithBob()
        activity.footerBinding.messageInput.setText("hello")
        activity.footerBinding.sendButton.performClick()
        val service = NIMClient.getService(MsgService::class.java)
        // Sending completes off the main thread. The test polls the IM's recent contacts until im8
        // appears, then checks the content stored for it.
        waitUntil { service.queryRecentContactsBlock()?.any { it.contactId == "im8" } == true }
        assertEquals("hello", service.queryRecentContactsBlock()!!.first { it.contactId == "im8" }.content)
    }

    @Test
    fun deletingAMessageAfterANewOneArrivesRemovesThatMessage() {
        val activity = openChatWithBob()
        val list = activity.middleBinding.recyclerView
        val adapter = list.adapter as ChatAdapter
        activity.footerBinding.messageInput.setText("old")
        activity.footerBinding.sendButton.performClick()
        waitUntil { adapter.data.any { it.content == "old" } }
        // Measuring with zero specs and laying out in a 320 by 800 box creates the row views,
        // which withText needs in order to find the message.
        list.measure(0, 0); list.layout(0, 0, 320, 800)
        list.withText("old")!!.performLongClick()
        activity.footerBinding.messageInput.setText("new") // a new message goes to the top while the menu is open
        activity.footerBinding.sendButton.performClick()
        waitUntil { adapter.data.any { it.content == "new" } }
        // The first tap picks the entry with this text in the long-press menu. The second hits the
        // entry of the same name in the dialog shown after it. The old message must be the one
        // removed even though its position changed while the menu was open.
        tapInLatestDialog("删除")
        tapInLatestDialog("删除")
        assertTrue(adapter.data.none { it.content == "old" })
        assertTrue(adapter.data.any { it.content == "new" })
    }

    @Test
    fun aGiftWallCardInARowThatShowedAGiftOpensItsLink() {
        SmApplication.instance.onSplashFinished()
        waitUntil { SmApplication.isSdkReady() } // links route once the app is ready
        // Builds an empty-text P2P message to im8 that carries value under key in its remote
        // extension. value is copied into a HashMap.
        val message = { key: String, value: Map<String, Any> -> MessageBuilder.createTextMessage("im8", SessionTypeEnum.P2P, "").apply { remoteExtension = mapOf(key to HashMap(value)) } }
        val gift = message("gift", mapOf("name" to "rose", "thumb" to "", "count" to 1))
        val wall = message("gift_wall", mapOf("title" to "wall", "link" to "https://example.org/wall"))
        val activity = openChatWithBob()
        val list = activity.middleBinding.recyclerView
        val adapter = list.adapter as ChatAdapter
        // Both messages go straight into the adapter, without passing through the IM.
        adapter.addData(listOf(wall, gift))
        // One holder of the right-side gift layout is bound twice, first to the gift and then to
        // the wall. Whatever the gift binding left on the row must not stop the wall card from
        // taking the tap.
        val row = adapter.createViewHolder(list, R.layout.item_chat_gift_right)
        adapter.bindViewHolder(row, adapter.getItemPosition(gift))
        adapter.bindViewHolder(row, adapter.getItemPosition(wall)) // the row is recycled for the gift wall
        activity.findViewById<ViewGroup>(android.R.id.content).addView(row.itemView) // a tap is handled on an attached view
        // Width is fixed at exactly 320 and height is left unspecified. The row is then laid out
        // at its measured height, so the card gets real bounds.
        row.itemView.apply { measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), 0); layout(0, 0, 320, measuredHeight) }
        val card = row.itemView.findViewById<View>(R.id.cl_main)
        // Walks from the card up to, but not including, the row, adding each view's left and top
        // to the card's centre. This gives that centre in row coordinates. For example, a 100 by
        // 40 card at left 20 inside a child at left 10 gives x = 50 + 20 + 10 = 80.
        val (x, y) = generateSequence(card) { it.parent as? View }.takeWhile { it !== row.itemView }.fold(card.width / 2f to card.height / 2f) { (x, y), v -> x + v.left to y + v.top }
        // A down followed by an up at the same point and time forms a tap. It is dispatched from
        // the row, so the row's own touch handling takes part before the card's.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { row.itemView.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, x, y, 0)) } // a tap on the card
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        // The card's https link must open WebActivity.
        assertEquals(WebActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun anOpenedPhotoStaysOpenWhenTheChatIsRecreated() {
        logIn(User(id = "7", uid = 7, nickname = "n", gender = "g", has_phone = true, im_id = "im7", im_token = "t"))
        NimManager.autoLogin()
        val photo = File(RuntimeEnvironment.getApplication().cacheDir, "photo.jpg")
        // Writes an 8 by 8 JPEG to the cache directory so the image message has a real file to
        // point at.
        photo.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val sent = MessageBuilder.createImageMessage("im8", SessionTypeEnum.P2P, photo)
        // Sent before ChatActivity is built. The test then waits for the message's uuid to appear
        // among the adapter's data.
        NIMClient.getService(MsgService::class.java).sendMessage(sent, false) // an earlier photo in the chat
        val other = User(id = "8", uid = 8, nickname = "bob", gender = "b", im_id = "im8").toNimUser()
        val intent = ChatActivity.createIntent(RuntimeEnvironment.getApplication(), "im8", other)
        val controller = Robolectric.buildActivity(ChatActivity::class.java, intent).setup()
        val list = controller.get().middleBinding.recyclerView
        waitUntil { (list.adapter as ChatAdapter).data.any { it.uuid == sent.uuid } }
        list.measure(0, 0); list.layout(0, 0, 320, 800)
        // The photo's view is found by its message uuid as tag, and clicking it opens the viewer.
        list.findViewWithTag<View>(sent.uuid).performClick()
        // Idling lets the viewer's pending work run before recreation.
        ShadowLooper.idleMainLooper()
        controller.recreate() // e.g. a rotation with the photo open
        // Passes once a fragment tagged image_viewer has a view in the recreated activity.
        // Otherwise waitUntil fails after 10 seconds.
        waitUntil { controller.get().supportFragmentManager.findFragmentByTag("image_viewer")?.view != null }
    }
}
