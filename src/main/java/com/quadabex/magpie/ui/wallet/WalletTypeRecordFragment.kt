/*
 * Shows one paged list of wallet, red-packet or package records, chosen by the "main_type" and
 * "sub_type" arguments set in newInstance. onViewCreated picks the matching view model, adapter
 * and empty-state view, passes subType to the view model, and wires refresh and load-more to the
 * view model's refresh and loadMore. It collects the view model's pageState and binds each result
 * into the adapter. The first resume shows the refresh spinner and loads the first page.
 */
package com.quadabex.magpie.ui.wallet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.bindPageResult
import com.quadabex.magpie.ext.createTitledView
import com.quadabex.magpie.ext.launchInFragment
import com.quadabex.magpie.ui.DialogHostFragment
import app.databinding.RefreshTitleBinding as RefreshListBinding

/**
 * T and VM are not checked: the view model is cast to VM, and the adapter is later cast to use T.
 */
class WalletTypeRecordFragment<T, VM : WalletPageViewModel<T>> : DialogHostFragment() {

    private lateinit var binding: RefreshListBinding
    private lateinit var emptyView: View
    /**
     * Set in onViewCreated, so onFirstResume and the listeners can only run after that.
     */
    private lateinit var viewModel: VM

    override fun onFirstResume() {
        // Setting isRefreshing shows the spinner without calling the refresh listener, so
        // refresh() is called directly here, and only once.
        binding.refreshLayout.isRefreshing = true
        viewModel.refresh()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with no parent and not attached, and the fragment returns it as its root.
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_simple_list, null, false)
        return binding.root
    }

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val subType = requireArguments().getInt("sub_type")
        // For example, "packet" with sub_type 1 gives PacketRSViewModel, PacketRecordAdapter(1)
        // and the red-packet empty text.
        val adapter: BaseQuickAdapter<*, *> = when (requireArguments().getString("main_type")) {
            "packet" -> {
                viewModel = ViewModelProvider(this).get(PacketRSViewModel::class.java) as VM
                emptyView = requireContext().createTitledView("暂无红包记录")

                PacketRecordAdapter(subType)
            }

            "package" -> {
                viewModel = ViewModelProvider(this).get(PackageRSViewModel::class.java) as VM
                emptyView = requireContext().createTitledView("暂无包裹记录")
                PackageRSAdapter()
            }

            // Any other (or missing) main type shows the wallet records
            else -> {
                viewModel = ViewModelProvider(this).get(WalletRSViewModel::class.java) as VM
                // The label is 钻石 when subType is 0 and 收入 for any other value, which matches the
                // two display modes of WalletRecordAdapter.
                emptyView = requireContext().createTitledView("暂无${if (subType == 0) "钻石" else "收入"}记录")

                WalletRecordAdapter(subType)
            }
        }

        // Called before pageState is collected, so the view model has subType before any page is
        // bound.
        viewModel.setBalance(subType)
        // Both listeners call companion helpers with this fragment, and those helpers read its
        // viewModel.
        adapter.loadMoreModule.setOnLoadMoreListener { loadMore(this) }
        binding.refreshLayout.setOnRefreshListener { refreshData(this) }

        binding.recyclerView.adapter = adapter
        binding.recyclerView.setHasFixedSize(true)

        // Each page state is bound into the adapter, and the stored empty view is passed for an
        // empty result.
        launchInFragment(viewModel.pageState) { (adapter as BaseQuickAdapter<T, BaseViewHolder>).bindPageResult(it, getEmptyView(this)) }
    }

    companion object {

        /**
         * Both type parameters become Any, so onViewCreated's casts decide the actual view model
         * and adapter.
         */
        fun newInstance(mainType: String, subType: Int) =
            WalletTypeRecordFragment<Any, WalletPageViewModel<Any>>().also {
                it.arguments = Bundle().also { bundle ->
                    bundle.putString("main_type", mainType)
                    bundle.putInt("sub_type", subType)
                }
            }

        @JvmStatic
        private fun loadMore(that: WalletTypeRecordFragment<*, *>) {
            that.viewModel.loadMore()
        }

        @JvmStatic
        private fun refreshData(that: WalletTypeRecordFragment<*, *>) {
            that.viewModel.refresh()
        }

        @JvmStatic
        private fun getEmptyView(that: WalletTypeRecordFragment<*, *>) = that.emptyView
    }
}
