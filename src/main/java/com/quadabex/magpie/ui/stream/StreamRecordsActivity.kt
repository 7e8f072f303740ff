/*
 * Shows one user's stream records as a two-column grid that pages through StreamRecordsViewModel.
 * The user id arrives in an intent extra written by start and is handed to the view model before
 * the first refresh. Pull-to-refresh and the adapter's load-more listener both call the view
 * model, and each pageState emission is bound back into the adapter along with a shared empty
 * view. While the activity exists it also listens on EventBus and drops records that are reported
 * as deleted.
 */
package com.quadabex.magpie.ui.stream

import com.quadabex.magpie.ext.collectFlow
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.quadabex.magpie.R
import app.databinding.RefreshTitleBinding as ActivitySimpleListBinding
import com.quadabex.magpie.ext.bindPageResult
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.model.DataStream
import com.quadabex.magpie.ui.BaseActivity
import com.quadabex.magpie.ui.main.StreamItemAdapter
import com.quadabex.magpie.widget.CenterDrawableTextView
import event.RecordDeleteEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class StreamRecordsActivity : BaseActivity() {

    private val viewModel by viewModels<StreamRecordsViewModel>()
    private val adapter by lazy { createAdapter() }
    private val emptyView by lazy { createEmptyView() }
    private val binding by viewBinding(ActivitySimpleListBinding::bind)
    /**
     * Set in onCreate from the intent extra, so reading it before onCreate runs throws.
     */
    lateinit var userId: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_simple_list)
        setTitle("直播回放")

        // The !! throws if the activity was launched without the extra, which start always
        // supplies.
        userId = intent.getStringExtra(EXTRA_USER_ID)!!
        // This must come before the refresh below, because fetchPage reads userId and would
        // otherwise request an empty id.
        viewModel.userId = userId

        binding.recyclerView.layoutManager = GridLayoutManager(this, 2)
        binding.recyclerView.adapter = adapter
        binding.refreshLayout.setOnRefreshListener { refreshRecords() }
        // Shows the refresh spinner by hand for the first load, since refresh() is called directly
        // and not through a pull gesture.
        binding.refreshLayout.isRefreshing = true
        viewModel.refresh()

        // Each page state is handed to bindPageResult together with the single lazily built empty
        // view.
        collectFlow(viewModel.pageState) {
            adapter.bindPageResult(it, emptyView)
        }

        // Paired with the unregister in onDestroy so the bus does not keep delivering events to a
        // destroyed activity.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    // Removes a deleted record from the list if it is currently shown
    @Subscribe
    fun onRecordDelete(event: RecordDeleteEvent) {
        // indexOfFirst gives -1 when the deleted record is not in the loaded pages, so that case
        // is skipped.
        val index = adapter.data.indexOfFirst { it.id == event.id }
        if (index > -1) {
            adapter.removeAt(index)
        }
    }

    private fun createAdapter() = StreamItemAdapter().apply {
        loadMoreModule.setOnLoadMoreListener { loadMoreRecords() }
    }

    private fun loadMoreRecords() {
        viewModel.loadMore()
    }

    private fun refreshRecords() {
        viewModel.refresh()
    }

    private fun createEmptyView(): CenterDrawableTextView {
        return CenterDrawableTextView(this).apply {
            setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_empty_data, 0, 0)
            compoundDrawablePadding = dpToPx(15)
            text = "暂无直播回放..."
            setTextColor(0xFF5E5E68.toInt())
            textSize = 14f
            gravity = Gravity.CENTER
        }
    }

    companion object {
        /**
         * The same key is used by start to write the id and by onCreate to read it.
         */
        const val EXTRA_USER_ID = "extra_user_id"

        fun start(context: Context, userId: String) {
            val intent = Intent(context, StreamRecordsActivity::class.java)
            intent.putExtra(EXTRA_USER_ID, userId)
            context.startActivity(intent)
        }
    }
}
