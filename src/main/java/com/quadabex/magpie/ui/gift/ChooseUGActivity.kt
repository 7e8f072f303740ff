/*
 * Lets the user pick a recent contact, friend or group as the target of a share, using three list
 * fragments in a tabbed pager that report taps back through onItemSelect. The UGEntity passed in
 * decides what a tap does. A gift id or an fc id sends a share request and then opens the chat.
 * Live-share mode instead collects users in an ordered map, shows them in an avatar strip and
 * enables the finish button, which hands them to LiveShareUsersDialog. The search box filters only
 * the visible page on the search key, and switching pages or emptying the box resets filters.
 */
package com.quadabex.magpie.ui.gift

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import by.kirich1409.viewbindingdelegate.viewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.tabs.TabLayoutMediator
import com.makeramen.roundedimageview.RoundedImageView
import com.quadabex.magpie.R
import app.databinding.UserSelectBinding as ActivityChooseUgBinding
import com.quadabex.magpie.ext.clearFocusAndHideKeyboard
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.show
import com.quadabex.magpie.ext.showOrHide
import com.quadabex.magpie.model.DataGroup
import com.quadabex.magpie.model.User
import com.quadabex.magpie.ui.BaseActivity
import com.quadabex.magpie.ui.launchRequest
import com.quadabex.magpie.ui.chat.ChatActivity
import com.quadabex.magpie.ui.group.GroupChatActivity
import com.quadabex.magpie.util.ImageLoader2
import com.youth.banner.itemdecoration.MarginDecoration
import app.network.ApiClient
import kotlinx.coroutines.rx2.awaitFirst

class ChooseUGActivity : BaseActivity() {

    /**
     * Read once on first use; the !! means that reaching this screen without the extra, which
     * start() puts in, throws at that point.
     */
    private val entity: UGEntity by lazy { intent.getParcelableExtra<UGEntity>(EXTRA_ENTITY)!! }

    /**
     * FragmentStateAdapter tags the fragments it adds as "f" plus the item id, which here equals
     * the position, so after recreation the restored fragment on screen is reused.
     */
    private val recentFragment by lazy { supportFragmentManager.findFragmentByTag("f0") as? RecentContactFragment ?: RecentContactFragment() }
    private val friendsFragment by lazy { supportFragmentManager.findFragmentByTag("f1") as? FriendsFragment ?: FriendsFragment() }
    private val groupsFragment by lazy { supportFragmentManager.findFragmentByTag("f2") as? GroupsFragment ?: GroupsFragment() }
    /**
     * Index order must match titles and the pager positions; position 2 is treated as the groups
     * page below.
     */
    private val fragments: List<BaseUGFragment<out Parcelable>> by lazy { listOf(recentFragment, friendsFragment, groupsFragment) }

    private val binding by viewBinding(ActivityChooseUgBinding::bind)
    private val userAdapter = UserAvatarAdapter()
    /**
     * Keyed by user id, so a second tap removes the user instead of adding a duplicate; insertion
     * order sets the order of the avatar strip and of the list given to the dialog.
     */
    private val selectedUsers = LinkedHashMap<String, User>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_choose_ug)
        setTitle("分享给")

        val titles = arrayOf("最近联系", "配对", "群组")

        binding.viewPager2.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = titles.size

            // Returns the shared instances rather than new ones, so filterData and
            // notifyDataChanged reach the pages that are shown.
            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }
        }
        binding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Clearing the text also fires afterTextChanged below, which resets the current
                // page's filter.
                binding.etSearch.setText("")
                binding.etSearch.clearFocusAndHideKeyboard()
                // Other attached pages drop their filter so each shows its full list when
                // revisited; pages not yet added are skipped.
                fragments.forEachIndexed { index, fragment ->
                    if (index != position && fragment.isAdded) {
                        fragment.filterData("")
                    }
                }
                // 群组页不显示已选用户栏
                binding.layoutSelect.showOrHide(position != 2 && entity.isShareLive())
            }
        })

        TabLayoutMediator(binding.tabLayout, binding.viewPager2) { tab, position ->
            tab.text = titles[position]
        }.attach()

        // Filtering happens only on the keyboard's search action, with trimmed text and only on
        // the visible page; returning true consumes the action.
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                fragments[binding.viewPager2.currentItem].filterData(binding.etSearch.text.trim().toString())
                true
            } else {
                false
            }
        }
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Typing alone does not filter; only an emptied box restores the full list, and
                // only if the current page is attached.
                if (s == null || s.isEmpty()) {
                    fragments[binding.viewPager2.currentItem].takeIf { it.isAdded }?.filterData("")
                }
            }
        })

        // The selection UI is set up only in live-share mode; otherwise the finish button gets no
        // click listener.
        if (entity.isShareLive()) {
            binding.layoutSelect.show()
            binding.userListView.addItemDecoration(MarginDecoration(4.dpToPx))
            binding.userListView.adapter = userAdapter
            binding.btnFinish.setOnClickListener {
                val live = entity.live!!
                // Passes a copy of the selection in pick order, with no group.
                LiveShareUsersDialog.show(this, live, ArrayList(selectedUsers.values), null)
            }
            updateSubmitButton()
        }
    }

    /**
     * Gives three states: -1 when selection does not apply, 1 when the user id is selected, and 0
     * otherwise.
     */
    fun getSelectionState(user: User): Int {
        return when {
            !entity.isShareLive() -> -1
            selectedUsers.containsKey(user.id) -> 1
            else -> 0
        }
    }

    fun toggleUserSelection(user: User) {
        if (selectedUsers.containsKey(user.id)) {
            selectedUsers.remove(user.id)
        } else {
            selectedUsers[user.id] = user
        }
        // Each toggle rebuilds the strip from the whole map and refreshes the two user pages so
        // their selection marks follow; the groups page is not refreshed.
        userAdapter.setList(selectedUsers.values)
        userAdapter.notifyDataSetChanged()
        recentFragment.notifyDataChanged()
        friendsFragment.notifyDataChanged()
        updateSubmitButton()
    }

    fun onItemSelect(item: Any) {
        // An item that is neither a User nor a DataGroup throws before any request starts.
        val param = when (item) {
            is User -> mapOf("user_id" to item.id)
            is DataGroup -> mapOf("group_id" to item.id)
            else -> throw IllegalArgumentException()
        }
        val giftId = entity.giftId
        // A gift id takes precedence over an fc id; when neither is set and the entity is not
        // live-share, the tap does nothing.
        if (!giftId.isNullOrEmpty()) {
            launchRequest({
                ApiClient.smApi.shareGiftWall(giftId, param).awaitFirst()
                // openChat runs only after the request's first emission arrives.
                openChat(item)
            })
        } else {
            val fcId = entity.fcId
            if (!fcId.isNullOrEmpty()) {
                launchRequest({
                    ApiClient.smApi.shareLive(fcId, param).awaitFirst()
                    openChat(item)
                    setResult(RESULT_OK)
                    // Only this branch sets RESULT_OK and closes the picker; the gift branch stays
                    // open.
                    finish()
                })
            } else if (entity.isShareLive()) {
                // A user tap toggles that user into the batch, while a group tap opens the dialog
                // at once for that group alone.
                if (item is User) {
                    toggleUserSelection(item)
                } else if (item is DataGroup) {
                    val live = entity.live!!
                    LiveShareUsersDialog.show(this, live, null, item)
                }
            }
        }
    }

    private fun updateSubmitButton() {
        // For example, with three users selected the button is enabled and its label ends in (3);
        // with none selected it is disabled and shows no count.
        if (selectedUsers.isEmpty()) {
            binding.btnFinish.isEnabled = false
            binding.btnFinish.text = "完成"
        } else {
            binding.btnFinish.isEnabled = true
            binding.btnFinish.text = "完成(${selectedUsers.size})"
        }
    }

    fun openChat(item: Any) {
        if (item is User) {
            // The !! requires the user to have an im_id; a null one throws.
            startActivity(ChatActivity.createIntent(this, item.im_id!!, item.toNimUser()))
        } else if (item is DataGroup) {
            GroupChatActivity.start(this, item)
        }
    }

    companion object {
        private const val EXTRA_ENTITY = "entity"
        /**
         * Dp value used as the top margin of each avatar in the strip.
         */
        private const val ITEM_SPACING = 8

        fun start(context: Context, entity: UGEntity) {
            context.startActivity(Intent(context, ChooseUGActivity::class.java)
                    .putExtra(EXTRA_ENTITY, entity))
        }
    }

    /**
     * Layout id 0 is never inflated, because onCreateDefViewHolder builds each item view in code.
     */
    inner class UserAvatarAdapter : BaseQuickAdapter<User, BaseViewHolder>(0) {

        override fun convert(holder: BaseViewHolder, item: User) {
            // The cast holds only because onCreateDefViewHolder makes the item view itself a
            // RoundedImageView.
            ImageLoader2.loadImage(context, holder.itemView as RoundedImageView,
                    item.avatar, item.gender, ImageLoader2.smallThumbSize)
        }

        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            val imageView = RoundedImageView(context).apply {
                isOval = true
                layoutParams = RecyclerView.LayoutParams(44.dpToPx, 44.dpToPx).apply {
                    topMargin = ITEM_SPACING.dpToPx
                }
            }
            return BaseViewHolder(imageView)
        }
    }
}
