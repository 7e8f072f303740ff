/*
 * Shows three fragment lists in one container, switched by three tab buttons. Each click goes
 * through selectTab, which restyles every tab and then, in one transaction, shows the chosen
 * fragment and hides the others. Fragments are added only when first picked, tagged with their
 * index. Fragments the manager already holds replace the ones built here. onCreate must set each
 * tab's tag before the first selectTab call, since selectTab matches tabs by tag.
 */
package com.quadabex.magpie.ui.club

import android.graphics.Color
import android.os.Bundle
import by.kirich1409.viewbindingdelegate.viewBinding
import com.quadabex.magpie.R
import app.databinding.TabsActivityBinding as ActivityManageFcBinding
import com.quadabex.magpie.ext.createGreenGradient
import com.quadabex.magpie.ext.createSolidRoundRect
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.helper.AppConfig
import com.quadabex.magpie.ui.BaseActivity
import com.quadabex.magpie.ui.DialogHostFragment
import com.quadabex.magpie.ui.main.WebActivity

class MyFCActivity : BaseActivity() {
    private val binding by viewBinding(ActivityManageFcBinding::bind)
    /**
     * -1 matches no tab index, so the first selectTab(0) call always runs.
     */
    private var selectedTab = -1
    private val fragments = arrayListOf<DialogHostFragment>(
        TypedFCMembersFragment.newInstance(needActive = true),
        TypedFCMembersFragment.newInstance(needActive = false),
        AllFcFansFragment(),
    )

    private fun selectTab(index: Int) {
        // A tap on the tab that is already selected does nothing.
        if (selectedTab == index) return
        selectedTab = index
        val tabs = arrayOf(binding.tab0, binding.tab1, binding.tab2)
        for (i in 0..2) {
            val tab = tabs[i]
            if (tab.tag == index) {
                tab.background = createGreenGradient(dpToPx(20))
                tab.setTextColor(Color.WHITE)
            } else {
                tab.background = createSolidRoundRect(
                    dpToPx(20),
                    AppConfig.dimenBorder
                )
                tab.setTextColor(AppConfig.dimenHuge)
            }
        }
        val fm = supportFragmentManager
        val transaction = fm.beginTransaction()
        // Restored fragments, found under tags "0" to "2", take the place of the new ones, so no
        // second copy is added over them.
        for (i in fragments.indices) (fm.findFragmentByTag(i.toString()) as? DialogHostFragment)?.let { fragments[i] = it }
        val fragment = fragments[index]
        // Tab 2's first pick adds its fragment under tag "2"; later picks only show it.
        if (!fragment.isAdded) {
            transaction.add(R.id.container, fragment, index.toString())
        } else transaction.show(fragment)

        val otherFragments = fragments
            .filter { it != fragment }
        for (f in otherFragments) {
            // Only fragments that are added and still visible need hiding.
            if (f.isAdded && !f.isHidden) {
                transaction.hide(f)
            }
        }
        transaction.commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_manage_fc)
        title = "我的粉丝团"
        binding.tab1.text = "申请退团"
        binding.tab2.text = "全部粉丝"

        val tabs = arrayOf(binding.tab0, binding.tab1, binding.tab2)
        for ((i, tm) in tabs.withIndex()) {
            // The tag holds the index that selectTab matches, and the listener reads it back as an
            // Int.
            tm.tag = i
            tm.setOnClickListener {
                val tag = it.tag as Int
                selectTab(tag)
            }
        }
        selectTab(0)
        binding.btnQuestion.setOnClickListener {
            startActivity(WebActivity.createIntent(this, "https://cdn.example/app/fans_club/save_fans.html"))
        }
    }
}
