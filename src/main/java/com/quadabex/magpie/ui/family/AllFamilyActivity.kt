/*
 * Shows three family-list tabs in a ViewPager2 and runs a one-tap apply flow. The title-bar button
 * opens a confirm dialog, and confirming shows loading and calls applyAll. The state collector
 * then dismisses loading and reports either the number of families applied to or the error
 * message.
 */
package com.quadabex.magpie.ui.family

import android.graphics.Color
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.internal.StabilityInferred
import androidx.viewpager2.adapter.FragmentStateAdapter
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.tabs.TabLayoutMediator
import com.quadabex.magpie.R
import app.databinding.TabPagerBaseBinding as ActivityAllFamilyBinding
import com.quadabex.magpie.ext.collectState
import com.quadabex.magpie.ui.BaseActivity
import com.quadabex.magpie.util.ToastHelper
import app.widget.DialogHelper.createConfirmDialog

/**
 * 全部家族
 * - 标题栏：全部家族 + 一键申请按钮
 * - 3个Tab：推荐家族/高活跃/高声望，ViewPager2
 * - 一键申请：二次确认弹窗 → 申请 → 结果
 */
@StabilityInferred(parameters = 0)
class AllFamilyActivity : BaseActivity() {
    val binding by viewBinding(ActivityAllFamilyBinding::bind)
    val viewModel by viewModels<AllFamilyViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_all_family)
        setTitle("全部家族")

        binding.apply {
            // 标题栏一键申请按钮
            titleBar.rightTv.apply {
                text = "一键申请"
                setOnClickListener { showApplyDialog() }
            }

            // Order must match the tab titles below: position 0 is recommend, 1 is active and 2 is
            // popularity. Each fragment is created once here and handed back by createFragment.
            val fragments = arrayOf(
                AllFamilyFragment.newInstance("recommend"),
                AllFamilyFragment.newInstance("active"),
                AllFamilyFragment.newInstance("popularity"),
            )

            viewPager2.adapter = object : FragmentStateAdapter(this@AllFamilyActivity) {
                override fun getItemCount() = fragments.size
                override fun createFragment(position: Int) = fragments[position]
            }

            // The titles array is indexed by position, so adding a page without adding a title
            // would index past the end and throw.
            TabLayoutMediator(tabLayout, viewPager2) { tab, position ->
                tab.text = arrayOf("推荐家族", "高活跃", "高声望")[position]
            }.attach()
        }

        // Both Success and Error dismiss the loading started in showApplyDialog; any other state
        // is ignored.
        collectState(viewModel.state) { result ->
            when (result) {
                is IdSetResult.Success -> {
                    dismissLoading()
                    // The count shown is the size of the returned id set, so three ids read as 3
                    // families. txtLeft is empty and the confirm action does nothing.
                    createConfirmDialog(
                        context = this,
                        title = "申请成功",
                        desc = "当前满足加入限制的共有${result.ids.size}个家族，已为您完成一键申请，请您耐心等待审核结果",
                        txtLeft = "",
                        txtRight = "我知道了",
                    ) {}
                }

                is IdSetResult.Error -> {
                    dismissLoading()
                    ToastHelper.showError(this, result.exception.message)
                }

                else -> {}
            }
        }
    }

    /**确认弹窗*/
    fun showApplyDialog() {
        createConfirmDialog(
            context = this,
            title = "一键申请",
            desc = "一键申请所有满足限制的家族？经族长或管理员同意后即可加入，每人可申请多个家族，但只可加入一个家族",
            txtLeft = "我再想想",
            txtRight = "确认申请",
            rightColor = Color.parseColor("#F0304E"),
        ) {
            // Loading is shown before applyAll so the collector in onCreate has loading to dismiss
            // on either outcome.
            showLoading()
            viewModel.applyAll()
        }
    }
}
