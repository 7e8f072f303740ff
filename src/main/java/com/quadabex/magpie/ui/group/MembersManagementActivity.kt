/*
 * Shows a group's members as one list (creators, then admins, then regular members) loaded from
 * the server, filters it locally by nickname, and either returns a tapped member to the caller or
 * opens that member's home page, depending on the mode extra. onCreate reads the group and mode,
 * then setupViews wires the listeners and starts loadMembers. loadMembers stores the result in
 * data, which search, the action menu and the helper callbacks all read or change. refreshAdapter
 * flattens whatever member set it gets into the adapter. Search highlights reach the adapter
 * through remarkNames, a map from user id to highlighted nickname that is cleared whenever the
 * full list is shown again.
 */
package com.quadabex.magpie.ui.group

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.inputmethod.EditorInfo
import by.kirich1409.viewbindingdelegate.viewBinding
import com.quadabex.magpie.R
import app.databinding.ActivityContactsBinding as ActivityGroupMembersManagementBinding
import com.quadabex.magpie.helper.AppConfig
import com.quadabex.magpie.ext.createTitledView
import com.quadabex.magpie.ext.hideIfVisible
import com.quadabex.magpie.ext.show
import com.quadabex.magpie.ext.showOrHide
import com.quadabex.magpie.model.DataGroup
import com.quadabex.magpie.model.DataGroupMembers
import com.quadabex.magpie.model.User
import com.quadabex.magpie.ui.BaseActivity
import com.quadabex.magpie.ui.user.HomePageActivity
import com.quadabex.magpie.ui.user.ReportActivity
import com.quadabex.magpie.util.RxTransformers
import com.quadabex.magpie.util.ToastHelper
import com.quadabex.magpie.util.KeyboardUtil
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.regex.Pattern
import app.network.ApiClient
import app.widget.ActionSheetDialog
import app.widget.MenuItem

/**
 * 成员管理Activity：用于群组成员的管理、搜索和操作，支持选择模式和管理模式。
 * 主要功能：成员列表展示、成员搜索、设置管理员、移除成员、禁言等。
 */
class MembersManagementActivity : BaseActivity() {
    // ViewBinding，用于绑定布局视图
    private val binding by viewBinding(ActivityGroupMembersManagementBinding::bind)

    // 成员列表适配器
    lateinit var adapter: GroupMemberAdapter

    // 群组成员数据，包含创建者、管理员和普通成员
    lateinit var data: DataGroupMembers

    // 当前群组数据
    lateinit var group: DataGroup

    // 成员管理助手
    private lateinit var memberHelper: GroupMemberManager

    // 群组管理助手
    private lateinit var groupHelper: GroupHelper

    // 模式：选择模式或管理模式
    private lateinit var mode: String

    // 空视图，显示"未搜索到符合条件的人"的提示
    private val emptyView by lazy { createTitledView("未搜索到符合条件的人") }

    /**
     * 根据搜索关键词高亮用户昵称
     * @param text 搜索关键词
     * @param user 用户对象
     * @return 高亮后的SpannableString，如果未匹配则为null
     */
    private fun highlightKeyword(text: String, user: User): SpannableString? {
        // Spans are set on this copy of the nickname, so the User object itself is never changed.
        val ss = SpannableString(user.nickname)
        var changed = false

        // 按字面内容不区分大小写匹配关键词
        val pattern = Pattern.compile(Pattern.quote(text), Pattern.CASE_INSENSITIVE)
        // Quoting makes the keyword match literally, so "a.b" matches only "a.b" and not "axb",
        // and matching ignores case: keyword "an" on "Anna" matches "An" at 0..2, and the
        // following "na" does not match.
        val matcher = pattern.matcher(ss)
        // Each find resumes after the previous match, so matches never overlap and each one gets
        // its own span. performSearch rejects empty keywords, so the pattern is never empty.
        while (matcher.find()) {
            changed = true
            val start = matcher.start()
            val end = matcher.end()

            // 设置关键词高亮颜色
            ss.setSpan(
                ForegroundColorSpan(AppConfig.dimenLarge), // 高亮颜色
                start,
                end,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }

        // Null means no match, which lets mapNotNull in performSearch drop the user.
        return if (changed) ss else null
    }

    /**
     * 设置视图交互：搜索输入框、按钮点击等
     */
    private fun setupViews() {
        // 设置键盘搜索按钮监听
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                performSearch()
            }
            // Returning true marks every editor action as handled, not just the search action.
            true
        }

        // 搜索框文本变化监听，清空时恢复全部用户列表
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // This fires only when the field becomes empty, not on every keystroke; searching
                // otherwise needs the IME search action. The isInitialized check skips the reset
                // if the text is cleared before the first load has set data.
                if (s?.isEmpty() == true && ::data.isInitialized) {
                    adapter.remarkNames.clear()
                    refreshAdapter(data)
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // 配置成员列表
        adapter = GroupMemberAdapter()

        // The adapter must exist before loadMembers and the click handlers below, because they all
        // use it.
        binding.recyclerView.adapter = adapter

        // 设置下拉刷新
        binding.refreshLayout.isRefreshing = true
        // Pull-to-refresh fetches again and replaces data, which also drops any active search
        // highlights.
        binding.refreshLayout.setOnRefreshListener { loadMembers() }

        // 如果是管理模式，配置管理按钮
        if (mode == MODE_MANAGE) {
            // 仅群主和管理员可见管理按钮
            binding.btn2ManageMode.showOrHide(group.is_creator || group.is_admin)

            // 管理按钮点击事件：进入批量操作模式
            binding.btn2ManageMode.setOnClickListener {
                // The two buttons swap visibility, so only one of them shows at a time while
                // manageMode follows the button that was pressed.
                adapter.manageMode = true
                binding.btn2ManageMode.hideIfVisible()
                binding.btnFinishManage.show()
            }

            // 完成按钮点击事件：退出批量操作模式
            binding.btnFinishManage.setOnClickListener {
                adapter.manageMode = false
                binding.btnFinishManage.hideIfVisible()
                binding.btn2ManageMode.show()
            }
        }

        // 初始加载成员数据
        loadMembers()
    }

    /**
     * 执行搜索操作，根据关键词过滤成员
     */
    private fun performSearch() {
        // Input is trimmed, so text made only of spaces counts as empty and is rejected.
        val text = binding.etSearch.text.trim().toString()

        // 检查搜索内容是否为空
        if (text.isEmpty()) {
            ToastHelper.showError(this, "搜索内容不能为空")
            return
        }
        
        // 隐藏键盘
        KeyboardUtil.hideKeyboard(binding.etSearch)
        
        // 显示加载状态
        binding.refreshLayout.isRefreshing = true

        // 异步执行搜索，在计算线程中执行
        Observable.create<Pair<DataGroupMembers, HashMap<String, SpannableString>>> { emitter ->
            val map = hashMapOf<String, SpannableString>()

            // 辅助函数：在用户列表中搜索匹配关键词的用户，并高亮匹配部分
            fun ArrayList<User>.find() =
                asSequence()
                    .mapNotNull { u ->
                        highlightKeyword(text, u)?.let { map[u.id] = it; u }
                    }
                    .toCollection(arrayListOf())

            // 对三类用户列表分别执行搜索
            val result = DataGroupMembers(
                data.creators.find(),
                data.admins.find(),
                data.members.find()
            )
            
            // 返回搜索结果
            emitter.onNext(result to map)
            // The map is filled as a side effect while each find() result is collected, so at this
            // point it holds an entry for every user in the result.
            emitter.onComplete()
        }
            .subscribeOn(Schedulers.computation())
            .compose(RxTransformers.delay2(300))
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { binding.refreshLayout.isRefreshing = false }
            .subscribe({ r ->
                // 更新备注名称映射，实现关键词高亮
                adapter.remarkNames = r.second
                // 刷新列表显示搜索结果
                refreshAdapter(r.first)
            }, {
                // 处理搜索异常
                it.printStackTrace()
                // Errors from the computation thread arrive here on the main thread. In both cases
                // doFinally stops the spinner.
                ToastHelper.showError(this, it.message)
            })
    }

    /**
     * 从服务器加载群组成员数据
     */
    private fun loadMembers() {
        // A successful load replaces data as a whole, so local edits made by the helper callbacks
        // are overwritten by server state.
        ApiClient.smApi.getGroupMembers(group.id)
            .compose(RxTransformers.delay2(400))
            .compose(RxTransformers.unwrapToMain())
            .compose(RxTransformers.disposeOnSubscribe(disposables))
            .subscribe({
                // 确保列表中有空视图提示
                if (!adapter.hasEmptyView()) adapter.setEmptyView(emptyView)

                // 保存成员数据
                data = it

                // 清空备注名称映射(非搜索状态下)
                adapter.remarkNames.clear()

                // 刷新列表显示
                refreshAdapter(it)

                // 关闭刷新指示器
                binding.refreshLayout.isRefreshing = false
            }, {
                // 加载失败提示错误信息
                binding.refreshLayout.isRefreshing = false
                // On failure the previous data and list stay as they were.
                ToastHelper.showError(this, it.message)
            })
    }

    /**
     * 刷新适配器数据
     * @param members 群组成员数据
     */
    private fun refreshAdapter(members: DataGroupMembers) {
        // 创建合并列表：群主+管理员+普通成员
        val list = arrayListOf<User>()

        // 设置适配器中群主和管理员的数量
        adapter.ownerCount = members.creators.size
        // Counts come from the set passed in, so during a search they are filtered counts: 1
        // creator, 0 admins and 3 members give ownerCount 1, adminCount 0 and a list of 4.
        adapter.adminCount = members.admins.size

        // 按顺序添加各类型成员
        list.addAll(members.creators) // 先添加群主
        list.addAll(members.admins)   // 再添加管理员
        list.addAll(members.members)  // 最后添加普通成员

        // 更新适配器数据
        adapter.setList(list)
    }



    /**
     * 选择用户后的操作
     * @param user 被选择的用户
     */
    fun selectUser(user: User) {
        // Any mode other than "manage" is treated as selection mode.
        if (mode == MODE_MANAGE) {
            // 管理模式：跳转到用户主页
            startActivity(HomePageActivity.createIntent(this, user))
        } else {
            // 选择模式：将选中的用户返回给调用者
            val data = Intent().putExtra(EXTRA_SELECT_USER, user)
            // The chosen user goes back under EXTRA_SELECT_USER with RESULT_OK, and the screen
            // closes.
            setResult(Activity.RESULT_OK, data)
            finish()
        }
    }

    /**
     * 显示用户操作菜单（权限管理、移除、举报等操作）
     * @param user 目标用户
     */
    fun showUserActions(user: User) {
        // These three actions are offered every time the menu opens. The list is rebuilt on each
        // call.
        val options = arrayListOf(
            // 禁言选项
            MenuItem("禁言") { memberHelper.confirmMute(user) },

            // 移除成员选项
            MenuItem("移除") { memberHelper.confirmRemove(user) },

            // 移除并举报选项
            MenuItem("移除并举报") {
                // The report screen is passed as a callback to confirmRemove, so when it opens
                // depends on when GroupMemberManager calls it.
                memberHelper.confirmRemove(user) {
                    startActivity(ReportActivity.createIntent(this, "user", user.id))
                }
            }
        )

        // 如果当前用户是群主，添加更多高级管理选项
        if (group.is_creator) {
            // 检查目标用户是否为管理员
            val isAdmin = data.admins.any { u -> u.id == user.id }

            // 在列表开头添加管理员相关操作
            options.addAll(
                0, listOf(
                    // 设置/撤销管理员选项
                    MenuItem(if (isAdmin) "撤销管理员" else "设为管理员") {
                        // The flag is inverted: an admin gets false (revoke) and anyone else gets
                        // true (set). The outcome returns through onAdminChanged.
                        memberHelper.confirmSetAdmin(user.id, !isAdmin)
                    },

                    // 群组转让选项
                    MenuItem("转让群组") {
                        // Transfer is handled by groupHelper. A resulting group change comes back
                        // through onGroupUpdated.
                        groupHelper.confirmTransfer(group.id, user)
                    }
                )
            )
        }

        // 显示操作菜单
        ActionSheetDialog.show(this, options, title = "管理")
    }

    /**
     * Activity创建时的初始化方法
     * @param savedInstanceState 保存的状态实例
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_group_members_management)

        // 获取传入的群组数据和模式
        group = intent.getParcelableExtra(EXTRA_GROUP)!!
        // Both extras are required, as start() provides them; a missing one throws here. group and
        // mode must be set before setupViews, which reads both.
        mode = intent.getStringExtra(EXTRA_MODE)!!

        // 设置视图
        setupViews()

        // 初始化成员管理助手，提供回调接口
        memberHelper = GroupMemberManager(this, group, object : MemberOpAdapter() {
            // 从普通成员或管理员列表中移除该用户并刷新
            override fun onRemove(userId: String) {
                // Members are searched before admins, and creators are never searched, so removing
                // a creator changes nothing locally.
                val found =
                    data.members.find { u -> u.id == userId }
                        ?: data.admins.find { u -> u.id == userId }

                // remove is tried on members first and on admins only if that fails. The list is
                // refreshed only when one of them actually dropped the user.
                if (found != null) {
                    // 从成员和管理员列表中移除该用户
                    if (data.members.remove(found) || data.admins.remove(found)) {
                        refreshAdapter(data)
                    }
                }
            }

            // 管理员身份变更回调
            override fun onAdminChanged(userId: String, admin: Boolean) {
                // Promotion moves the user from members to the end of admins. Demotion moves them
                // from admins to the front of members.
                if (admin) {
                    // 从普通成员列表移到管理员列表
                    val muteMember = data.members.first { m -> m.id == userId }
                    data.members.remove(muteMember)
                    data.admins.add(muteMember)
                } else {
                    // 从管理员列表移回普通成员列表
                    val unmuteMember = data.admins.first { m -> m.id == userId }
                    data.admins.remove(unmuteMember)
                    // 添加到列表首位
                    data.members.add(0, unmuteMember)
                }

                // 刷新列表显示
                refreshAdapter(data)
            }

            // 成员加入回调(未实现)
            override fun onJoin(userId: String) {
            }
        })

        // 初始化群组管理助手
        groupHelper = GroupHelper(this, object : GroupEventAdapter() {
            // 群组信息更新回调
            override fun onGroupUpdated(updateGroup: DataGroup) {
                // 确认是当前群组的更新
                if (group.id == updateGroup.id) {
                    // 更新本地群组数据
                    group = updateGroup

                    // 更新管理按钮可见性
                    binding.btn2ManageMode.showOrHide(group.is_creator || group.is_admin)

                    // 重置UI状态并重新加载数据
                    adapter.manageMode = false
                    // The spinner is turned on here because loadMembers does not turn it on
                    // itself; its success or error path turns it off.
                    binding.refreshLayout.isRefreshing = true
                    loadMembers()
                }
            }
        })
    }

    /**
     * These keys are shared with callers that build or read the intents.
     */
    companion object {
        // 模式参数和结果键
        const val EXTRA_GROUP = "extra_group"          // 群组数据键
        const val EXTRA_MODE = "extra_mode"            // 模式键
        const val EXTRA_SELECT_USER = "select_user"    // 选择用户结果键

        /**
         * Because this value is private, outside callers get manage mode through start()'s
         * default. Passing any other string gives selection mode.
         */
        private const val MODE_MANAGE = "manage"       // 管理模式标识

        /**
         * 启动成员管理Activity
         * @param context 上下文
         * @param group 群组数据
         * @param mode 操作模式(默认为管理模式)
         */
        fun start(context: android.content.Context, group: DataGroup, mode: String = MODE_MANAGE) {
            val intent = Intent(context, MembersManagementActivity::class.java)
            intent.putExtra(EXTRA_GROUP, group)
            intent.putExtra(EXTRA_MODE, mode)
            // The default mode is manage. start() uses a plain startActivity.
            context.startActivity(intent)
        }
    }
}
