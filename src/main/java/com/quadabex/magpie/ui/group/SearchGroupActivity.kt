/*
 * Searches for groups by keyword or group number and lists the results in a GroupAdapter whose
 * join mode depends on the user's VIP state and on the query text. The keyboard's search action
 * calls search, which fetches the results and replaces the list. An observer on the user data
 * recomputes join mode from the current search text whenever the user changes. GroupHelper sends
 * quit, kick, disband and update events back into the adapter, and the VIP button shows only when
 * join mode is on and there are results.
 */
package com.quadabex.magpie.ui.group

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.inputmethod.EditorInfo
import by.kirich1409.viewbindingdelegate.viewBinding
import com.quadabex.magpie.R
import app.databinding.SearchBinding as ActivitySearchUserBinding
import com.quadabex.magpie.model.DataGroup
import com.quadabex.magpie.model.DataList
import com.quadabex.magpie.storage.UserMgr
import com.quadabex.magpie.ui.BaseActivity
import com.quadabex.magpie.ui.repayment.OpenVipFragment
import com.quadabex.magpie.util.KeyboardUtil
import com.quadabex.magpie.util.RxTransformers
import com.quadabex.magpie.util.ToastHelper
import com.quadabex.magpie.ext.createTitledView
import com.quadabex.magpie.ext.showOrHide
import io.reactivex.android.schedulers.AndroidSchedulers
import app.network.ApiClient

class SearchGroupActivity : BaseActivity() {

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, SearchGroupActivity::class.java)
            context.startActivity(intent)
        }
    }

    private val binding by viewBinding(ActivitySearchUserBinding::bind)
    lateinit var groupUIHelper: GroupHelper
    lateinit var adapterBase: GroupAdapter
    private val emptyView by lazy { createTitledView("未搜索到群") }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search_user)

        binding.searchBar.hint = "请输入关键词或群号搜索"
        // These callbacks read adapterBase only when an event fires, so assigning it a few lines
        // below works as long as no group event arrives before that assignment.
        groupUIHelper = GroupHelper(this, object : GroupEventAdapter() {

            override fun onQuit(id: String) {
                adapterBase.quitGroup(id)
            }

            override fun onKick(id: String) {
                adapterBase.removeById(id)
            }

            override fun onDisband(id: String) {
                adapterBase.removeById(id)
            }

            override fun onGroupUpdated(updateGroup: DataGroup) {
                adapterBase.updateGroup(updateGroup)
            }
        })

        binding.btnOpenVip.setOnClickListener {
            OpenVipFragment.newInstance(7)
                .showIn(this)
        }
        adapterBase = GroupAdapter(groupUIHelper)
        binding.recyclerView.adapter = adapterBase

        // Returning true consumes every editor action, not only the search action.
        binding.searchBar.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search()
            }
            true
        }
        // Applies the same rule as search. Join mode is on only for a non-VIP user whose query has
        // a non-digit character, so "fish" turns it on and "12345" turns it off.
        // notifyDataSetChanged then rebinds the rows under the new mode.
        UserMgr.userLiveData.observe(this) {
            if (it != null) {
                val key = binding.searchBar.text.trim().toString()
                val top = it.is_vip == true
                var mode = false
                if (!top) {
                    if (!TextUtils.isDigitsOnly(key))
                        mode = true
                }
                adapterBase.joinMode = mode
                adapterBase.notifyDataSetChanged()
                binding.btnOpenVip.showOrHide(adapterBase.joinMode && adapterBase.data.isNotEmpty())
            }
        }
    }

    fun search() {
        KeyboardUtil.hideKeyboard(binding.searchBar)
        val key = binding.searchBar.text.trim().toString()

        // Empty or whitespace-only input sends no request and keeps the current list.
        if (key.isNotEmpty()) {
            showLoading()
            ApiClient.smApi.searchGroups(key)
                .compose(RxTransformers.unwrapToMain())
                .compose(RxTransformers.disposeOnSubscribe(disposables))
                .compose(RxTransformers.delay2(400L))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    // Runs after both success and error, so the loading indicator never stays up.
                    dismissLoading()
                }
                .subscribe({ dataList: DataList<DataGroup> ->
                    if (!adapterBase.hasEmptyView()) {
                        adapterBase.setEmptyView(emptyView)
                    }
                    // All matches come in one response, so load-more is ended at once.
                    adapterBase.loadMoreModule.loadMoreEnd(true)
                    // Without a logged-in user the search is treated as non-VIP
                    var top = true
                    val user = UserMgr.user
                    if (user != null) {
                        top = !(user.is_vip == true)
                    }
                    var mode = false
                    if (top) {
                        if (!TextUtils.isDigitsOnly(key)) {
                            mode = true
                        }
                    }
                    adapterBase.joinMode = mode
                    // A null list becomes an empty one, which shows the empty view and hides the
                    // VIP button.
                    adapterBase.setList(dataList.list ?: arrayListOf())
                    binding.btnOpenVip.showOrHide(adapterBase.joinMode && adapterBase.data.isNotEmpty())
                }, {
                    ToastHelper.showError(this, it.message)
                })
        }
    }
}
