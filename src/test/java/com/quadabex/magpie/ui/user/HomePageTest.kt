/*
 * Drives one user's profile screen under Robolectric. A logged-in user with three swipes opens
 * user 8's page from createIntentByUserId, then waits for the name to show and for the picture
 * frame to hold three buttons. It taps the third button and expects the like reply's paired flag
 * to leave the loaded user with relation "pair".
 */
package com.quadabex.magpie.ui.user

import android.view.ViewGroup
import com.quadabex.magpie.ApiServer
import com.quadabex.magpie.R
import com.quadabex.magpie.Screens
import com.quadabex.magpie.logIn
import com.quadabex.magpie.model.User
import com.quadabex.magpie.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** U6: a profile loads the user and its buttons; "like" sends the like and a pair becomes the relation. */
@RunWith(RobolectricTestRunner::class)
class HomePageTest {
    @Test
    fun profileLikeButtonLikesTheUser() {
        logIn(User(id = "7", uid = 7, nickname = "n", gender = "g", available_swipe_count = 3))
        ApiServer.answer("user/8/", """{"id":"8","uid":8,"nickname":"bob","gender":"b","user_relation":""}""")
        // The like reply reports paired true, which the test waits to see as user_relation "pair";
        // its swipe_count of 2 compares with the 3 the login gave.
        ApiServer.answer("user/8/like_v2/", """{"paired":true,"swipe_count":2}""")
        val intent = HomePageActivity.createIntentByUserId(RuntimeEnvironment.getApplication(), "8")
        val activity = Robolectric.buildActivity(HomePageActivity::class.java, intent).setup().get()
        val bottom = activity.findViewById<ViewGroup>(R.id.picture_frame)
        waitUntil { bottom.childCount == 3 }
        waitUntil { "bob" in Screens.texts(activity.window.decorView) } // the header, the list's first row
        bottom.getChildAt(2).performClick()
        waitUntil { activity.user?.user_relation == "pair" }
        // The picture frame still has exactly three children after the pair is made.
        assertEquals(3, bottom.childCount)
    }
}
