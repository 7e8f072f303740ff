package com.quadabex.magpie.ui.msg

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.UserInfoBinding2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.quadabex.magpie.ApiServer
import com.quadabex.magpie.R
import com.quadabex.magpie.logIn
import com.quadabex.magpie.ui.user.HomePageActivity
import com.quadabex.magpie.ui.user.LikeListActivity
import com.quadabex.magpie.waitUntil
import event.UserLikeEvent
import java.util.Calendar
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** M2: the people I like are listed; a row opens that user's profile. */
@RunWith(RobolectricTestRunner::class)
class LikeListTest {
    @Test
    fun likedUserOpensTheProfile() {
        logIn()
        ApiServer.answer("user/relation/", """{"next":null,"list":[{"id":"8","uid":8,"nickname":"bob","gender":"b","height":0,"weight":0,"birthday":"1990-01-01"}]}""")
        val intent = LikeListActivity.createIntent(RuntimeEnvironment.getApplication(), "like", 1)
        val activity = Robolectric.buildActivity(LikeListActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        waitUntil { list.findViewHolderForAdapterPosition(0) != null }
        val age = Calendar.getInstance().get(Calendar.YEAR) - 1990 // an adult's age, from the birthday
        // The info text must be exactly the age followed by 岁, so a height and weight of 0 add
        // nothing to it.
        assertEquals("${age}岁", DataBindingUtil.getBinding<UserInfoBinding2>(list.findViewHolderForAdapterPosition(0)!!.itemView)!!.userInfoText.text.toString())
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(HomePageActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun aUserNoLongerLikedLeavesTheList() {
        logIn()
        // This entry leaves out height, weight and birthday, so the row must still bind without
        // them.
        ApiServer.answer("user/relation/", """{"next":null,"list":[{"id":"8","uid":8,"nickname":"bob","gender":"b"}]}""")
        val intent = LikeListActivity.createIntent(RuntimeEnvironment.getApplication(), "like", 1)
        val activity = Robolectric.buildActivity(LikeListActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        waitUntil { list.findViewHolderForAdapterPosition(0) != null } // a row without height or weight
        EventBus.getDefault().post(UserLikeEvent("8", false)) // unliked on the profile
        // No wait comes before this check, so the test relies on the event being handled within
        // post, on the test's own thread.
        assertEquals(0, (list.adapter as BaseQuickAdapter<*, *>).data.size)
    }
}
