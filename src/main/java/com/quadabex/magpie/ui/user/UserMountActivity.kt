/*
 * Shows one user's garage of mounts. It builds a featured card for the mount in use, then the
 * owned mounts in two-column rows, or an empty state when there are none. onResume and
 * pull-to-refresh call loadMounts, which fetches the list and hands it to showMounts, and
 * showMounts rebuilds every view from scratch. Owner-only drive and unload buttons call
 * setDriveState, which sends the change, refetches, redraws and posts a MountChangedEvent.
 * isOwnUser compares the userId extra with the logged-in user and decides texts and buttons. A
 * companion flag records that the owner's own garage is open, so start() finishes the caller
 * instead of stacking a second copy.
 */
package com.quadabex.magpie.ui.user

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import org.greenrobot.eventbus.EventBus as EventDispatcher
import by.kirich1409.viewbindingdelegate.viewBinding
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.createBlueGradient
import com.quadabex.magpie.ext.createSolidRoundRect
import com.quadabex.magpie.ext.createStrokedDrawable
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.dpToPxFloat
import com.quadabex.magpie.ext.getScreenWidth
import com.quadabex.magpie.ext.hideIfVisible
import com.quadabex.magpie.ext.show
import com.quadabex.magpie.ext.showOrHide
import com.quadabex.magpie.model.DataList
import com.quadabex.magpie.model.DataMount
import com.quadabex.magpie.model.DataMyMount
import com.quadabex.magpie.storage.UserMgr
import com.quadabex.magpie.ui.BaseActivity
import com.quadabex.magpie.util.ImageLoader2
import com.quadabex.magpie.util.RxTransformers
import com.quadabex.magpie.util.ToastHelper as ToastUtil
import app.databinding.MountsBinding as ActivityMyMountBinding
import event.MountChangedEvent
import app.network.ApiClient
import java.util.ArrayList

/** 用户座驾库页 — 展示指定用户拥有的全部座驾，行驶/卸载与进入购买页。 */
class UserMountActivity : BaseActivity() {

    /**
     * Resolved lazily against the layout set in onCreate, so it is only read after setContentView
     * has run.
     */
    private val binding by viewBinding(ActivityMyMountBinding::bind)

    /**
     * Set once in onCreate from the required extra; isOwnUser and both fetches read it, so nothing
     * may call them before onCreate.
     */
    private lateinit var userId: String

    /** 行驶或卸载该座驾，并重新拉取列表刷新 */
    private fun setDriveState(mount: DataMyMount, drive: Boolean) {
        // Every path below ends in dismissLoading, in both the success and the error callback, so
        // the loading state cannot stay up.
        showLoading()
        // flatMap chains the list refetch after the drive call, so the list is only reloaded once
        // the drive call has succeeded; the exception thrown here skips the refetch and goes to
        // the error callback, which shows its message.
        ApiClient.smApi.driveMount(mount.id, mapOf("drive" to drive))
            .flatMap {
                // The drive answer may carry no data, so only its code is checked.
                if (it.code != 0) throw RuntimeException(it.message)
                ApiClient.smApi.getMountBox(userId)
            }
            .compose(RxTransformers.unwrapToMain())
            .compose(RxTransformers.disposeOnSubscribe(disposables))
            .subscribe(
                { it: DataList<DataMyMount> ->
                    val msg = if (drive) "已更换新的座驾" else "已卸下行驶中座驾"
                    ToastUtil.showInfo(this, msg)
                    // A null list is treated as empty, which switches the page to the empty state.
                    showMounts(it.list ?: ArrayList())
                    // Posted after the redraw so other screens listening for mount changes can
                    // refresh.
                    EventDispatcher.getDefault().post(MountChangedEvent())
                    dismissLoading()
                },
                {
                    ToastUtil.showError(this, it.message)
                    dismissLoading()
                }
            )
    }

    /**
     * Each card gets half of the screen width minus 30dp, with integer division; e.g. a 1080px
     * screen at 3x density gives (1080 − 90) / 2 = 495px. The right card adds a 10dp left margin.
     * A lone left card keeps the same width, so a short last row stays aligned with the column
     * above it.
     */
    private fun buildMountRow(left: DataMyMount, right: DataMyMount?): View {
        val row = LinearLayout(this)
        val itemWidth = (getScreenWidth(this) - dpToPx(30)) / 2
        row.addView(buildMountCard(left), LinearLayout.LayoutParams(itemWidth, LinearLayout.LayoutParams.WRAP_CONTENT))
        if (right != null) {
            row.addView(buildMountCard(right), LinearLayout.LayoutParams(itemWidth, LinearLayout.LayoutParams.WRAP_CONTENT).apply { leftMargin = dpToPx(10) })
        }
        return row
    }

    /**
     * Takes null when no mount is in use and then shows a "not driving yet" message worded for the
     * owner or a visitor. The corner label is added in both cases.
     */
    private fun buildFeaturedCard(mount: DataMyMount?): View {
        val root = FrameLayout(this)
        root.background = createSolidRoundRect(dpToPx(2), 0xFFFFFFFF.toInt())

        val cornerLabel = TextView(this).apply {
            textSize = 12f
            setTextColor(0xFFFFFFFF.toInt())
            gravity = Gravity.CENTER
            text = "行驶中"
            // cornerRadii holds x/y pairs for top-left, top-right, bottom-right and bottom-left,
            // so the label rounds 2dp at top-right to match the card and 15dp at bottom-left.
            background = GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                intArrayOf(0xFFA434F0.toInt(), 0xFF2B39D4.toInt())
            ).apply { cornerRadii = floatArrayOf(0f, 0f, dpToPxFloat(2f), dpToPxFloat(2f), 0f, 0f, dpToPxFloat(15f), dpToPxFloat(15f)) }
        }
        root.addView(cornerLabel, FrameLayout.LayoutParams(dpToPx(58), dpToPx(28)).apply { gravity = Gravity.RIGHT })

        if (mount == null) {
            val emptyText = TextView(this).apply {
                textSize = 14f; setTextColor(0xFFA0A1AC.toInt())
                text = (if (isOwnUser()) "您" else "TA") + "还未行驶座驾"
            }
            root.addView(emptyText, FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT
            ).apply { gravity = Gravity.CENTER })
        } else {
            val icon = ImageView(this)
            ImageLoader2.loadImage(icon.context, icon, mount.icon)
            val iconSize = dpToPx(155)
            root.addView(icon, FrameLayout.LayoutParams(iconSize, iconSize).apply {
                gravity = Gravity.CENTER_HORIZONTAL; topMargin = dpToPx(25)
            })

            val nameText = TextView(this).apply {
                textSize = 18f; setTextColor(0xFF000000.toInt()); text = mount.name
            }
            root.addView(nameText, FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT
            ).apply { gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL; bottomMargin = dpToPx(44) })

            // Only the owner sees the mount's exp text, matching the grid cards.
            if (isOwnUser()) {
                val expText = TextView(this).apply {
                    textSize = 14f; setTextColor(0xFFF109F3.toInt()); text = mount.exp
                }
                root.addView(expText, FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT
                ).apply { gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL; bottomMargin = dpToPx(18) })
            }

            // The purchase page receives mount_id, not the owned record's id, together with the
            // name and icon.
            root.setOnClickListener {
                BuyMountActivity.start(this, DataMount(mount.mount_id, mount.name, mount.icon))
            }
        }
        return root
    }

    private fun buildMountCard(mount: DataMyMount): View {
        val card = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            background = createSolidRoundRect(dpToPx(2), 0xFFFFFFFF.toInt())

            setPadding(0, 0, 0, dpToPx(20))
        }

        val icon = ImageView(this)
        ImageLoader2.loadImage(icon.context, icon, mount.icon)
        card.addView(icon, LinearLayout.LayoutParams(dpToPx(112), dpToPx(112)).apply { topMargin = dpToPx(15) })

        val name = TextView(this).apply {
            textSize = 18f; setTextColor(0xFF000000.toInt()); text = mount.name
        }
        card.addView(name, LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply { topMargin = dpToPx(4) })

        // Visitors get only icon and name; the owner also gets exp and an action bar. is_use picks
        // the bar's label and style and whether it calls setDriveState with false (unload) or true
        // (drive).
        if (isOwnUser()) {
            val exp = TextView(this).apply {
                textSize = 14f; setTextColor(0xFFF109F3.toInt()); text = mount.exp
            }
            card.addView(exp, LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply { topMargin = dpToPx(8) })

            val bar = TextView(this).apply {
                textSize = 12f; gravity = Gravity.CENTER
                if (mount.is_use) {
                    text = "卸下"
                    setTextColor(0xFF000000.toInt())
                    background = createStrokedDrawable(dpToPx(1), 0xFFA0A1AC.toInt())
                    setOnClickListener { setDriveState(mount, false) }
                } else {
                    text = "行驶"
                    setTextColor(0xFFFFFFFF.toInt())
                    background = createBlueGradient(dpToPx(1))
                    setOnClickListener { setDriveState(mount, true) }
                }
            }
            card.addView(bar, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dpToPx(28)).apply {
                topMargin = dpToPx(10); leftMargin = dpToPx(24); rightMargin = dpToPx(24)
            })
        }

        // Tapping the card itself opens the purchase page; the bar has its own click listener, so
        // taps on the bar go to setDriveState instead.
        card.setOnClickListener {
            BuyMountActivity.start(this, DataMount(mount.mount_id, mount.name, mount.icon))
        }
        return card
    }

    /**
     * Both callbacks clear the refresh indicator, which onCreate switches on before the first load
     * from onResume.
     */
    private fun loadMounts() {
        ApiClient.smApi.getMountBox(userId)
            .compose(RxTransformers.unwrapToMain())
            .compose(RxTransformers.disposeOnSubscribe(disposables))
            .subscribe(
                { it: DataList<DataMyMount> -> showMounts(it.list ?: ArrayList()); binding.refreshLayout.isRefreshing = false },
                { ToastUtil.showError(this, it.message); binding.refreshLayout.isRefreshing = false }
            )
    }

    /**
     * Returns false when no user is logged in, because a null id never equals the non-null userId.
     */
    private fun isOwnUser(): Boolean {
        return UserMgr.user?.id == userId
    }

    /**
     * The mount in use is shown both in the featured card and again in its grid cell. find takes
     * the first mount with is_use, and null leads to the featured card's empty message.
     */
    private fun showMounts(mounts: List<DataMyMount>) {
        with(binding) {
            if (mounts.isNotEmpty()) {
                refreshLayout.show()
                emptyView.hideIfVisible()
                // Clears all previous cards so repeated loads do not append duplicates.
                mountsList.removeAllViews()

                val driving = mounts.find { it.is_use }
                mountsList.addView(buildFeaturedCard(driving), LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, dpToPx(228)
                ))

                // One row per pair of mounts; e.g. 5 mounts give ceil(2.5) = 3 rows, and the last
                // row pairs mounts[4] with getOrNull(5), which is null, so it holds one card.
                val rowCount = Math.ceil(mounts.size / 2.0).toInt()
                for (i in 0 until rowCount) {
                    val row = buildMountRow(mounts[i * 2], mounts.getOrNull(i * 2 + 1))
                    mountsList.addView(row, LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT
                    ).apply { topMargin = dpToPx(10) })
                }
            } else {
                // With no mounts the list is hidden and the empty view shown; only the owner gets
                // the buy button.
                refreshLayout.hideIfVisible()
                emptyView.show()
                emptyText.text = if (isOwnUser()) "您还没有座驾，快去购买一辆吧" else "TA还没有座驾"
                buyButton.showOrHide(isOwnUser())
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_mount)

        // The !! throws if the extra is missing; start() always sets it.
        userId = intent.getStringExtra(EXTRA_USER_ID)!!
        // The flag is raised only for the owner's own garage; onDestroy clears it under the same
        // check.
        if (isOwnUser()) {
            viewingSelf = true
        }

        setTitle((if (isOwnUser()) "我" else "TA") + "的车库")

        // Only the four bottom radii are non-zero, so the empty view has square top corners and
        // 10dp rounded bottom corners.
        binding.emptyView.background = GradientDrawable().apply {
            setColor(0xFFFFFFFF.toInt())
            cornerRadii = floatArrayOf(0f, 0f, 0f, 0f, dpToPxFloat(10f), dpToPxFloat(10f), dpToPxFloat(10f), dpToPxFloat(10f))
        }
        binding.buyButton.background = createBlueGradient(0)

        with(binding.titleBar.title) {
            textSize = 14f
            setTextColor(0xFFFFFFFF.toInt())
            text = "购买座驾"
            show()
        }

        // The title-bar text and the empty-state buy button share one listener that opens the
        // mount store.
        val onOpenStore = View.OnClickListener { MountsActivity.launch(this@UserMountActivity) }
        binding.titleBar.title.setOnClickListener(onOpenStore)
        binding.buyButton.setOnClickListener(onOpenStore)

        // Shows the spinner at once; the loadMounts call from onResume clears it when the first
        // response or error arrives.
        binding.refreshLayout.isRefreshing = true
        binding.refreshLayout.setOnRefreshListener { loadMounts() }
    }

    /**
     * isOwnUser is checked again here so that a visitor's page never clears the flag set by an
     * owner's page.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (isOwnUser()) {
            viewingSelf = false
        }
    }

    /**
     * Reloads on every resume, so the list reflects purchases or changes made on pages opened from
     * here.
     */
    override fun onResume() {
        super.onResume()
        loadMounts()
    }

    companion object {
        const val EXTRA_USER_ID = "extra_user_id"

        /**
         * Stored in the companion, so one flag is shared by all instances in the process; it is
         * true only while an owner-view instance exists.
         */
        private var viewingSelf = false

        /**
         * When the owner's own garage is already open and the owner's id is requested, the calling
         * activity is finished instead of launching another copy; every other request starts a new
         * page with the id as extra.
         */
        fun start(context: Activity, userId: String) {
            if (viewingSelf && userId == UserMgr.user?.id) {
                context.finish()
            } else {
                val intent = Intent(context, UserMountActivity::class.java)
                    .putExtra(EXTRA_USER_ID, userId)
                context.startActivity(intent)
            }
        }
    }
}
