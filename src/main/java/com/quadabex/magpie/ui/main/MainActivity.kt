/*
 * Builds the bottom bar from AppConfig.tabs, with one TabItemView for each tab, and shows one
 * fragment per tab in main_container. select() keeps the views and the fragments in step. The
 * Message badge follows NotificationProvider.lastRefreshTime. The companion's starters choose
 * between a fresh task, profile completion and a plain start from the splash.
 */
package com.quadabex.magpie.ui.main

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.quadabex.magpie.AppConfig
import com.quadabex.magpie.R
import com.quadabex.magpie.push.NotificationProvider
import com.quadabex.magpie.storage.UserMgr
import com.quadabex.magpie.ui.BaseActivity
import com.quadabex.magpie.ui.feed.FeedFragment
import com.quadabex.magpie.ui.home.HomeFragment
import com.quadabex.magpie.ui.login.CompleteUserInfoActivity
import com.sankuai.waimai.router.Router

/**
 * The main screen: one fragment per tab of AppConfig.tabs, switched by the TabItemViews of the bottom bar.
 * A "link" extra is routed once the screen is up.
 */
class MainActivity : BaseActivity() {

    /**
     * Kept in the same order as AppConfig.tabs. select() and the badge observer search this list.
     */
    private val tabViews = ArrayList<TabItemView>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        val bar = findViewById<LinearLayout>(R.id.main_tabs)
        // Each tab gets an equal share of the bar's width (width 0, weight 1).
        AppConfig.tabs.forEach { tab ->
            val item = TabItemView(this, tab)
            item.setOnClickListener { select(tab) }
            bar.addView(item, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f))
            tabViews.add(item)
        }
        // first() throws if AppConfig.tabs is empty.
        select(AppConfig.tabs.first())
        NotificationProvider.lastRefreshTime.observe(this) {
            // The badge is set only if a Message tab is among the tabs. It reads the count on each
            // refresh time, not the observed value.
            tabViews.find { it.tab == TAB.Message }?.setBadgeCount(NotificationProvider.getSocialCount())
        }
        // The link is routed after the first tab is committed, so the main screen already sits
        // under whatever the link opens.
        intent.getStringExtra("link")?.also { Router.startUri(this, it) }
    }

    fun select(tab: TAB) {
        // Exactly the views whose tab equals the chosen one are marked selected.
        tabViews.forEach { it.isSelected = it.tab == tab }
        val manager = supportFragmentManager
        val transaction = manager.beginTransaction()
        // Every fragment in the manager is hidden first, so only the chosen tab remains visible
        // afterwards.
        manager.fragments.forEach { transaction.hide(it) }
        // tab.value is the fragment tag, so each tab's fragment is created once and then reused by
        // show.
        val shown = manager.findFragmentByTag(tab.value)
        if (shown == null) {
            transaction.add(R.id.main_container, createFragment(tab), tab.value)
        } else {
            transaction.show(shown)
        }
        // commitNow applies the change at once, so findFragmentByTag sees the new fragment on the
        // next select.
        transaction.commitNow()
    }

    /**
     * The when covers every TAB value, so adding one requires a branch here.
     */
    private fun createFragment(tab: TAB): Fragment = when (tab) {
        TAB.Home -> HomeFragment()
        TAB.Message -> MsgFragment()
        TAB.Feed -> FeedFragment()
        TAB.Stream -> StreamWallFragment()
        TAB.Mine -> MineFragment()
    }

    companion object {
        /**
         * NEW_TASK with CLEAR_TASK removes every activity in the task, such as the login screens,
         * before the main screen starts.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, MainActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        }

        /** After a login: a new user (no gender yet) first completes the profile, prefilled with [name] and [gender]. */
        fun start(context: Context, name: String?, gender: String?) {
            // A null user counts as having no gender, so the profile screen opens.
            if (UserMgr.user?.gender.isNullOrEmpty()) {
                context.startActivity(Intent(context, CompleteUserInfoActivity::class.java)
                    .putExtra("nameFromThirdParty", name)
                    .putExtra("gender", gender))
            } else {
                start(context)
            }
        }

        /** From the splash: the main screen on its first tab, the splash closed. */
        fun startWithDefaults(activity: Activity) {
            // No flags are set, so the back stack below the splash is kept and only the splash is
            // finished.
            activity.startActivity(Intent(activity, MainActivity::class.java))
            activity.finish()
        }

        fun startWithUserInfoCheck(activity: Activity) {
            // Passes the stored nickname and gender, so a user with a gender goes straight to the
            // cleared main screen.
            start(activity, UserMgr.user?.nickname, UserMgr.user?.gender)
        }
    }
}
