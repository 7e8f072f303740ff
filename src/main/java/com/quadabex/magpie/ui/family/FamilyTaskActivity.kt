/*
 * Shows the signed-in user's family task list along with their weekly activity value. start()
 * sends a MyFamilyInfo as a parcelable extra, and onCreate must find it or it throws. onCreate
 * then sets the layout, fills the header and requests the tasks. loadFamilyTasks awaits the RxJava
 * call through awaitSingle and hands the returned list to TaskAdapter. TaskAdapter draws each row
 * with its icon, name, activity points and a done or not-done label.
 */
package com.quadabex.magpie.ui.family

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import by.kirich1409.viewbindingdelegate.viewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quadabex.magpie.R
import app.databinding.MemberListBinding2 as ActivityFamilyTaskBinding
import app.databinding.IconTextItemBinding as ItemIconTextBinding
import com.quadabex.magpie.ext.BindingQuickAdapter
import com.quadabex.magpie.ext.dpToPxFloat
import com.quadabex.magpie.ui.launchCatching
import com.quadabex.magpie.model.FamilyTask
import com.quadabex.magpie.model.MyFamilyInfo
import com.quadabex.magpie.storage.UserMgr
import com.quadabex.magpie.ui.BaseActivity
import com.quadabex.magpie.ui.family.edit.EditFamilyActivity
import com.quadabex.magpie.util.StatusBarUtils
import com.quadabex.magpie.util.ImageLoader2
import kotlinx.coroutines.rx2.awaitSingle as o
import app.network.ApiClient

class FamilyTaskActivity : BaseActivity() {

    companion object {
        private const val ARG_MY_FAMILY = "myFamily"

        fun start(context: Context, myFamily: MyFamilyInfo) {
            context.startActivity(
                Intent(context, FamilyTaskActivity::class.java)
                    .putExtra(ARG_MY_FAMILY, myFamily)
            )
        }
    }

    /**
     * The delegate binds to the activity's content view, so binding must not be read before
     * setContentView runs in onCreate.
     */
    private val binding by viewBinding(ActivityFamilyTaskBinding::bind)
    private val adapter: TaskAdapter by lazy {
        TaskAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_family_task)
        StatusBarUtils.setLightStatusBarIcons(this)
        StatusBarUtils.applyTranslucentWithOffset(this, 0, binding.btnBack)

        val family = intent.getParcelableExtra<MyFamilyInfo>(ARG_MY_FAMILY)!!
        binding.ivMore.setOnClickListener {
            // family.family is read only when the icon is tapped, and the !! requires it to be set
            // by then.
            EditFamilyActivity.start(this, family.family!!)
        }

        binding.recyclerView.adapter = adapter

        // The name comes from the signed-in user in UserMgr, not from the passed family. With no
        // user, the text is set to null and shows empty.
        binding.tvName.text = UserMgr.user?.nickname
        binding.tvWeekActive.background = GradientDrawable().apply {
            setColor(Color.parseColor("#FEBBD6"))
            cornerRadius = dpToPxFloat(2f)
        }
        // The label is followed by week_active as stored in the passed MyFamilyInfo. The task
        // request does not refresh it.
        binding.tvWeekActive.text = "我的周活跃度${family.week_active}"
        binding.tvWeekActive.setOnClickListener {

        }

        loadFamilyTasks()
    }

    private fun loadFamilyTasks() {
        launchCatching({
            // awaitSingle suspends until the Single emits. A null data body makes the !! throw
            // inside the launchCatching block before setList is reached.
            val data = ApiClient.smApi.getFamilyTasks().o().data!!
            adapter.setList(data.list)
        })
    }

    inner class TaskAdapter : BindingQuickAdapter<FamilyTask, ItemIconTextBinding>(
        R.layout.item_icon_text) {
        override fun convertBinding(
            binding: ItemIconTextBinding,
            helper: BaseViewHolder,
            item: FamilyTask,
        ) {
            ImageLoader2.loadImageWithFallback(
                context, binding.icon,
                item.icon
            )
            binding.nameText.text = item.name
            // An item with active 5 shows "活跃度 +5".
            binding.activeText.text = "活跃度 +${item.active}"
            // Both branches set the text and the colour, so a recycled row never keeps the state
            // of a task it showed before.
            if (item.success) {
                binding.successText.text = "已完成"
                binding.successText.setTextColor(Color.parseColor("#A0A1AC"))
            } else {
                binding.successText.text = "未完成"
                binding.successText.setTextColor(Color.parseColor("#F109F3"))
            }
        }
    }
}
