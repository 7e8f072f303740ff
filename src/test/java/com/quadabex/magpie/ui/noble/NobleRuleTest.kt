package com.quadabex.magpie.ui.noble

import android.content.Intent
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.quadabex.magpie.ApiServer
import com.quadabex.magpie.R
import com.quadabex.magpie.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** U18: the rules page of a type asks for that type's rules and lays out each rule's blocks; the records list one under another. */
@RunWith(RobolectricTestRunner::class)
class NobleRuleTest {
    @Test
    fun mountRulesShowTitleTextAndTables() {
        ApiServer.answer("live/mount_rule/", """{"list":[{"title":"T","content":"c","left_icon":null,
            "rich":[{"type":"table","data":[["a","b"]]},{"type":"txt","content":"x"}]}]}""")
        val intent = Intent(RuntimeEnvironment.getApplication(), NobleRuleActivity::class.java)
            .putExtra(NobleRuleActivity.EXTRA_TYPE, NobleRuleActivity.TYPE_MOUNT)
        val activity = Robolectric.buildActivity(NobleRuleActivity::class.java, intent).setup().get()
        val container = activity.findViewById<LinearLayout>(R.id.container)
        waitUntil { container.childCount > 0 }
        assertEquals("身份展示管理", activity.title.toString())
        // The title, its text row, the text table and the txt block.
        assertEquals(4, container.childCount)
    }

    @Test
    fun recordsStandOneUnderAnother() {
        ApiServer.answer("user/lord_history/", """{"list":[{"title":"a","score":1,"timestamp":0},{"title":"b","score":2,"timestamp":0}]}""")
        val activity = Robolectric.buildActivity(NobleRecordsActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        waitUntil { (list.adapter?.itemCount ?: 0) > 2 } // the two records and the footer
        list.measure(0, 0); list.layout(0, 0, 320, 800)
        assertEquals(3, list.childCount) // all in sight, none as tall as the list
    }
}
