/*
 * Shows a paged list of call appointments: the user's own bookings, or, when started with the
 * passive flag, bookings others made with the user. The activity hands the flag to its view model,
 * passes the view model's page state to the adapter, and wires pull-to-refresh and load-more back
 * to the view model. Each row draws the other user's status and the record's state. Tapping an
 * open record opens a dialog for calling back or for requesting a call.
 */
package com.quadabex.magpie.ui.one2one

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.viewBinding
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quadabex.magpie.R
import app.databinding.RefreshTitleBinding as ActivitySimpleListBinding
import app.databinding.DialogAppointmentBinding
import app.databinding.UserStatusBinding
import com.quadabex.magpie.ext.BindingQuickAdapter
import com.quadabex.magpie.ext.bindPageResult
import com.quadabex.magpie.ext.createTitledView
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.dpToPxFloat
import com.quadabex.magpie.ext.launchInActivity
import com.quadabex.magpie.model.DataReserve
import com.quadabex.magpie.model.User
import com.quadabex.magpie.ui.BaseActivity
import com.quadabex.magpie.ui.user.HomePageActivity
import com.quadabex.magpie.util.ImageLoader2 as ImageLoader
import com.quadabex.magpie.util.TimeFormatter

class AppointmentRecordsActivity : BaseActivity() {

    companion object {
        const val EXTRA_PASSIVE = "extra_passive"

        /**
         * Passing true makes the opened screen list bookings others made with the current user;
         * onCreate reads the flag back, defaulting to false.
         */
        fun start(context: Context, passiveRecords: Boolean) {
            val intent = Intent(context, AppointmentRecordsActivity::class.java)
            intent.putExtra(EXTRA_PASSIVE, passiveRecords)
            context.startActivity(intent)
        }
    }

    /**
     * Assigned in onCreate; the load-more listener and the row click handlers read it, so they
     * must not run before then.
     */
    lateinit var viewModel: AppointmentRecordsViewModel
    /**
     * Binds to the view set by setContentView, so it may only be touched after that call in
     * onCreate.
     */
    private val binding by viewBinding(ActivitySimpleListBinding::bind)
    private val adapter = AppointmentAdapter()

    init {
        // Registered at construction, but the lambda reads viewModel only when load-more fires, so
        // it relies on onCreate having assigned it by then.
        adapter.loadMoreModule.setOnLoadMoreListener {
            viewModel.loadMore()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_simple_list)
        viewModel = ViewModelProvider(this).get(AppointmentRecordsViewModel::class.java)
        // Must be set before the first refresh below, because fetchPage reads it to choose the
        // query.
        viewModel.passive = intent.getBooleanExtra(EXTRA_PASSIVE, false)
        binding.tvTitle.setText(if (viewModel.passive) "预约我的" else "我的预约")

        binding.recyclerView.adapter = adapter
        binding.refreshLayout.setOnRefreshListener {
            viewModel.refresh()
        }
        launchInActivity(viewModel.pageState) {
            adapter.bindPageResult(it, emptyView)
        }
        // Setting isRefreshing from code shows the spinner but does not call the refresh listener,
        // so the first load is started explicitly on the next line.
        binding.refreshLayout.isRefreshing = true
        viewModel.refresh()
    }

    /**
     * Built only on first access, so the titled view is created once and then reused.
     */
    private val emptyView: View by lazy {
        createTitledView("暂无预约")
    }

    inner class AppointmentAdapter : BindingQuickAdapter<DataReserve, UserStatusBinding>(R.layout.user_status),
        LoadMoreModule {
        /**
         * Called for every bound row, and rows are recycled, so each branch below resets the
         * listeners and drawables that another record may have set.
         */
        override fun convertBinding(
            binding: UserStatusBinding,
            holder: BaseViewHolder,
            appointment: DataReserve
        ) {
            val user = appointment.user
            ImageLoader.loadImage(
                context,
                binding.imgAvatar,
                user.avatar,
                user.gender,
                ImageLoader.mediumThumbSize
            )
            binding.imgAvatar.setOnClickListener {
                context.startActivity(HomePageActivity.createIntent(context, user))
            }
            binding.tvName.text = user.remarkName
            binding.userBadge.setBadge(user)
            // 状态文字和对应的渐变色
            var status: Pair<String, IntArray>? = null
            // whenStatus hands each callback the status text; the chosen callback pairs it with
            // the start and end colors of a left-to-right gradient.
            user.whenStatus(
                living = {
                    status = Pair(it, intArrayOf(0xFFDE28DF.toInt(), 0xFF3E1ED1.toInt()))
                },
                chatting = {
                    status = Pair(it, intArrayOf(0xFFFFAF00.toInt(), 0xFFFF8200.toInt()))
                },
                enable = {
                    status = Pair(it, intArrayOf(0xFF34F05C.toInt(), 0xFF2BD460.toInt()))
                },
                disturb = {
                    status = Pair(it, intArrayOf(0xFFB9B9B9.toInt(), 0xFF949494.toInt()))
                })

            binding.tvUserStatus.text = status!!.first
            binding.tvUserStatus.background =
                GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, status!!.second).apply {
                    cornerRadius = dpToPxFloat(2f)
                }
            // setCompoundDrawables uses the drawable's own bounds rather than its intrinsic size,
            // so the 4 dp white dot gets explicit bounds here.
            binding.tvUserStatus.setCompoundDrawables(GradientDrawable().apply {
                setColor(Color.WHITE)
                setBounds(0, 0, dpToPx(4), dpToPx(4))
                shape = GradientDrawable.OVAL
            }, null, null, null)
            binding.tvCount.text = "${appointment.coin}"
            binding.tvTime.text = TimeFormatter.formatTimestamp(appointment.time)
            val stateDrawable = GradientDrawable().apply {
                // Radii are x/y pairs for top-left, top-right, bottom-right and bottom-left, so
                // only the left corners are rounded by 2 dp.
                cornerRadii = floatArrayOf(
                    dpToPxFloat(2f), dpToPxFloat(2f),
                    0f, 0f, 0f, 0f,
                    dpToPxFloat(2f), dpToPxFloat(2f)
                )
                // Default fill, which the ing branch replaces.
                setColor(0xFF1F1F2F.toInt())
            }
            when (appointment.status) {
                "ing" -> {
                    stateDrawable.setColor(0xFFF109F3.toInt())
                    binding.tvRecordStatus.text = "预约中"
                    binding.tvRecordStatus.setCompoundDrawablesWithIntrinsicBounds(
                        if (appointment.type == "audio") R.drawable.ic_reserve_audio else R.drawable.ic_reserve_video,
                        0, 0, 0
                    )
                    // In passive mode the other user booked this call, so the callback dialog is
                    // offered; otherwise a call request dialog is shown. Any type other than audio
                    // is treated as video.
                    binding.root.setOnClickListener {
                        if (viewModel.passive) {
                            CallDialog(this@AppointmentRecordsActivity, user, appointment.type == "audio").show()
                        } else {
                            CallRequestDialog(this@AppointmentRecordsActivity, user, appointment.type == "audio").show()
                        }
                    }
                }
                "success" -> {
                    binding.tvRecordStatus.text = "回拨成功"
                    binding.tvRecordStatus.setCompoundDrawables(null, null, null, null)
                    // This empty listener replaces one that a recycled ing row may have left
                    // behind.
                    binding.root.setOnClickListener { }
                }
                else -> {
                    // Any status other than ing or success, including an unknown one, is shown as
                    // failed.
                    binding.tvRecordStatus.text = "预约失败"
                    binding.tvRecordStatus.setCompoundDrawables(null, null, null, null)
                    binding.root.setOnClickListener { }
                }
            }
            binding.llStatus.background = stateDrawable
        }

    }

    /**
     * Offers a callback to a user who booked a call with the current user; audio picks both the
     * tip wording and the call type.
     */
    inner class CallDialog(var ctx: Context, var user: User, var audio: Boolean) :
        Dialog(ctx, R.style.CustomDialog) {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // Back press and outside touches do not close it, so it closes only through the close
            // button or after starting the call.
            setCancelable(false)
            val binding = DataBindingUtil.inflate<DialogAppointmentBinding>(
                layoutInflater,
                R.layout.dialog_appointment,
                null,
                false
            )
            ImageLoader.loadImage(ctx, binding.imgAvatar, user.avatar, user.gender, ImageLoader.mediumThumbSize)
            binding.imgAvatar.setOnClickListener {
                context.startActivity(HomePageActivity.createIntent(context, user))
            }
            binding.btnClose.setOnClickListener {
                dismiss()
            }
            binding.btnAppointmentBack.setOnClickListener {
                // Starts the call as audio or video from the flag, then closes the dialog.
                CallActivity.startDummyCall(context, user, if (audio) {
                    "audio"
                } else {
                    "video"
                })
                dismiss()
            }
            binding.tvTip.text = "Ta预约了和您${if (audio) "语音" else "视频"}连线，请在\n24小时内否回拨哦~"
            setContentView(binding.root)
        }

        override fun show() {
            // The window attributes are replaced after super.show(), once the dialog window is
            // showing. Width is the screen width minus 70 dp: if dpToPx(70) gives 210 px, a 1080
            // px screen yields 870 px.
            super.show()
            // 获取窗口参数
            val window = window!!
            val layoutParams = WindowManager.LayoutParams()
            layoutParams.copyFrom(getWindow()!!.attributes)

            // 获取屏幕宽度
            val screenWidth = context.resources.displayMetrics.widthPixels

            // 设置宽度为屏幕宽度减去 70dp
            layoutParams.width = screenWidth - dpToPx(70)
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT

            // 应用新的窗口参数
            window.attributes = layoutParams
        }

    }

}
