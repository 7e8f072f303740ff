/*
 * Shows the user's friends from a view model shared across the activity and lets each one be
 * toggled as selected. loadOnce starts the first fetch with the spinner shown, and pull-to-refresh
 * repeats the fetch. The collected friends flow either fills the adapter or shows the error as a
 * toast. Selection state lives in the view model, and the adapter reads it through the listener
 * callbacks.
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
import com.quadabex.magpie.util.ToastHelper

class FriendsFragment : LoadOnResumeActivity(), MemberActionListener {

    /**
     * Scoped to the activity, so other fragments of the same activity share this selection state.
     */
    private val viewModel: MultipartChooseUGViewModel by activityViewModels()

    private val binding by viewBinding(FragmentListBinding::bind)

    val adapter by lazy {
        UserGroupAdapter(this)
    }


    override fun loadOnce() {
        super.loadOnce()
        binding.refreshLayout.isRefreshing = true
        viewModel.getFriends()
    }

    override fun onMemberSelected(ug: MemberGroup) {
        try {
            viewModel.toggleSelection(ug)
        } catch (e: RuntimeException) {
            // toggleSelection signals a refused toggle by throwing, and its message becomes the
            // toast text.
            ToastHelper.showError(requireContext(), e.message)
        }
    }

    override fun isMemberAllowed(ug: MemberGroup): Boolean {
        return viewModel.isSelected(ug)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_list, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Rebinds every row so selection marks match the shared view model on return.
        adapter.notifyDataSetChanged()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.adapter = adapter
        binding.refreshLayout.setOnRefreshListener { viewModel.getFriends() }
        launchInFragment(viewModel.friends) {
            when (it) {
                is UserListResult.Success -> {
                    binding.refreshLayout.isRefreshing = false
                    // Pull-to-refresh is turned off after a success but stays on after an error,
                    // so the user can retry.
                    binding.refreshLayout.isEnabled = false
                    // Each user is wrapped with a null second argument before being handed to the
                    // adapter.
                    adapter.setList(it.users.map { user -> MemberGroup(user, null) })
                }
                is UserListResult.Error -> {
                    binding.refreshLayout.isRefreshing = false
                    ToastHelper.showError(requireContext(), it.error.message)
                }
                else -> {}
            }
        }
    }

}
