/*
 * Tests the props screen with a single owned mount, Horse, that is not in use. Once the mount
 * section is laid out, tapping the prop must request the drive path for m1. The prop must then
 * show its driving label, with the prop's name as its status text.
 */
package com.quadabex.magpie.ui.noble

import android.view.View
import android.view.ViewGroup
import com.quadabex.magpie.ApiServer
import com.quadabex.magpie.R
import com.quadabex.magpie.logIn
import com.quadabex.magpie.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** U19: my props are listed by type, and tapping an owned mount drives it. */
@RunWith(RobolectricTestRunner::class)
class IdentityManageTest {
    @Test
    fun ownedMountIsDriven() {
        logIn()
        ApiServer.answer("live/props/", """{"mount":[{"id":"m1","name":"Horse","is_use":false,"icon":"","has_txt":"x","is_has":true,"type":0}]}""")
        val activity = Robolectric.buildActivity(IdentityManageActivity::class.java).setup().get()
        val container = activity.findViewById<ViewGroup>(R.id.ll_action)
        waitUntil { container.childCount == 2 } // the title of 我的入场坐骑 and its grid
        // Child 1 of ll_action is the grid, and that grid's first child is the Horse prop.
        val prop = (container.getChildAt(1) as ViewGroup).getChildAt(0)
        prop.performClick()
        // The path holds m1, the prop's id from the canned answer.
        waitUntil { ApiServer.requests.any { it.path == "/api/live/m1/mount_drive_v1/" } }
        waitUntil { prop.findViewById<View>(R.id.tv_device_name).visibility == View.VISIBLE } // 驾驶中
        // The status text holds the mount's name from the canned answer.
        assertEquals("Horse", prop.findViewById<android.widget.TextView>(R.id.tv_device_status).text.toString())
    }
}
