/*
 * Lets the user pick share targets across three tabs (recent contacts, friends, groups) and then
 * share to them through MultipartChooseUGViewModel. Text typed in the search box goes to the view
 * model search that matches the tab currently shown. The top-bar button shows a loading dialog and
 * calls share(). The status collector closes that dialog and reacts to the result. The view model
 * needs a familyId extra, so launch this screen through the companion startActivity.
 */
package com.quadabex.magpie.ui.family

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.tabs.TabLayoutMediator
import com.quadabex.magpie.R
import app.databinding.SearchTabsBinding2 as ActivityMultipartChooseUgBinding
import com.quadabex.magpie.ext.launchInActivity
import com.quadabex.magpie.ui.BaseActivity
import com.quadabex.magpie.util.ToastHelper

class MultipartChooseUGActivity : BaseActivity() {

    /**
     * The binding is bound to the view set by setContentView, so it is only usable after that call
     * in onCreate.
     */
    private val binding by viewBinding(ActivityMultipartChooseUgBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_multipart_choose_ug)
        title = "分享给"
        binding.topBar.rightTv.text = "完成"
        // The loading dialog opened here is closed by the status collector below when the view
        // model emits the share result.
        binding.topBar.rightTv.setOnClickListener { //分享
            showLoadingDialog(false)
            viewModel.share()
        }
        //分页区
        // 定义 Tab 数据
        val tabTitles = arrayOf("最近", "好友", "群组")

        // 设置 ViewPager 的 Adapter
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            // The page count comes from tabTitles, so the pages and tab labels stay the same
            // length; positions run 0 to 2, so the else branch is not reached.
            override fun getItemCount(): Int = tabTitles.size
            override fun createFragment(position: Int): Fragment{
                return when (position) {
                    0 -> RecentContactFragment()
                    1 -> FriendsFragment()
                    2 -> GroupsFragment()
                    else -> RecentContactFragment()
                }
             }
        }
        // 绑定 TabLayout 和 ViewPager2
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = tabTitles[position]
        }.attach()

        binding.searchInput.addTextChangedListener(object:TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // The query goes to the search for the tab shown when the text changes. Switching tabs
            // later does not re-run it on the new tab until the text changes again.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val currentItem = binding.viewPager.currentItem
                when(currentItem){
                    0->viewModel.searchRecentContacts(s.toString())
                    1->viewModel.searchFriends(s.toString())
                    2->viewModel.searchGroups(s.toString())
                }

            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        // Every emitted status first dismisses the loading dialog. Success shows a toast and
        // closes the screen, Error shows the error's message, and any other state does nothing
        // more.
        launchInActivity(viewModel.status){
            dismissLoading()
            when(it){
                is ShareState.Success -> {
                    ToastHelper.showInfo(this, "分享成功")
                    finish()
                }
                is ShareState.Error -> {
                    ToastHelper.showError(this, it.error.message)
                }
                else -> {}
            }
        }
    }

    /**
     * The factory runs the first time viewModel is read, which is the status collection in
     * onCreate. A missing familyId extra makes the !! throw at that point.
     */
    val viewModel by viewModels<MultipartChooseUGViewModel> {
        val familyId = intent.getStringExtra("familyId")!!
        MultipartChooseUGViewModel.Factory(familyId)
    }

    companion object {

        /**
         * Stores familyId under the same key the view model factory reads.
         */
        fun startActivity(context: Context, familyId:String) {
            context.startActivity(
                Intent(context, MultipartChooseUGActivity::class.java)
                    .putExtra("familyId", familyId)
            )
        }
    }
}
