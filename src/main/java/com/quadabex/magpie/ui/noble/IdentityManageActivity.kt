/*
 * Builds a screen that lists the user's live props grouped by LivePropsType, fetched once from the
 * server in onCreate. For each type that has items, addPropSection appends a bold title row and a
 * three-column FixedColumnLayout of PropView cells to binding.container, and records that grid in
 * propViews. Tapping a title toggles its grid, and tapping a cell equips it, unequips it after
 * confirmation, or reports it as locked. setUse sends the request for the prop's type, then
 * updates the is_use flags in the shared wealthData and refreshes every cell in that type's grid.
 */
package com.quadabex.magpie.ui.noble

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import by.kirich1409.viewbindingdelegate.viewBinding
import com.quadabex.magpie.R
import app.databinding.ToolbarBinding as ActivityIdentityManage2Binding
import app.databinding.DeviceInfoBinding as ItemLivePropBinding
import com.quadabex.magpie.ext.createSolidRoundRect
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.hideIfVisible
import com.quadabex.magpie.ext.setDrawables
import com.quadabex.magpie.ext.show
import com.quadabex.magpie.ext.showOrHide
import com.quadabex.magpie.model.DataLiveMount
import com.quadabex.magpie.model.DataWealthProps
import com.quadabex.magpie.ui.BaseActivity
import com.quadabex.magpie.ui.launchAction
import com.quadabex.magpie.ui.launchRequest
import com.quadabex.magpie.util.ImageLoader2
import com.quadabex.magpie.util.ToastHelper
import kotlin.math.ceil
import kotlinx.coroutines.rx2.awaitSingle as o
import app.network.ApiClient
import app.widget.DialogHelper
import app.widget.FixedColumnLayout

/**
 * 身份标识管理页面
 */
class IdentityManageActivity : BaseActivity() {

    private val binding: ActivityIdentityManage2Binding by viewBinding(ActivityIdentityManage2Binding::bind)

    /**
     * Set only after the request in onCreate returns; addPropSection and setUse both read it, so
     * neither may run before that.
     */
    private lateinit var wealthData: DataWealthProps
    /**
     * One grid per type, filled by addPropSection, so setUse can reach every cell of a type and
     * refresh it.
     */
    private val propViews = mutableMapOf<LivePropsType, FixedColumnLayout>()

    companion object {

        /**
         * 启动页面
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, IdentityManageActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_identity_manage2)

        // The help button opens NobleRuleActivity with the "type_mount" key, whichever section the
        // user is viewing.
        binding.btnQuestion.setOnClickListener {
            NobleRuleActivity.start(this, "type_mount")
        }

        launchRequest {
            val ret = ApiClient.smApi.liveProps("").o()
            wealthData = ret.data!!
            // Sections are added in the declaration order of LivePropsType, and types with no
            // props are skipped.
            LivePropsType.values().forEach { addPropSection(it) }
        }
    }

    private fun addPropSection(type: LivePropsType) {
        val props = wealthData.props(type)
        // An empty list adds nothing, neither a title nor a grid, for that type.
        if (props.isNotEmpty()) {
            val titleView = TextView(this).apply {
                gravity = Gravity.CENTER_VERTICAL
                text = "我的${type.title}"
                setTextColor(Color.WHITE)
                textSize = 14f
                typeface = Typeface.DEFAULT_BOLD
                setPadding(dpToPx(15), 0, dpToPx(15), 0)
                setDrawables(right = R.drawable.ic_arrow_down)
            }
            binding.container.addView(
                titleView,
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    dpToPx(50),
                ),
            )
            // The three columns here match the divider logic in PropView, which also assumes three
            // cells per row.
            val container = FixedColumnLayout(this, null).apply {
                background = createSolidRoundRect(dpToPx(8), 0xFF1F1F2F.toInt())
                preferColumnCount = 3
                columnSpacing = dpToPx(1)
                rowSpacing = 0
                gridHeight = dpToPx(164)
                propViews[type] = this

                // Each grid goes through hideIfVisible before it is attached, and the title starts
                // with the down arrow to match.
                hideIfVisible()
            }
            binding.container.addView(
                container,
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                ).apply {
                    leftMargin = dpToPx(15)
                    rightMargin = dpToPx(15)
                },
            )
            props.forEachIndexed { index, prop ->
                val propView = PropView(
                    this,
                    type,
                    prop,
                    index,
                    props.size,
                )
                container.addView(propView)
            }
            // The toggle checks the grid's current visibility and switches the arrow icon to match
            // the new state.
            titleView.setOnClickListener {
                if (container.visibility == View.VISIBLE) {
                    titleView.setDrawables(right = R.drawable.ic_arrow_down)
                    container.hideIfVisible()
                } else {
                    titleView.setDrawables(right = R.drawable.ic_arrow_up)
                    container.show()
                }
            }
        }
    }

    inner class PropView(
        context: Context,
        val type: LivePropsType,
        val prop: DataLiveMount,
        val index: Int,
        val total: Int,

    ) : FrameLayout(context) {

        private val binding = DataBindingUtil.inflate<ItemLivePropBinding>(layoutInflater, R.layout.item_live_mount, null, false)

        init {

            // Cells outside the third column get a 1px divider on their END edge. With 3 columns,
            // indexes 0 and 1 get one and index 2 does not.
            if (index % 3 != 2) {
                val hr = View(context).apply {
                    setBackgroundColor(0xFF2F2F33.toInt())
                }
                addView(
                    hr,
                    LayoutParams(
                        1,
                        ViewGroup.LayoutParams.MATCH_PARENT,
                    ).also {
                        it.gravity = Gravity.END
                    },
                )
            }
            // Every row except the last gets a bottom divider. For total 7, ceil(7/3f) is 3 rows,
            // so index/3 < 2 holds for indexes 0 to 5 and fails for index 6.
            if (index / 3 < ceil((total / 3f)).toInt() - 1) {
                val hr = View(context).apply {
                    setBackgroundColor(0xFF2F2F33.toInt())
                }
                addView(
                    hr,
                    LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        1,
                    ).also {
                        it.gravity = Gravity.BOTTOM
                    },
                )
            }

            // The item layout is added after the dividers.
            addView(binding.root, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))

            ImageLoader2.loadImage(context, binding.imgMount, prop.icon, ImageLoader2.smallThumbSize)
            binding.tvName.text = prop.name
            binding.tvDesc.text = prop.has_txt
            binding.imgLock.showOrHide(!prop.is_has)

            // An equipped prop asks for confirmation before it is unequipped. An owned, unequipped
            // prop is equipped at once. An unowned prop only shows an error toast.
            setOnClickListener {
                if (prop.is_use) {
                    // Medals use a slightly different confirmation wording.
                    val title = if (type == LivePropsType.MEDAL) "是否卸下当前我的${type.title}？" else "是否卸下当前${type.title}？"
                    DialogHelper.createConfirmDialog(
                        context,
                        desc = title,
                        txtRight = "卸下",
                    ) {
                        setUse(false, prop, type)
                    }
                } else {
                    if (prop.is_has) {
                        setUse(true, prop, type)
                    } else {
                        ToastHelper.showError(context, "暂未解锁")
                    }
                }
            }

            binding.tvDriving.showOrHide(prop.is_use)
            refreshState()
        }

        /**
         * Reads the prop's flags again, so setUse can redraw cells after their is_use values
         * change.
         */
        fun refreshState() {
            binding.imgLock.showOrHide(!prop.is_has)
            binding.tvDriving.showOrHide(prop.is_use)
        }
    }

    private fun setUse(use: Boolean, prop: DataLiveMount, type: LivePropsType) {
        // exclusive: only one prop of this type may be in use at a time
        fun onSuccess(exclusive: Boolean) {
            // Exclusive types first clear is_use on every prop of the type. Then the target is
            // set, so equipping one mount unequips the others.
            if (exclusive) {
                wealthData.props(type).forEach { it.is_use = false }
            }
            prop.is_use = use
            // Every cell in the grid is refreshed, not just the one tapped, because the exclusive
            // clear can change any of them.
            propViews[type]?.let { group ->
                for (i in 0 until group.childCount) {
                    (group.getChildAt(i) as PropView).refreshState()
                }
            }
        }

        // Mounts use their own endpoint and show a toast about the new entrance mount on success.
        if (type == LivePropsType.MOUNT) {
            launchAction {
                ApiClient.smApi.driveLiveMount(prop.id, mapOf("drive" to use)).o()
                onSuccess(true)
                ToastHelper.showInfo(this@IdentityManageActivity, "已更换新的入场坐骑")
            }
        } else if (type == LivePropsType.MEDAL) {
            // Medals are not exclusive, so equipping one leaves the is_use flags of the other
            // medals unchanged.
            launchAction {
                ApiClient.smApi.useMedal(mapOf("use" to use, "props_id" to prop.id)).o().data!!
                onSuccess(false)
            }
        } else {
            // All other types go through the generic props endpoint and are treated as exclusive.
            launchAction {
                ApiClient.smApi.useProps(mapOf("use" to use, "props_id" to prop.id)).o().data!!
                onSuccess(true)
            }
        }
    }
}
