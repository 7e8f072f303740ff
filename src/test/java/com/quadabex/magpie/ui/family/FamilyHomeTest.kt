/*
 * Walks the family home screens under Robolectric with stubbed answers for the rank, month, family
 * list and membership endpoints. The first test reads today's rank and the month podium,
 * quick-joins from the all-families page, opens the rules page and goes back. The second checks
 * that quick join marks only the families the server returned for it. RecyclerViews are measured
 * and laid out by hand, since Robolectric draws nothing and rows are bound only after layout.
 * Dialogs are reached through ShadowDialog, always taking the last one that is showing.
 */
package com.quadabex.magpie.ui.family

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.quadabex.magpie.ApiServer
import com.quadabex.magpie.R
import com.quadabex.magpie.logIn
import com.quadabex.magpie.model.User
import com.quadabex.magpie.ui.family.index.MonthRankFragment
import com.quadabex.magpie.ui.family.index.TodayRankFragment
import com.quadabex.magpie.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** G6: the family home lists today's rank and the month's podium; a user with no family quick-joins from the all-families page; the rule icon opens the rules in two tabs. */
@RunWith(RobolectricTestRunner::class)
class FamilyHomeTest {
    /**
     * Depth-first search for the first TextView whose text equals t, starting at this view.
     */
    private fun View.withText(t: String): View? =
        if (this is TextView && text.toString() == t) this else (this as? ViewGroup)?.children?.firstNotNullOfOrNull { it.withText(t) }

    /**
     * The decor view of the newest showing dialog. last throws when no dialog is showing.
     */
    private fun shownDialog() = ShadowDialog.getShownDialogs().last { it.isShowing }.window!!.decorView

    @Test
    fun homeListsTodaysRankAndQuickJoinAppliesToTheRecommended() {
        val family = """{"id":"f1","name":"Wolves","member_count":3,"popularity":5,"max_member_count":50,"level":2}"""
        ApiServer.answer("family/rank/", """{"list":[$family]}""")
        ApiServer.answer("family/top/", """{"list":[]}""")
        ApiServer.answer("family/month_rank/", """{"list":[$family]}""")
        ApiServer.answer("family/", """{"next":"","list":[$family]}""")
        // family null: the user has no family, which is the case the join entry on the home screen
        // is for.
        ApiServer.answer("family/my_info/", """{"role":0,"week_active":0,"pre_week_active":0,"month_consume":0,"family":null}""")
        ApiServer.answer("family/quick_join/", "{}")
        // The user carries a wealth badge, unlike the default login used elsewhere.
        logIn(User(id = "7", uid = 7, nickname = "n", gender = "g", badges = arrayListOf("wealth_2")))
        val home = Robolectric.buildActivity(FamilyActivity::class.java).setup().get()
        val today = home.supportFragmentManager.fragments.filterIsInstance<TodayRankFragment>().first()
        val rank = today.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil { (rank.adapter?.itemCount ?: 0) > 0 }
        // Gives the list a 320 by 800 box. Without layout the RecyclerView creates no rows and the
        // text search below finds nothing.
        rank.measure(0, 0); rank.layout(0, 0, 320, 800)
        assertTrue(rank.withText("Wolves") != null)
        // Page 2, the third page of the pager, holds the month rank.
        home.findViewById<ViewPager>(R.id.viewPager).currentItem = 2
        val month = home.supportFragmentManager.fragments.filterIsInstance<MonthRankFragment>().first()
        // The podium lives in a child fragment of the month page. Its first child's view must show
        // the family.
        waitUntil { month.childFragmentManager.fragments.firstOrNull()?.view?.withText("Wolves") != null }

        home.findViewById<View>(R.id.joinText).performClick()
        val next = shadowOf(home).nextStartedActivity
        assertEquals(AllFamilyActivity::class.java.name, next.component?.className)
        val all = Robolectric.buildActivity(AllFamilyActivity::class.java, next).setup().get()
        // Cleared after the page opens, so the quick_join request found below comes from this tap.
        ApiServer.requests.clear()
        all.binding.titleBar.rightTv.performClick()
        shownDialog().withText("确认申请")!!.performClick()
        waitUntil { shownDialog().withText("申请成功") != null }
        val sent = ApiServer.requests.first { it.path == "/api/family/quick_join/" }
        // f1 is the only family the stubbed list holds, so it is the one applied to.
        assertTrue(sent.body.readUtf8().contains("f1"))

        home.findViewById<View>(R.id.ruleImage).performClick()
        val rules = Robolectric.buildActivity(FamilyRuleActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        // The rules page has exactly two tabs.
        assertEquals(2, rules.findViewById<TabLayout>(R.id.tab_layout).tabCount)
        home.findViewById<View>(R.id.t).performClick() // the title bar's back
        assertTrue(home.isFinishing)
    }

    @Test
    fun quickJoinMarksOnlyTheFamiliesItAppliedTo() {
        val wolves = """{"id":"f1","name":"Wolves","member_count":3,"popularity":5,"max_member_count":50,"level":2}"""
        val bears = """{"id":"f2","name":"Bears","member_count":3,"popularity":5,"max_member_count":50,"level":2}"""
        ApiServer.answer("family/", """{"next":"","list":[$wolves,$bears]}""")
        ApiServer.answer("family/quick_join/", "{}")
        logIn()
        val all = Robolectric.buildActivity(AllFamilyActivity::class.java).setup().get()
        all.window.decorView.apply { measure(0, 0); layout(0, 0, 320, 800) }
        val recommended = all.supportFragmentManager.fragments.filterIsInstance<AllFamilyFragment>().first()
        // The adapter's data holds the families with their join_status, which is what the test
        // checks.
        val list = recommended.requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter as AllFamilyFragment.FamilyAdapter
        // Both families are loaded before the stub changes.
        waitUntil { list.data.size == 2 }
        ApiServer.answer("family/", """{"next":"","list":[$wolves]}""") // the families the user may join now
        all.binding.titleBar.rightTv.performClick()
        shownDialog().withText("确认申请")!!.performClick()
        waitUntil { shownDialog().withText("申请成功") != null }
        // Data keeps the order wolves, bears. Only f1 was in the second answer, so only it gets
        // status 1 and bears stays null.
        assertEquals(listOf(1, null), list.data.map { it.join_status })
    }
}
