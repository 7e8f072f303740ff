/*
 * Lists user groups from an activity-scoped view model and lets the user toggle their selection.
 * loadOnce shows the spinner and requests the groups, and the collector in onViewCreated renders
 * each result. The adapter reports taps back through the listener methods, which pass them to the
 * same view model.
 */
package com.quadabex.magpie.ui.family

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.quadabex.magpie.R
import app.databinding.RefreshListBinding11 as FragmentListBinding
import com.quadabex.magpie.ext.launchInFragment
import com.quadabex.magpie.ui.LoadOnResumeActivity
import com.quadabex.magpie.util.showError

class GroupsFragment : LoadOnResumeActivity(), MemberActionListener {

    private val binding: FragmentListBinding by viewBinding(FragmentListBinding::bind)

    private val viewModel: MultipartChooseUGViewModel by activityViewModels()

    val adapter by lazy {
        UserGroupAdapter(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.fragment_list,
            container, false)
    }

    override fun onResume() {
        super.onResume()
        // Rebinds every row each time the fragment resumes.
        adapter.notifyDataSetChanged()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.adapter = adapter
        binding.refreshLayout.setOnRefreshListener {
            refreshData()
        }

        // A success wraps each group with a null first field, stops the spinner and disables
        // pull-to-refresh. An error only stops the spinner, so the swipe stays available for a
        // retry, and other states are ignored.
        launchInFragment(viewModel.groups) {
            when (it) {
                is GroupListResult.Success -> {
                    binding.refreshLayout.apply {
                        isRefreshing = false
                        isEnabled = false
                    }
                    adapter.setList(it.groups.map { ug ->
                        MemberGroup(null, ug)
                    })
                }
                is GroupListResult.Error -> {
                    binding.refreshLayout.isRefreshing = false
                    requireContext().showError(it.error.message)
                }
                else -> {}
            }
        }
    }

    override fun loadOnce() {
        super.loadOnce()
        // Both result branches of the collector clear this spinner.
        binding.refreshLayout.isRefreshing = true
        viewModel.getGroups()
    }

    private fun refreshData() {
        viewModel.getGroups()
    }


    override fun onMemberSelected(ug: MemberGroup) {
        // A RuntimeException from toggling is shown as an error message instead of propagating.
        try {
            viewModel.toggleSelection(ug)
        } catch (e: RuntimeException) {
            requireContext().showError(e.message)
        }
    }

    /**
     * Reports whether the view model currently holds this group as selected.
     */
    override fun isMemberAllowed(ug: MemberGroup): Boolean {
        return viewModel.isSelected(ug)
    }

}
