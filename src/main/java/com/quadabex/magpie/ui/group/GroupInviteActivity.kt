/*
 * Shows a screen where the current user picks people from their invite-friend list and invites
 * them into the group passed in the launching intent. onCreate reads the group and wires the
 * search box, the adapter and the Done button, then loads the list. The list is fetched from the
 * API, reordered so recent IM contacts come first, and stored as initialUsers. A search filters
 * and highlights initialUsers, and clearing the box restores the full list. Taps record users in
 * selectedUsers, which drives the Done button's enabled state and supplies the ids that onConfirm
 * sends.
 */
package com.quadabex.magpie.ui.group

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.inputmethod.EditorInfo
import by.kirich1409.viewbindingdelegate.viewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.model.RecentContact
import com.quadabex.magpie.R
import app.databinding.SearchListBinding as ActivityGroupInviteBinding
import app.databinding.UserAvatarBinding
import com.quadabex.magpie.ext.BindingQuickAdapter
import com.quadabex.magpie.ext.createTitledView
import com.quadabex.magpie.ext.hideIfVisible
import com.quadabex.magpie.ext.setHiddenOrVisible
import com.quadabex.magpie.helper.AppConfig
import com.quadabex.magpie.model.DataGroup
import com.quadabex.magpie.model.DataList
import com.quadabex.magpie.model.User
import com.quadabex.magpie.storage.UserMgr
import com.quadabex.magpie.ui.BaseActivity
import com.quadabex.magpie.ui.user.HomePageActivity
import com.quadabex.magpie.util.ImageLoader2
import com.quadabex.magpie.util.KeyboardUtil
import com.quadabex.magpie.util.RxTransformers
import com.quadabex.magpie.util.ToastHelper
import java.util.regex.Pattern
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.network.ApiClient

@SuppressLint("CheckResult")
class GroupInviteActivity : BaseActivity() {

    /**
     * onCreate reads this extra as a Parcelable and force-casts it to DataGroup, so starting the
     * screen without it throws.
     */
    companion object {
        const val EXTRA_GROUP = "extra_group"
        fun start(context: Context, group: DataGroup) {
            val intent = Intent(context, GroupInviteActivity::class.java)
            intent.putExtra(EXTRA_GROUP, group)
            context.startActivity(intent)
        }
    }

    /**
     * The delegate binds to the activity's content view on first access, so binding must not be
     * touched before setContentView in onCreate.
     */
    private val binding: ActivityGroupInviteBinding by viewBinding(ActivityGroupInviteBinding::bind)
    /**
     * This view is attached only once the initial users arrive, so no empty message shows while
     * loading.
     */
    private val emptyView by lazy { createTitledView("未搜索到符合条件的人") }
    private lateinit var adapter: InviteAdapter
    /**
     * Holds the full, reordered list; each search filters it, and clearing the search box restores
     * it.
     */
    private lateinit var initialUsers: List<User>
    private lateinit var group: DataGroup

    /** selected Users */
    private val selectedUsers = HashMap<String, User>()
    /**
     * Read when the activity is constructed, so the `!!` throws if no user is logged in; it is
     * used to hide the check icon on the user's own row.
     */
    private val currentUser = UserMgr.user!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_group_invite)
        setTitle("邀请好友")

        group = intent.getParcelableExtra<Parcelable>(EXTRA_GROUP)!! as DataGroup
        // Only the search key starts a search, but returning true consumes every editor action.
        binding.searchInput.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) search()
            true
        }
        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // Emptying the box drops the selection and restores the unfiltered list; the
                // isInitialized check covers text cleared before loading finishes.
                if (text?.length == 0) {
                    selectedUsers.clear()
                    updateDoneEnabled()
                    if (::initialUsers.isInitialized) adapter.setList(initialUsers)
                }
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(editable: Editable?) {}
        })
        adapter = InviteAdapter()
        binding.resultList.adapter = adapter
        binding.titleBar.rightTv.text = "完成"
        // Done stays disabled until something is selected; updateDoneEnabled keeps it in step with
        // selectedUsers.
        binding.titleBar.rightTv.isEnabled = false
        binding.titleBar.rightTv.setOnClickListener { onConfirm() }
        loadInitialUsers()
    }

    private fun updateDoneEnabled() {
        binding.titleBar.rightTv.isEnabled = selectedUsers.isNotEmpty()
    }

    private fun highlightName(keyword: String, user: User): SpannableString? {
        val remarkName = user.remarkName
        val span = SpannableString(remarkName)
        // Flag 2 is Pattern.CASE_INSENSITIVE and the keyword is quoted, so regex characters match
        // literally; for keyword "an", "Anna" gets one span over 0..2.
        val pattern = Pattern.compile(Pattern.quote(keyword), 2)
        val matcher = pattern.matcher(span)
        var found = false
        while (matcher.find()) {
            val start = matcher.start()
            val end = matcher.end()
            span.setSpan(
                ForegroundColorSpan(AppConfig.instance.dimenLarge), start, end,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            found = true
        }
        // Returns null when nothing matched, which tells matchUsers to drop the user.
        return span.takeIf { found }
    }

    /**
     * Runs on a computation thread and maps each matching user to its highlighted name; users
     * without a match are absent from the map.
     */
    private fun matchUsers(keyword: String): HashMap<User, SpannableString> {
        val map = HashMap<User, SpannableString>()
        val list = mutableListOf<User>()
        for (user in initialUsers) {
            val span = highlightName(keyword, user)
            if (span != null) {
                map[user] = span
                list += user
            }
        }
        return map
    }

    /**
     * 过滤群聊与管理员会话，将最近联系人置顶
     */
    private fun buildInviteList(res: DataList<User>): List<User> {
        // This call blocks; it runs inside the io-thread map of loadInitialUsers, and a null
        // result throws into that stream's error toast.
        val recentContacts: List<RecentContact> =
            NIMClient.getService(MsgService::class.java).queryRecentContactsBlock()!!

        val topList = ArrayList<RecentContact>()
        topList.addAll(recentContacts)
        // Contacts whose id starts with "TEAM" or contains "admin" are never moved up.
        topList.removeIf { rc ->
            rc.contactId.startsWith("TEAM") || rc.contactId.contains("admin")
        }

        val recent = ArrayList<String>(topList.size)
        for (rc in topList)
            recent.add(rc.contactId)

        // Sort key is the user's index in the server list minus 10000 if their im_id is a recent
        // contact; for [A,B,C] with C recent the keys are 0,1,-9998, giving C,A,B. Each comparison
        // calls indexOf, scanning the list.
        val ret = res.list?.sortedWith(object : Comparator<User> {
            override fun compare(u1: User, u2: User): Int {
                val index1 = res.list!!.indexOf(u1)
                val rec1 = if (recent.contains(u1.im_id)) 10000 else 0
                val index2 = res.list!!.indexOf(u2)
                val rec2 = if (recent.contains(u2.im_id)) 10000 else 0
                return (index1 - rec1).compareTo((index2 - rec2))
            }
        })
        // A null server list yields an empty list.
        return ret ?: ArrayList()
    }

    private fun onInitialUsers(list: List<User>) {
        initialUsers = list
        adapter.setEmptyView(emptyView)
        adapter.setList(initialUsers)
    }

    /**
     * Fetch and reorder run on io, results are delivered on main, the subscription is tied to the
     * activity's disposables, and the progress bar hides on success or error.
     */
    private fun loadInitialUsers() {
        ApiClient.smApi
            .getInviteFriends()
            .subscribeOn(Schedulers.io())
            .compose(RxTransformers.unwrapResBody())
            .map {
                buildInviteList(it)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxTransformers.disposeOnSubscribe(disposables))
            .doFinally { binding.progressBar.hideIfVisible() }
            .subscribe({ list -> onInitialUsers(list) }, { ToastHelper.showError(this, it.message) })
    }

    private fun onConfirm() {
        // Sends the keys of selectedUsers, which are user ids, under "user_ids"; a failure keeps
        // the selection.
        ApiClient.smApi
            .inviteToGroup(group.id, mapOf("user_ids" to ArrayList(selectedUsers.keys)))
            .compose(RxTransformers.unwrapToMain())
            .compose(RxTransformers.disposeOnSubscribe(disposables))
            .subscribe({
                selectedUsers.clear()
                updateDoneEnabled()
                // Rebinds every row so check marks clear after the selection is emptied.
                adapter.notifyDataSetChanged()
                ToastHelper.showInfo(this, "邀请成功")
            }, { ToastHelper.showError(this, it.message) })
    }

    private fun search() {
        // The trimmed text is used both to reject blank input and as the match keyword.
        val query = binding.searchInput.text.trim().toString()
        if (query.isEmpty()) {
            ToastHelper.showError(this, "搜索内容不能为空")
            return
        }
        KeyboardUtil.hide(binding.searchInput)

        // Clearing first keeps filtered-out users from staying selected.
        selectedUsers.clear()
        updateDoneEnabled()

        showLoading()
        // remarkSpans is set before setList so the rebound rows read the new highlights; the
        // filter keeps initialUsers' order.
        Observable.fromCallable { matchUsers(query) }
            .subscribeOn(Schedulers.computation())
            .compose(RxTransformers.delay2(300))
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { dismissLoading() }
            .subscribe({ map ->
                adapter.remarkSpans = map
                adapter.setList(initialUsers.filter { map.containsKey(it) })
            }, { it.printStackTrace() })
    }

    inner class InviteAdapter() : BindingQuickAdapter<User, UserAvatarBinding>(R.layout.user_avatar) {
        var remarkSpans = HashMap<User, SpannableString>()
        override fun convertBinding(binding: UserAvatarBinding, holder: BaseViewHolder, user: User) {
            val context = context
            ImageLoader2.loadImage(context, binding.avatar, user.avatar, user.gender, ImageLoader2.smallThumbSize)
            binding.avatar.setOnClickListener {
                context.startActivity(HomePageActivity.createIntent(context, user))
            }

            // The user's own row hides its check icon and ignores taps.
            val isThisDude = currentUser.id == user.id
            binding.checkIcon.setHiddenOrVisible(isThisDude)
            // isSelected is captured at bind time; the tap toggles using it and then
            // notifyItemChanged rebinds the row, refreshing the captured value, since without that
            // rebind a second tap would act on stale state.
            val isSelected = selectedUsers.containsKey(user.id)
            binding.checkIcon.isSelected = isSelected
            binding.root.setOnClickListener {
                if (!isThisDude) {
                    if (isSelected)
                        selectedUsers.remove(user.id)
                    else
                        selectedUsers[user.id] = user
                    notifyItemChanged(getItemPosition(user))
                    updateDoneEnabled()
                }
            }
            // Rows from the last search show the highlighted span; all others show the plain
            // remarkName.
            if (remarkSpans.containsKey(user)) {
                binding.nameText.text = remarkSpans[user]
            } else {
                binding.nameText.text = user.remarkName
            }
        }
    }
}
