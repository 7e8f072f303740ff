/*
 * Shows the family's member list with search, sorting and cursor paging, and lets members with a
 * lower role number manage members with a higher one. onCreate reads the passed family, wires the
 * views and calls loadFamilyInfo, which fetches the viewer's own family info before anything reads
 * it: loadFamilyMembers and the adapter's manage button both dereference myFamilyInfo with !!. A
 * refresh replaces the list and load-more appends a page using nextCursor. The members field keeps
 * what has been loaded so the search box can filter locally. Kick actions remove the member from
 * both the adapter and members, and SortPopup changes sortOrder and reloads from the first page.
 */
package com.quadabex.magpie.ui.family

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import app.network.ApiClient
import app.widget.ActionSheetDialog
import app.widget.DialogHelper
import app.widget.MenuItem

import by.kirich1409.viewbindingdelegate.viewBinding

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quadabex.magpie.R
import app.databinding.MemberListBinding as ActivityFamilyMemberBinding
import app.databinding.FanCardBinding as ItemFamilyMemberBinding
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.dpToPxFloat
import com.quadabex.magpie.ext.createSolidRoundRect
import com.quadabex.magpie.ext.finishLoadMore
import com.quadabex.magpie.ext.launchInActivity
import com.quadabex.magpie.ext.setInvisible
import com.quadabex.magpie.ext.show
import com.quadabex.magpie.ext.showOrHide
import com.quadabex.magpie.model.DataFamily
import com.quadabex.magpie.model.FamilyMember
import com.quadabex.magpie.model.MyFamilyInfo
import com.quadabex.magpie.storage.UserMgr
import com.quadabex.magpie.ui.BaseActivity
import com.quadabex.magpie.ui.requestWithErrorHandler
import com.quadabex.magpie.ui.family.edit.EditFamilyActivity
import com.quadabex.magpie.util.StatusBarUtils
import com.quadabex.magpie.util.ToastHelper

import kotlinx.coroutines.rx2.awaitSingle as o

import razerdp.basepopup.BasePopupWindow

class FamilyMemberActivity : BaseActivity() {
    companion object {
        /**
         * The family travels as the "family" extra, and onCreate reads it back with
         * getParcelableExtra and !!, so starting this screen without it crashes in onCreate.
         */
        fun start(context: Context, family: DataFamily) {
            context.startActivity(
                Intent(context, FamilyMemberActivity::class.java)
                    .putExtra("family", family)
            )
        }
    }

    val binding by viewBinding(ActivityFamilyMemberBinding::bind)
    /**
     * Built lazily so the load-more listener is attached once; each load-more asks for the next
     * page (refresh false), which reuses nextCursor.
     */
    private  val adapter : MemberAdapter by lazy { MemberAdapter().apply {
        loadMoreModule.setOnLoadMoreListener {
            loadFamilyMembers(false)
        }
    }}
    /**
     * Sent as the sort argument of familyMembers; SortPopup pairs each plain key with a "-"
     * prefixed key for the opposite direction.
     */
    var sortOrder = "default"
    /**
     * Set from the response's next field after every page; a refresh request sends null instead,
     * so paging restarts from the first page.
     */
    var nextCursor: String? = null
    /**
     * Holds the unfiltered members loaded so far, which the search box filters without a network
     * call.
     */
    private var members: MutableList<FamilyMember> = ArrayList()

    inner class MemberAdapter: FamilyMemberAdapter() {
        override fun convertBinding(binding: ItemFamilyMemberBinding, holder: BaseViewHolder, item: FamilyMember) {
            super.convertBinding(binding, holder, item)
            // The button is visible only when the viewer's role number is below the item's: a
            // viewer with role 0 sees it on role 1 and 2 items, a viewer with role 1 only on role
            // 2 items, and equal roles never show it.
            binding.btnManage.showOrHide(myFamilyInfo!!.role < item.role)
            binding.btnManage.setOnClickListener {
                onManageClick(item)
            }
        }
    }

    private var myFamilyInfo: MyFamilyInfo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_family_member)
        StatusBarUtils.setLightStatusBarIcons(this)
        StatusBarUtils.applyTranslucentWithOffset(this,0,binding.back)
        val family = intent.getParcelableExtra<DataFamily>("family")!!
        // The count comes from the passed family and is not updated after a kick.
        binding.tvMemberCount.text = "家族成员：共${family.member_count}/${family.max_member_count}人"
        binding.tvName.text = UserMgr.user?.nickname
        binding.tvWeekActive.apply{
            val unSelect = GradientDrawable()
            unSelect.setColor(Color.parseColor("#FEBBD6"))
            unSelect.cornerRadius = dpToPxFloat(2f)
            background = unSelect
            setOnClickListener {
                myFamilyInfo?.let {
                    FamilyTaskActivity.start(this@FamilyMemberActivity, it)
                }
            }
        }

        // Toggling the check state changes the last familyMembers argument (1 when checked, 0
        // otherwise), so the list is reloaded from the first page.
        binding.tvViewOldLevel.setOnCheckedChangeListener { buttonView, isChecked ->
            loadFamilyMembers(true)
        }

        binding.tvSort.setOnClickListener {
            SortPopup().showPopupWindow(it)
        }
        binding.ivMore.setOnClickListener {
            myFamilyInfo?.family?.let {
                EditFamilyActivity.start(this@FamilyMemberActivity, it)
            }
        }

        binding.etSearch.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Matching is a case-sensitive substring test on nickname, and members without a
            // nickname never match a non-empty keyword; clearing the box restores every loaded
            // member.
            override fun afterTextChanged(s: Editable?) {
                val keyword=binding.etSearch.text.toString().trim()
                if (keyword.isEmpty()) {
                    adapter.setNewInstance(members)
                } else {
                    adapter.setNewInstance(members.filter {
                        it.user.nickname?.contains(keyword) == true
                    }.toMutableList())
                }
            }

        })
        binding.recyclerView.adapter = adapter
        loadFamilyInfo()
    }

    private fun loadFamilyInfo() {
        launchInActivity({
            // The awaitSingle alias turns the Rx call into a suspending one, and the !! on data
            // throws inside this block when the response carries no data.
            myFamilyInfo = ApiClient.smApi.getMyFamilyInfo().o().data!!
            // Members load only after myFamilyInfo is set because the request needs the family id
            // and the adapter binding needs the viewer's role.
            loadFamilyMembers(true)
            updateHeader()
        },{
            ToastHelper.showError(this@FamilyMemberActivity, it.message)
        },{
        })
    }

    private fun updateHeader() {
        myFamilyInfo?.let {
            // Roles 0 and 1 get the old-level toggle and the role label; the member count is shown
            // only while that toggle is hidden, so the two share the slot.
            binding.tvViewOldLevel.showOrHide(it.role in 0..1)
            binding.tvMemberCount.showOrHide(binding.tvViewOldLevel.visibility != View.VISIBLE)
            binding.tvMemberRole.showOrHide(it.role in 0..1)
            binding.tvMemberRole.text = it.getRoleName()
            binding.tvWeekActive.text = "我的周活跃度${it.week_active}"
            //进度条相关
            if(it.month_consume < 20000){
                binding.tvMastInfo.text = ""
                binding.groupProgress.show()
                binding.tvNextRole.text = "精英"
                binding.tvDiff.text = "本月还需${20000-it.month_consume}声望达到"
                binding.progress.progress = (it.month_consume/20000f *100).toInt()
            }else if(it.month_consume < 100000){
                binding.tvMastInfo.text = ""
                binding.groupProgress.show()
                binding.tvNextRole.text = "豪杰"
                binding.tvDiff.text = "本月还需${100000-it.month_consume}声望达到"
                binding.progress.progress = ((it.month_consume-20000)/80000f *100).toInt()
            }else if(it.month_consume < 200000){
                binding.tvMastInfo.text = ""
                binding.groupProgress.show()
                binding.tvNextRole.text = "宗师"
                binding.tvDiff.text = "本月还需${200000-it.month_consume}声望达到"
                binding.progress.progress = ((it.month_consume-100000)/100000f *100).toInt()
            }else{
                binding.groupProgress.setInvisible()
                binding.tvMastInfo.text = it.mast_info
            }
        }
    }

    private fun loadFamilyMembers(refresh: Boolean) {
        launchInActivity({
            // The cursor is dropped on refresh so the server returns the first page under the
            // current sortOrder and toggle state.
            val member = ApiClient.smApi.familyMembers(
                myFamilyInfo!!.family!!.id,
                sortOrder,
                if (refresh) null else nextCursor,
                null, if(binding.tvViewOldLevel.isChecked) 1 else 0
            ).o().data!!
            val keyword = binding.etSearch.text.toString().trim()
            // The new page is filtered by the current keyword so appended rows stay consistent
            // with what the search box shows.
            val page = if (keyword.isEmpty()) member.list else member.list?.filter {
                it.user.nickname?.contains(keyword) == true
            }
            if (refresh) {
                adapter.setList(page)
            } else {
                // Load-more appends to the rows already shown; the !! throws if the page has no
                // list.
                adapter.addData(page!!)
            }
            nextCursor = member.next
            // The new cursor is handed to the paging helper along with the adapter, which ends the
            // load-more state.
            adapter.finishLoadMore(nextCursor)
            // members holds every page loaded so far, so search filters only the pages
            // loaded so far.
            if (keyword.isEmpty()) {
                // With no keyword the adapter already shows every loaded row, so members simply
                // refers to the adapter's data.
                members = adapter.data
            } else if (refresh) {
                // With a keyword the adapter holds only matches, so members is rebuilt from the
                // unfiltered page rather than from the adapter.
                members = member.list.orEmpty().toMutableList()
            } else {
                members.addAll(member.list!!)
            }

        },{
            // Only a failed page append is reported to the load-more module; a failed refresh
            // leaves the current list in place.
            if(!refresh) adapter.loadMoreModule.loadMoreFail()
        },{

        })
    }

    /**
     * Only a role-0 viewer gets the promote or demote entry, chosen by the item's role; both kick
     * entries are offered to anyone who can see the manage button.
     */
    private fun onManageClick(item: FamilyMember) {
        if (myFamilyInfo == null) return
        val menus = arrayListOf<MenuItem>()
        if (myFamilyInfo!!.role == 0) {
            if (item.role == 2) {
                menus.add(MenuItem(title = "设置为家族管理") {
                    showSetManagerDialog(item)
                })
            } else if (item.role == 1) {
                menus.add(MenuItem(title = "解除管理员") {
                    showRemoveManagerDialog(item)
                })
            }
        }
        menus.add(MenuItem(title = "踢出家族", color = Color.parseColor("#F0304E")) {
            showKickDialog(item)
        })
        menus.add(MenuItem(title = "踢出家族并拉黑", color = Color.parseColor("#F0304E")) {
            showKickAndBlockDialog(item)
        })
        ActionSheetDialog.show(this, menus, "管理")
    }

    private fun showSetManagerDialog(item: FamilyMember) {
        DialogHelper.createConfirmDialog(
            this,
            "确认将该成员设置为家族管理吗？",
            "家族管理员拥有踢出其它成员、批准新成员入家族的权利",
            "我再想想",
            "确认",
            rightColor = Color.parseColor("#F0304E")
        ) {
            requestWithErrorHandler({
                val family_id = myFamilyInfo!!.family!!.id
                ApiClient.smApi.manageFamilyMember(family_id,
                    mapOf("role" to 1, "user_id" to item.user.id)
                    ).o()
                // The local item is changed only after the server call returns, then rebound at
                // its position so its manage button visibility is recomputed.
                item.role = 1
                adapter.setData(adapter.data.indexOfFirst { it.user.id == item.user.id },item)
                DialogHelper.createConfirmDialog(this@FamilyMemberActivity,
                    "已成功设置该成员为管理员",
                    "",
                    "",
                    "好的"){}
                    },{
                })
        }
    }

    private fun showRemoveManagerDialog(item: FamilyMember) {
        DialogHelper.createConfirmDialog(
            this,
            "确认解除该成员的管理身份吗？",
            "解除后该成员会收到相关通知，且不再享有家族管理员管理特权",
            "我再想想",
            "确认",
            rightColor = Color.parseColor("#F0304E")
        ) {
            requestWithErrorHandler({
                val family_id = myFamilyInfo!!.family!!.id
                ApiClient.smApi.manageFamilyMember(family_id,
                    mapOf("role" to 2, "user_id" to item.user.id)
                ).o()
                item.role = 2
                // Same pattern as promotion: role 2 is written locally after the call succeeds and
                // the row is rebound.
                adapter.setData(adapter.data.indexOfFirst { it.user.id == item.user.id },item)
                DialogHelper.createConfirmDialog(this@FamilyMemberActivity,
                    "已成功将该成员的管理员身份解除",
                    "",
                    "",
                    "好的"){}
            },{
            })
        }
    }


    private fun showKickAndBlockDialog(item: FamilyMember) {
        DialogHelper.createConfirmDialog(
            this,
            "确认将该成员踢出家族并拉黑吗？",
            "",
            "我再想想",
            "确认",
            rightColor = Color.parseColor("#F0304E")
        ) {
            requestWithErrorHandler({
                val family_id = myFamilyInfo!!.family!!.id
                ApiClient.smApi.manageFamilyMember(family_id,
                    mapOf("kick" to true, "block" to true, "user_id" to item.user.id)
                ).o()
                // Removed from both the adapter and members so that clearing or changing the
                // search text does not bring the kicked member back.
                adapter.removeAt(adapter.data.indexOfFirst { it.user.id == item.user.id })
                members.removeAll { it.user.id == item.user.id }
                DialogHelper.createConfirmDialog(this@FamilyMemberActivity,
                    "已成功将该用户拉入黑名单，不会收到该用户的申请，如需移出请在「黑名单管理」中操作",
                    "",
                    "",
                    "我知道了"){}
            },{
            })
        }
    }

    private fun showKickDialog(item: FamilyMember) {
        DialogHelper.createConfirmDialog(
            this,
            "确认将该成员踢出家族吗？",
            "踢出家族后，该成员的历史数据将不可恢复",
            "我再想想",
            "确认",
            rightColor = Color.parseColor("#F0304E")
        ) {
            requestWithErrorHandler({
                val family_id = myFamilyInfo!!.family!!.id
                ApiClient.smApi.manageFamilyMember(family_id,
                    mapOf("kick" to true, "user_id" to item.user.id)
                ).o()
                // Mirrors the kick-and-block path: the member leaves the adapter and members only
                // after the request succeeds.
                adapter.removeAt(adapter.data.indexOfFirst { it.user.id == item.user.id })
                members.removeAll { it.user.id == item.user.id }
                ToastHelper.showInfo(this@FamilyMemberActivity, "踢出成功！")
            },{
            })
        }
    }


    /**
     * A new popup is built on every click of the sort button, so the bold entry always matches the
     * current sortOrder, and the month-contribution entries appear only for roles 0 and 1.
     */
    inner class SortPopup : BasePopupWindow(this@FamilyMemberActivity) {
        init {
            setWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
            setPopupGravityMode(
                BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE,
                BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR
            )
            setPopupGravity(Gravity.RIGHT or Gravity.BOTTOM)
            val layout = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                background = createSolidRoundRect(10.dpToPx(), Color.WHITE)
                val pad = 10.dpToPx()
                setPadding(0, pad, 0, pad)
            }
            layout.addView(createSortItem("默认排序", sortOrder == "default") {
                // Every entry dismisses the popup, stores its key, updates the sort label and
                // reloads from the first page.
                dismiss(false)
                sortOrder = "default"
                binding.tvSort.text = "默认排序"
                loadFamilyMembers(true)
            })
            if (myFamilyInfo?.role in 0..1) {
                layout.addView(createSortItem("月贡献由低到高", sortOrder == "month_consume") {
                    dismiss(false)
                    sortOrder = "month_consume"
                    binding.tvSort.text = "月贡献由低到高"
                    loadFamilyMembers(true)
                })
                layout.addView(createSortItem("月贡献由高到低", sortOrder == "-month_consume") {
                    dismiss(false)
                    sortOrder = "-month_consume"
                    binding.tvSort.text = "月贡献由高到低"
                    loadFamilyMembers(true)
                })
            }
            layout.addView(createSortItem("周活跃由低到高", sortOrder == "week_active") {
                dismiss(false)
                sortOrder = "week_active"
                binding.tvSort.text = "周活跃由低到高"
                loadFamilyMembers(true)
            })
            layout.addView(createSortItem("周活跃由高到低", sortOrder == "-week_active") {
                dismiss(false)
                sortOrder = "-week_active"
                binding.tvSort.text = "周活跃由高到低"
                loadFamilyMembers(true)
            })

            setContentView(layout)
        }

        /**
         * The bold flag marks the currently selected sort option; the listener is supplied per
         * entry by the popup's init block.
         */
        private fun createSortItem(
            text: String,
            bold: Boolean,
            listener: View.OnClickListener
        ): TextView {
            return TextView(context).apply {
                setText(text)
                textSize = 14f
                this@apply.paint.isFakeBoldText = bold
                setTextColor(Color.BLACK)
                compoundDrawablePadding = 6.dpToPx()
                gravity = Gravity.CENTER_VERTICAL
                setPadding(15.dpToPx(), 6.dpToPx(), 15.dpToPx(), 6.dpToPx())
                setOnClickListener(listener)
            }
        }
    }
}
