/*
 * A bottom sheet that lists the members of one family, loaded page by page from the API with the
 * sort key "-week_active", and lets the user narrow the loaded members by nickname. Tapping a
 * member passes its id and nickname to a callback and dismisses the sheet. loadMembers fills the
 * adapter and keeps members and nextCursor in step with it. The search watcher reads those same
 * two fields to switch between the full list and a filtered copy. Create it through newInstance,
 * because familyId is read from the arguments on first use.
 */
package com.quadabex.magpie.ui.family

import kotlinx.coroutines.rx2.awaitSingle
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.BadgeAvatarBinding
import app.databinding.SearchListBinding3
import app.network.ApiClient
import app.widget.PeekSheetDialogFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.BindingQuickAdapter
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.dpToPxFloat
import com.quadabex.magpie.ext.finishLoadMore
import com.quadabex.magpie.ext.launchInFragment
import com.quadabex.magpie.model.FamilyMember
import com.quadabex.magpie.model.UserBadge
import com.quadabex.magpie.storage.UserMgr
import com.quadabex.magpie.util.ImageLoader2
import com.quadabex.magpie.util.ToastHelper
import kotlinx.coroutines.rx2.await
import com.chad.library.adapter.base.module.LoadMoreModule

class ChooseFamilyMemberFragment : PeekSheetDialogFragment() {

    /**
     * Lazy and non-null asserted, so the first access throws if the fragment was created without a
     * "familyId" argument.
     */
    private val familyId: String by lazy { requireArguments().getString("familyId")!! }
    private val binding: SearchListBinding3 by viewBinding(SearchListBinding3::bind)
    private val adapter: FamilyMemberAdapter by lazy {
        FamilyMemberAdapter().apply {
            // Reaching the end of the list requests the next page with nextCursor, while a refresh
            // passes null instead.
            loadMoreModule.setOnLoadMoreListener {
                loadMembers(false)
            }
        }
    }

    /**
     * Cursor from the latest response, sent with the next non-refresh request and handed to
     * finishLoadMore.
     */
    private var nextCursor: String? = null
    /**
     * Set to the adapter's data after each successful load, so it holds the loaded members the
     * search box filters from.
     */
    private var members: MutableList<FamilyMember> = mutableListOf()

    /**
     * Receives the chosen member as an IdName, and the caller sets it before the sheet is shown.
     */
    var onMemberSelected: ((IdName) -> Unit)? = null


    override fun computePeekHeight(): Int {
        return dpToPx(500)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_choose_family_member, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivBack.setOnClickListener(this::onCloseClick)

        binding.etSearch.apply {
            background = GradientDrawable().apply {
                setColor(Color.parseColor("#282837"))
                cornerRadius = 2f.dpToPxFloat()
            }
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // Until at least one member has loaded, typing leaves the list untouched.
                    if (members.isNotEmpty()) {
                        val kw = binding.etSearch.text.trim()
                        if (kw.isEmpty()) {
                            // A blank keyword puts back the full list and restores the load-more
                            // state from nextCursor.
                            adapter.setNewInstance(members)
                            adapter.finishLoadMore(nextCursor)
                        } else {
                            // This is a case-sensitive substring match: "an" matches "Diana" but
                            // not "ANNA". Load-more is ended so the filtered view does not page.
                            val filterList = members.filter { it.user.nickname!!.contains(kw) }.toMutableList()
                            adapter.setNewInstance(filterList)
                            adapter.loadMoreModule.loadMoreEnd()
                        }
                    }
                }
            })
        }

        binding.recyclerView.adapter = adapter
        binding.refreshLayout.setOnRefreshListener {
            loadMembers(true)
        }
        // Shows the spinner for the first load, and the third block of loadMembers clears it.
        binding.refreshLayout.isRefreshing = true
        loadMembers(true)
    }

    private fun loadMembers(isRefresh: Boolean) {
        // Takes three lambdas: the request, an error handler, and a block that hides the refresh
        // spinner.
        launchInFragment({
            val resp = ApiClient.smApi.familyMembers(
                familyId,
                "-week_active",
                if (isRefresh) null else nextCursor, null, 0
            ).awaitSingle()
            // The current user is not offered as a candidate
            val list = resp.data!!.list!!.filter { it.user.id != UserMgr.user?.id }
            // A refresh replaces the adapter's rows, and a later page is appended to them.
            if (isRefresh) {
                adapter.setList(list)
            } else {
                adapter.addData(list)
            }
            // members is set to the adapter's own current data list.
            members = adapter.data
            nextCursor = resp.data!!.next
            adapter.finishLoadMore(nextCursor)
        }, { error ->
            ToastHelper.showError(requireContext(), error.message)
            // A failed refresh only shows the toast, while a failed page also marks the load-more
            // footer as failed.
            if (!isRefresh) {
                adapter.loadMoreModule.loadMoreFail()
            }
        }, {
            hideRefreshing()
        })
    }

    private fun hideRefreshing() {
        binding.refreshLayout.isRefreshing = false
    }

    private fun onCloseClick(view: View) {
        dismissAllowingStateLoss()
    }

    private fun onItemClick(gift: FamilyMember, view: View) {
        // The nickname is non-null asserted when the IdName is built.
        onMemberSelected?.invoke(IdName(gift.user.id, gift.user.nickname!!))
        dismissAllowingStateLoss()
    }

    inner class FamilyMemberAdapter : BindingQuickAdapter<FamilyMember, BadgeAvatarBinding>(R.layout.item_family_member), LoadMoreModule {
        override fun convertBinding(binding: BadgeAvatarBinding, helper: BaseViewHolder, item: FamilyMember) {
            ImageLoader2.loadImage(context, binding.avatarImage, item.user.avatar, item.user.gender, ImageLoader2.smallThumbSize)
            binding.nicknameView.text = item.user.nickname
            // The badge starts from the user and adds the family role and level, with
            // "family_member" taking precedence over "wealth".
            binding.badgeView.setBadge(UserBadge.from(item.user).apply {
                familyMemberRole = item.role
                familyMemberLevel = item.level
            }, precedence = arrayOf("family_member", "wealth"))
            binding.root.setOnClickListener {
                onItemClick(item, it)
            }
        }
    }

    companion object {
        /**
         * Stores familyId in the arguments Bundle that the lazy familyId field reads.
         */
        fun newInstance(familyId: String): ChooseFamilyMemberFragment {
            return ChooseFamilyMemberFragment().apply {
                arguments = Bundle().apply {
                    putString("familyId", familyId)
                }
            }
        }
    }
}
