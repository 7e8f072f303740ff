/*
 * Shows recommended groups in a pull-to-refresh list, loading them when the screen opens and
 * appending more on load-more. GroupHelper is built with a listener that applies quit, kick,
 * disband and update events straight to the adapter, so the list stays in step without a reload.
 * Refresh and load-more both call loadGroups, and its reset flag decides whether the list is
 * replaced or appended to.
 */
package com.quadabex.magpie.ui.group

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.quadabex.magpie.R
import app.databinding.ListPageBinding5 as ActivityGroupsRecommendBinding
import com.quadabex.magpie.model.DataGroup
import com.quadabex.magpie.ui.BaseActivity
import com.quadabex.magpie.util.RxTransformers
import com.quadabex.magpie.util.ToastHelper
import app.network.ApiClient

class RecommendGroupsActivity : BaseActivity() {

    private val binding by viewBinding(ActivityGroupsRecommendBinding::bind)
    private lateinit var adapterBase: GroupAdapter

    private lateinit var groupHelper: GroupHelper
    private var lastId = ""

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, RecommendGroupsActivity::class.java)
            context.startActivity(intent)
        }
    }

    fun createGroup(view: View) {
        CreateGroupActivity.start(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_groups_recommend)

        // The listener is built before GroupHelper and the adapter. Its callbacks use adapterBase,
        // which is assigned just below, so they rely on events arriving after onCreate has
        // finished.
        val listener = object : GroupEventAdapter() {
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
        }
        groupHelper = GroupHelper(this, listener)
        adapterBase = GroupAdapter(groupHelper)
        binding.recyclerView.adapter = adapterBase

        adapterBase.loadMoreModule.setOnLoadMoreListener {
            loadGroups(reset = false)
        }
        binding.refreshLayout.setOnRefreshListener {
            loadGroups(reset = true)
        }

        // The spinner is turned on by hand because calling loadGroups directly does not set off
        // the refresh listener.
        binding.refreshLayout.isRefreshing = true
        loadGroups(reset = true)
    }


    fun toSearchGroup(view: View) {
        SearchGroupActivity.start(this)
    }

    private fun loadGroups(reset: Boolean) {
        if (reset) {
            lastId = ""
        }
        ApiClient.smApi.getRecommendedGroups()   // DataList<DataGroup>
            .compose(RxTransformers.disposeOnSubscribe(disposables))
            .compose(RxTransformers.delay2(400))
            .compose(RxTransformers.unwrapToMain())
            .subscribe({
                // A reset replaces the whole list. Load-more appends, using an empty list when the
                // response has no list.
                if (reset) {
                    adapterBase.setList(it.list)
                } else {
                    adapterBase.addData(it.list ?: mutableListOf())
                }
                // Every success ends the load-more state with its footer hidden. The refresh
                // spinner is cleared after either branch.
                adapterBase.loadMoreModule.loadMoreEnd(true)  // 这里，true 就是隐藏尾部
                binding.refreshLayout.isRefreshing = false
            }, {
                ToastHelper.showError(this, it.message)
                binding.refreshLayout.isRefreshing = false
                // Only a failed load-more puts the footer into its failed state. A failed refresh
                // just shows the error and stops the spinner.
                if (!reset) {
                    adapterBase.loadMoreModule.loadMoreFail()
                }
            })
    }

}
