/*
 * Builds the family home screen: a three-tab pager of ranking and list fragments, buttons to
 * create or join a family, and a footer that summarizes the user's own family. The view model's
 * family-info LiveData drives the layout. A non-null family fills and shows the footer; a null one
 * shows the create and join buttons and hides the footer. The activity subscribes to the default
 * EventBus between onCreate and onDestroy, so that a release event for the user's current family
 * puts the screen back into the create/join state.
 */
package com.quadabex.magpie.ui.family

import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import androidx.activity.viewModels
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.network.ApiClient
import app.widget.DialogHelper
import by.kirich1409.viewbindingdelegate.viewBinding
import com.quadabex.magpie.R
import app.databinding.FamilyTabBinding as ActivityFamilyBinding
import com.quadabex.magpie.ext.dpToPxFloat
import com.quadabex.magpie.ext.hideIfVisible
import com.quadabex.magpie.ext.show
import com.quadabex.magpie.model.FamilyCreate
import com.quadabex.magpie.model.ResBody
import com.quadabex.magpie.storage.UserMgr
import com.quadabex.magpie.ui.BaseActivity
import com.quadabex.magpie.ui.DialogHostFragment
import com.quadabex.magpie.ui.launchCatching
import com.quadabex.magpie.ui.family.index.FamilyListFragment
import com.quadabex.magpie.ui.family.index.MonthRankFragment
import com.quadabex.magpie.ui.family.index.TodayRankFragment
import com.quadabex.magpie.util.ImageLoader2
import com.quadabex.magpie.util.StatusBarUtils
import com.quadabex.magpie.util.ToastHelper as ToastUtil
import event.FamilyReleaseEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import kotlinx.coroutines.rx2.awaitSingle as o

/**
 * 家族首页
 */
class FamilyActivity : BaseActivity() {

    /**
     * The binding is resolved from the inflated layout, so it is read only after setContentView in
     * onCreate.
     */
    private val binding by viewBinding(ActivityFamilyBinding::bind)

    val viewModel: FamilyViewModel by viewModels()

    // 1: only the current fragment is resumed
    class TabPagerAdapter(private val fragments: Array<DialogHostFragment>, fm: FragmentManager) : FragmentStatePagerAdapter(fm, 1) {
        // The adapter returns the same fragment instances it was given and never builds new ones.
        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getCount(): Int {
            return fragments.size
        }

        // The titles are indexed by position and match the fragment order set in onCreate. Adding
        // a fourth fragment without a fourth title would make this throw
        // ArrayIndexOutOfBoundsException.
        override fun getPageTitle(position: Int): CharSequence? {
            return arrayOf("今日焦点", "家族列表", "家族月榜")[position]
        }
    }

    /**
     * Creating a family takes two requests. A precheck supplies the dialog text and the enable
     * flag, and a second check on confirm gates navigation to the creation screen.
     */
    private fun createFamily() {
        fun alertCreateFamily(create: FamilyCreate) {
            // The right button's label and color follow create.enable. When it is false, clicking
            // the button does nothing.
            DialogHelper.createConfirmDialog(this,
                title = "家族创立条件",
                desc = create.msg,
                txtRight = if (create.enable) "前往创立" else "末满足条创立条件",
                rightColor = if (create.enable) 0XFFF0304E.toInt() else 0XFF999999.toInt(),
                gravity = Gravity.START,
                rightClick = {
                    if (create.enable) {
                        launchCatching({
                            // awaitSingle suspends until the Single emits. If this request fails,
                            // the exception leaves the block before startActivity runs, so the
                            // user stays on this screen.
                            ApiClient.smApi.canCreateFamily().o()
                            startActivity(Intent(this@FamilyActivity, CreateFamilyActivity::class.java))
                        }, onError = {
                            // errors are ignored
                        })
                    }
                })
        }

        launchCatching({
            val resBody: ResBody<FamilyCreate> = ApiClient.smApi.getFamilyCreatePrecheck().o()
            // A null data field throws here, before any dialog is built.
            val create: FamilyCreate = resBody.data!!
            alertCreateFamily(create)

        }, onError = {
            // errors are ignored
        })
    }

    fun joinFamily() {
        // 财富等级需大于等于1级才能加入家族
        val level = UserMgr.user?.honor?.level ?: 0
        if (level < 1) {
            ToastUtil.showError(this, "财富等级大于等于1级才可以加入哦")
            return
        }
        startActivity(Intent(this, AllFamilyActivity::class.java))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration is paired with the unregister call in onDestroy; onFamilyRelease is the
        // subscriber method.
        EventBus.getDefault().register(this)
        setContentView(R.layout.activity_family)
        StatusBarUtils.setLightStatusBarIcons(this)
        // The translucent status bar is offset by the title bar so the content is not drawn under
        // it.
        StatusBarUtils.applyTranslucentWithOffset(this, 0, binding.titleBar)
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        binding.ruleImage.setOnClickListener {
            startActivity(Intent(this@FamilyActivity, FamilyRuleActivity::class.java))
        }
        binding.createText.apply {
            val bg = GradientDrawable()
            bg.setColor(0XFF4D2D98.toInt())
            bg.setStroke(1, 0XFF6E5BC3.toInt())
            bg.cornerRadius = dpToPxFloat(4f)
            background = bg
            setOnClickListener { createFamily() }
        }
        binding.footer.apply {
            val bg = GradientDrawable()
            bg.setColor(0XFF5903A3.toInt())
            // The eight values are x/y radius pairs for the top-left, top-right, bottom-right and
            // bottom-left corners. Only the top two corners are rounded, at 12dp each.
            bg.cornerRadii = floatArrayOf(
                dpToPxFloat(12f), dpToPxFloat(12f),
                dpToPxFloat(12f), dpToPxFloat(12f),
                0f, 0f, 0f, 0f
            )
            background = bg
            setOnClickListener {
                // The tap is ignored until family info has loaded with a non-null family.
                viewModel.getMyFamilyInfo()?.family?.let {
                    MyFamilyInfoActivity.start(this@FamilyActivity, it)
                }
            }
        }
        binding.joinText.apply {
            val bg = GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                intArrayOf(
                    0XFFA434F0.toInt(),
                    0XFF2B39D4.toInt()
                )
            )
            bg.cornerRadius = dpToPxFloat(4f)
            background = bg
            setOnClickListener { joinFamily() }
        }

        // The TabLayout is already linked to the pager, so tab titles come from getPageTitle once
        // this adapter is set.
        binding.viewPager.adapter = TabPagerAdapter(
            arrayOf(TodayRankFragment(), FamilyListFragment(), MonthRankFragment()),
            supportFragmentManager
        )

        // In the family branch, only the footer's visibility changes. The create and join buttons
        // keep whatever state they had.
        viewModel.getMyFamilyInfoData().observe(this) { info ->
            val family = info?.family
            if (family != null) {
                binding.footer.show()
                ImageLoader2.loadImageWithOptions(
                    this,
                    binding.coverImage,
                    family.cover,
                    ImageLoader2.smallThumbSize,
                    R.drawable.ic_family_cover_default,
                    defaultResource = R.drawable.ic_family_cover_default
                )
                binding.familyNameText.text = family.name
                binding.familyIdText.text = "家族ID：${family.id}"
                binding.familyInfoText.text = family.info
            } else {
                binding.createText.show()
                binding.joinText.show()
                binding.footer.hideIfVisible()
            }
        }

        // The load starts after the observer is attached, so its result reaches the layout through
        // the LiveData above.
        viewModel.loadMyFamilyInfo()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun onFamilyRelease(event: FamilyReleaseEvent) {
        // Events for any family other than the loaded one are ignored. The footer data is left as
        // it is and only hidden.
        if (event.familyId == viewModel.getMyFamilyInfo()?.family?.id) {
            binding.createText.show()
            binding.joinText.show()
            binding.footer.hideIfVisible()
        }
    }

}
