/*
 * Hosts three pages behind three tab buttons: TypedFCsFragment(true), TypedFCsFragment(false) and
 * AutoAccompanyFCsFragment. Each page is added to the container on its first selection, tagged
 * with its index as a string. After that it is only shown or hidden, so it keeps its state. On
 * re-creation, pages the fragment manager already holds are found by tag and replace the fresh
 * instances, so none are added twice. A question button opens a rules web page.
 */
package com.quadabex.magpie.ui.club

import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.createBlueGradient
import com.quadabex.magpie.ext.createSolidRoundRect
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.helper.AppConfig
import com.quadabex.magpie.ui.BaseActivity
import com.quadabex.magpie.ui.DialogHostFragment
import com.quadabex.magpie.ui.main.WebActivity
import app.databinding.TabsActivityBinding

class ManageFCActivity : BaseActivity() {

    private val binding by viewBinding(TabsActivityBinding::bind)
    /**
     * -1 means no tab is selected yet, so the first selectTab(0) is not skipped.
     */
    private var selectedIndex = -1
    /**
     * List order must match the tab index and the fragment tag used in selectTab.
     */
    val fragments: ArrayList<DialogHostFragment> = arrayListOf(
        TypedFCsFragment.newInstance(true),
        TypedFCsFragment.newInstance(false),
        AutoAccompanyFCsFragment()
    )

    private fun onTabClick(view: View) {
        // The tag was set to the tab's Int index in onCreate.
        selectTab(view.tag as Int)
    }

    private fun selectTab(index: Int) {
        // Tapping the tab that is already selected does nothing.
        if (selectedIndex == index) {
            return
        }
        selectedIndex = index
        val tabs = arrayOf(binding.tab0, binding.tab1, binding.tab2)
        for (i in tabs.indices) {
            val tab = tabs[i]
            if (tab.tag == index) {
                tab.background = createBlueGradient(20.dpToPx())
                tab.setTextColor(AppConfig.instance.dimenTiny)
            } else {
                tab.background = createSolidRoundRect(20.dpToPx(), AppConfig.instance.dimenBorder)
                tab.setTextColor(AppConfig.instance.textSecondaryColor())
            }
        }

        // Show the selected page and hide every other page that is currently visible
        val trans = supportFragmentManager.beginTransaction()
        val curTab = fragments[index]
        if (!curTab.isAdded) {
            // The tag index.toString() is what onCreate looks up after re-creation.
            trans.add(binding.container.id, curTab, index.toString())
        } else {
            trans.show(curTab)
        }
        fragments.filter { it != curTab }.forEach { prevTab ->
            if (prevTab.isAdded && !prevTab.isHidden) {
                trans.hide(prevTab)
            }
        }
        // commit schedules the transaction; it is not applied immediately.
        trans.commit()
    }

    private fun onRuleClick(view: View) {
        startActivity(
            WebActivity.createIntent(
                this,
                "https://cdn.example/app/fans_club/active_rule.html"
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.manage_fc_activity)

        val tabViews = arrayOf(binding.tab0, binding.tab1, binding.tab2)
        for ((index, tab) in tabViews.withIndex()) {
            tab.tag = index
            tab.setOnClickListener(::onTabClick)
        }

        // Pages restored by the fragment manager take the place of the fresh instances.
        for (i in fragments.indices) {
            (supportFragmentManager.findFragmentByTag(i.toString()) as? DialogHostFragment)?.let {
                fragments[i] = it
            }
        }

        // selectedIndex is not saved, so after re-creation tab 0 is selected again. Its restored
        // page is shown and the others are hidden.
        selectTab(0)

        binding.btnQuestion.setOnClickListener(::onRuleClick)
    }
}
