package com.quadabex.magpie.ui.family

import com.quadabex.magpie.ApiServer
import com.quadabex.magpie.ui.wealth.LiveReportIntroActivity
import com.quadabex.magpie.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** G7: a family opened by id is fetched; a member goes to my family, anyone else to its join page. */
@RunWith(RobolectricTestRunner::class)
class FamilyInfoTest {
    private fun openFamily(role: String): String? {
        ApiServer.answer("family/f1/", """{"id":"f1","name":"fam","member_count":3,"popularity":0,"max_member_count":50,"chat_badge":false,"allow_badge":false,"level":1,"role":$role}""")
        val host = Robolectric.buildActivity(LiveReportIntroActivity::class.java).setup().get()
        FamilyInfoActivity.start(host, "f1")
        waitUntil { shadowOf(host).peekNextStartedActivity() != null }
        return shadowOf(host).nextStartedActivity.component?.className
    }

    @Test
    fun aMemberOpensMyFamilyAndAnOutsiderTheJoinPage() {
        assertEquals(MyFamilyInfoActivity::class.java.name, openFamily("1"))
        assertEquals(FamilyInfoActivity::class.java.name, openFamily("null"))
    }
}
