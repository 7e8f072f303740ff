/*
 * Shows recent contacts as a list of users and groups whose selection lives in a view model scoped
 * to the host activity. Once the view exists, the fragment watches the contacts result while
 * started and turns each success into MemberGroup rows for the adapter. The adapter gets this
 * fragment as its listener, so its callbacks read and toggle selection in that shared view model.
 */
package com.quadabex.magpie.ui.family

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import by.kirich1409.viewbindingdelegate.viewBinding
import com.quadabex.magpie.R
import app.databinding.RefreshListBinding11 as FragmentListBinding
import com.quadabex.magpie.ext.observeWhenFragment
import com.quadabex.magpie.model.DataGroup
import com.quadabex.magpie.model.User
import com.quadabex.magpie.ui.DialogHostFragment
import com.quadabex.magpie.util.ToastHelper

/**
 * 最近联系人列表，用于选择用户或群组
 */
class RecentContactFragment : DialogHostFragment(), MemberActionListener {

    val binding: FragmentListBinding by viewBinding(FragmentListBinding::bind)

    val adapter: UserGroupAdapter by lazy { UserGroupAdapter(this) }

    /**
     * Scoped to the activity, so other fragments in the same activity see the same selection and
     * contacts.
     */
    val viewModel: MultipartChooseUGViewModel by activityViewModels()

    //选中用户或群组，失败时提示原因
    override fun onMemberSelected(ug: MemberGroup) {
        try {
            // Any RuntimeException from the toggle becomes an error toast with its message instead
            // of a crash.
            viewModel.toggleSelection(ug)
        } catch (ex: RuntimeException) {
            ex.message.let { ToastHelper.showError(requireContext(), it) }
        }
    }

    override fun isMemberAllowed(ug: MemberGroup): Boolean {
        // Answers with the entry's current selection state in the shared view model.
        return viewModel.isSelected(ug)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout is inflated here and the binding delegate binds to this view afterwards.
        return inflater.inflate(R.layout.fragment_list, container, false)
    }

    override fun onResume() {
        super.onResume()
        //重新刷新列表
        adapter.notifyDataSetChanged()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Pull-to-refresh is turned off; rows come only from the observed contacts result.
        binding.refreshLayout.isEnabled = false
        binding.recyclerView.adapter = adapter
        // Updates are delivered only while the fragment is at least STARTED.
        observeWhenFragment(viewModel.contacts, Lifecycle.State.STARTED) { value ->
            when (value) {
                is ContactsResult.Success -> {
                    // Entries that are neither User nor DataGroup are skipped, so every row has
                    // a user or a group.
                    val items = value.recentContacts.mapNotNull {
                        when (it) {
                            is User -> {
                                MemberGroup(it, null)
                            }
                            is DataGroup -> {
                                MemberGroup(null, it)
                            }
                            else -> null
                        }
                    }
                    // Replaces the whole adapter list with the new rows.
                    adapter.setNewInstance(items.toMutableList())
                }
                // While loading, the rows already shown stay unchanged.
                ContactsResult.Loading -> {}
            }
        }
    }

}
