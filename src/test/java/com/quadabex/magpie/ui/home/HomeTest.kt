/*
 * Exercises the home tabs of MainActivity and the call page of the message tab, using Robolectric
 * and canned ApiServer answers. Each test logs in, answers the search endpoint its page loads and
 * picks the page through homePage or the tab's ViewPager. It then runs delayed main-looper work
 * with idle and polls with waitUntil. Requests are checked through sent, which filters the
 * recorded requests by path; the @Before hook clears them so each test sees only its own. Views
 * without a known id are reached by type through find, a depth-first search.
 */
package com.quadabex.magpie.ui.home

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.quadabex.magpie.ApiServer
import com.quadabex.magpie.R
import com.quadabex.magpie.logIn
import com.quadabex.magpie.helper.LocationHelper
import com.quadabex.magpie.model.User
import com.quadabex.magpie.storage.FilterMgr
import com.quadabex.magpie.ui.main.MainActivity
import com.quadabex.magpie.ui.main.MsgFragment
import com.quadabex.magpie.ui.main.TAB
import com.quadabex.magpie.ui.one2one.FastCallActivity
import com.quadabex.magpie.ui.one2one.GrabOrderActivity
import com.quadabex.magpie.views.FilterBtnRow
import com.quadabex.magpie.waitUntil
import home.swipe.HomeSwipeView
import java.time.Duration
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** U1-U5: the home pages (match, nearby, newcomers), the match filter, and the call page of the message tab. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    /**
     * A VIP user with 5 swipes left, used where the tests need the VIP-only undo and city filter.
     */
    private val vip = User(id = "7", uid = 7, nickname = "n", gender = "g", is_vip = true, available_swipe_count = 5)

    /**
     * Builds a page of users with a null next. users(8, 9) gives two entries with ids "8" and "9",
     * nicknames u8 and u9, and gender b.
     */
    private fun users(vararg ids: Int) = ids.joinToString(",", """{"next":null,"list":[""", "]}") {
        """{"id":"$it","uid":$it,"nickname":"u$it","gender":"b"}"""
    }

    /**
     * Runs the main looper's tasks due within the given seconds of simulated time, so delays and
     * animations advance without real waiting.
     */
    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /**
     * Matches on the encoded path alone, so query parameters don't affect the match; the given
     * path is prefixed with /api/.
     */
    private fun sent(path: String): List<RecordedRequest> = ApiServer.requests.filter { it.requestUrl?.encodedPath == "/api/$path" }

    /**
     * Returns this view if it has the type, otherwise the first match among its children in order,
     * or null for a leaf that isn't a ViewGroup.
     */
    private fun <T : View> View.find(type: Class<T>): T? =
        if (type.isInstance(this)) type.cast(this) else (this as? ViewGroup)?.children?.firstNotNullOfOrNull { it.find(type) }

    /**
     * Takes the first RecyclerView in the page's tree. It gives null if the view isn't created,
     * and the cast throws if that adapter isn't a BaseQuickAdapter.
     */
    private fun adapter(page: Fragment) = page.view?.find(RecyclerView::class.java)?.adapter as BaseQuickAdapter<*, *>?

    private fun listed(page: Fragment) = adapter(page)?.data.orEmpty()

    /** The main screen on its Home tab, showing [page]. */
    private fun homePage(page: Int): Pair<MainActivity, Fragment> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The Home tab's fragment is found under the tag TAB.Home.value.
        val home = main.supportFragmentManager.findFragmentByTag(TAB.Home.value) as HomeFragment
        home.getViewPager().currentItem = page
        // Returns HomeFragment's page at the same index the pager was set to; these tests use 0
        // for match, 1 for nearby and 2 for newcomers.
        return main to home.tabs[page].fragment
    }

    @Before
    fun clear() = ApiServer.requests.clear()

    @Test
    fun matchLikesDislikesAndUndoes() {
        logIn(vip)
        ApiServer.answer("search/pair_users/", users(8, 9, 10))
        ApiServer.answer("user/8/like_v2/", """{"swipe_count":4}""")
        ApiServer.answer("user/9/dislike_v2/", """{"swipe_count":3}""")
        val match = homePage(0).second as MatchFragment
        idle(2) // cards show no sooner than 1.5 s
        waitUntil { match.currentUser?.id == "8" }
        idle(3) // their entrance
        // Collects every view whose text contains u8; one of them must be visible.
        val shown = ArrayList<View>().also { match.requireView().findViewsWithText(it, "u8", View.FIND_VIEWS_WITH_TEXT) }
        assertTrue(shown.any { it.isShown }) // the top card
        match.requireView().findViewById<View>(R.id.trailingIcon).performClick() // like
        waitUntil { sent("user/8/like_v2/").isNotEmpty() }
        idle(1)
        match.requireView().findViewById<View>(R.id.leadingIcon).performClick() // dislike
        waitUntil { sent("user/9/dislike_v2/").isNotEmpty() }
        idle(1)
        match.requireView().findViewById<View>(R.id.centerIcon).performClick() // undo, for a VIP
        // The undo shows up as a second dislike_v2 request for user 9, with revoke in its body,
        // and user 9 becomes current again.
        waitUntil { sent("user/9/dislike_v2/").size == 2 }
        assertEquals("9", match.currentUser?.id)
        assertTrue(sent("user/9/dislike_v2/")[1].body.readUtf8().contains("revoke"))
    }

    @Test
    fun aDragBegunRightAfterALikeSendsNoDislike() {
        logIn(vip)
        ApiServer.answer("search/pair_users/", users(8, 9, 10))
        ApiServer.answer("user/8/like_v2/", """{"swipe_count":4}""")
        val match = homePage(0).second as MatchFragment
        idle(2)
        waitUntil { match.currentUser?.id == "8" }
        idle(3)
        val swipe = match.requireView().find(HomeSwipeView::class.java)!!
        match.requireView().findViewById<View>(R.id.trailingIcon).performClick() // like; touch is off for a moment
        val x = swipe.width / 2f
        val y = swipe.height / 3f
        // All events share this down time and each comes 20 ms after the last, so the drag spans
        // 80 ms and ends 200 px to the left.
        val t = SystemClock.uptimeMillis()
        // a drag to the left across the card, started before touch is back
        listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to -20f, MotionEvent.ACTION_MOVE to -100f,
            MotionEvent.ACTION_MOVE to -200f, MotionEvent.ACTION_UP to -200f).forEachIndexed { i, (action, dx) ->
            swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + 20L * i, action, x + dx, y, 0))
        }
        // The like still goes out and the deck moves on to user 9. The drag, begun while touch was
        // off, must not have disliked user 9.
        waitUntil { sent("user/8/like_v2/").isNotEmpty() }
        idle(1)
        assertEquals("9", match.currentUser?.id)
        assertTrue(sent("user/9/dislike_v2/").isEmpty())
    }

    @Test
    fun theProfileAlertOfALikeComesBackWhenTheScreenIsRecreated() {
        logIn(vip)
        ApiServer.answer("search/pair_users/", users(8, 9))
        // The like answer carries an alert_profile, which the match screen shows as a fragment
        // tagged profile_alert.
        ApiServer.answer("user/8/like_v2/", """{"swipe_count":4,"alert_profile":{"title":"完善资料","subtitle":"s","ok":"去","cancel":"不","ok_link":""}}""")
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // The controller is kept instead of the activity so the activity can be recreated later.
        val match = (controller.get().supportFragmentManager.findFragmentByTag(TAB.Home.value) as HomeFragment).tabs[0].fragment as MatchFragment
        idle(2)
        waitUntil { match.currentUser?.id == "8" }
        idle(3)
        match.requireView().findViewById<View>(R.id.trailingIcon).performClick() // like
        waitUntil { match.childFragmentManager.findFragmentByTag("profile_alert") != null }
        controller.recreate() // e.g. a rotation with the alert open
        // Searches the whole fragment tree recursively, since after recreation the restored alert
        // may sit under any child manager.
        fun alert(fm: FragmentManager): Fragment? =
            fm.findFragmentByTag("profile_alert") ?: fm.fragments.firstNotNullOfOrNull { alert(it.childFragmentManager) }
        // Passes once the restored alert's view shows the title text from the like answer.
        waitUntil { alert(controller.get().supportFragmentManager)?.view?.let { ArrayList<View>().apply { it.findViewsWithText(this, "完善资料", View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty() } == true }
    }

    @Test
    fun nearbyListsUsersAroundMyLocation() {
        logIn(vip)
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        val locations = shadowOf(LocationHelper.locationManager) // the first test's application holds it
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // A simulated GPS fix at latitude 31.2 and longitude 121.5, so the nearby request must
        // carry a lat that starts with 31.
        locations.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 31.2; longitude = 121.5 })
        ApiServer.answer("search/nearby_users/", users(11))
        val nearby = homePage(1).second
        idle(7) // a fresh fix is awaited 6 s, then the last known one is taken
        waitUntil { listed(nearby).isNotEmpty() }
        assertTrue(sent("search/nearby_users/").last().requestUrl!!.queryParameter("lat")!!.startsWith("31."))
    }

    @Test
    fun newcomersAreListed() {
        logIn(vip)
        ApiServer.answer("search/newer_users/", users(12))
        val newer = homePage(2).second
        idle(2)
        waitUntil { listed(newer).isNotEmpty() }
        // The list holds User objects built from the newer_users answer, so the first nickname is
        // u12.
        assertEquals("u12", (listed(newer)[0] as User).nickname)
    }

    @Test
    fun matchFilterIsSavedAndReloadsTheCards() {
        logIn(vip)
        val main = homePage(0).first
        val found = ArrayList<View>()
        // The filter button is found by its text. Hidden views may match as well, so the first
        // shown one is clicked.
        main.window.decorView.findViewsWithText(found, "筛选", View.FIND_VIEWS_WITH_TEXT)
        found.first { it.isShown }.performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(MatchFilterActivity::class.java.name, intent.component?.className)
        val filter = Robolectric.buildActivity(MatchFilterActivity::class.java, intent).setup().get()
        // Picks the gender option tagged b in the filter's button row.
        filter.findViewById<FilterBtnRow>(R.id.filter_page_button_row).findViewWithTag<View>("b").performClick()
        // Answered before the city picker opens, since that screen loads the city list.
        ApiServer.answer("user/filter_cities/", """{"next":null,"list":[{"id":5,"name":"Hangzhou"}]}""")
        filter.findViewById<View>(R.id.filter_page_second_container).performClick() // a city, for a VIP
        val pick = shadowOf(filter).nextStartedActivity
        val cities = Robolectric.buildActivity(MatchFilterCityActivity::class.java, pick).setup().get()
        val list = cities.findViewById<RecyclerView>(R.id.recycler_view)
        waitUntil { list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The activities are built separately, so the city screen's result is handed to the filter
        // by hand.
        shadowOf(filter).receiveResult(pick, shadowOf(cities).resultCode, shadowOf(cities).resultIntent)
        filter.findViewById<TextView>(R.id.title_bar_action).performClick() // save
        assertTrue(filter.isFinishing)
        // The saved filter is read back from FilterMgr's flow. The reloaded cards must then be
        // requested with gender b and city 5.
        assertEquals("b", FilterMgr.pairFilterFlow.value.gender)
        waitUntil { sent("search/pair_users/").any { it.requestUrl?.run { queryParameter("gender") == "b" && queryParameter("city") == "5" } == true } }
    }

    @Test
    fun callPageListsUsersAndOpensQuickCallAndGrabOrder() {
        logIn()
        ApiServer.answer("search/av_chat_users/", users(13))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The Message tab is selected first so that MsgFragment is present under its tag.
        main.select(TAB.Message)
        val msg = main.supportFragmentManager.findFragmentByTag(TAB.Message.value) as MsgFragment
        // The call page is chosen by its type instead of a fixed index, for both the pager and the
        // fragment.
        msg.getViewPager().currentItem = msg.tabs.indexOfFirst { it.type == HomeTab.TYPE_CALL }
        val page = msg.tabs.first { it.type == HomeTab.TYPE_CALL }.fragment as OneOneListFragment
        waitUntil { listed(page).isNotEmpty() }
        idle(1) // a frame lays the grid out
        // The quick-call header is found by type in the page, and its binding exposes both
        // buttons.
        val header = page.requireView().find(FastCallEntryView::class.java)!!
        header.binding.fastCallButton.performClick()
        assertEquals(FastCallActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
        // The previous intent was already taken off the queue, so the next one read belongs to the
        // grab-order click.
        header.binding.fastGrabButton.performClick()
        assertEquals(GrabOrderActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
    }
}
