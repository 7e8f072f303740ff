/*
 * Builds a bottom-sheet panel for tuning camera beauty effects in four categories: skin, shape,
 * filter and one-key presets. onViewCreated creates one CategoryPanel per category in a shared
 * container and shows only the panel for currentTab. Tab clicks, item clicks and slider moves
 * write values into BeautyManager, then refresh the slider through updateSeekBar. Any manual skin,
 * shape or filter change drops the active one-key preset. The companion keeps the tab and the
 * chosen skin and shape items across dialog instances, and dismissing the panel saves the
 * parameters and then runs the caller's callback.
 */
package app.beauty.ui

import android.content.Context
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AvatarNameBinding
import app.databinding.BeautyBinding
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import app.widget.DialogHelper
import app.widget.PeekSheetDialogFragment
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quadabex.magpie.R
import com.quadabex.magpie.beauty.BeautyManager
import com.quadabex.magpie.ext.BindingQuickAdapter
import com.quadabex.magpie.ext.createSolidRoundRect
import com.quadabex.magpie.ext.createStrokedDrawable
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.hideIfVisible
import com.quadabex.magpie.ext.setRoundedTopBackground
import com.quadabex.magpie.ext.show
import com.quadabex.magpie.ext.showOrHide
import com.quadabex.magpie.helper.LiveManager
import com.quadabex.magpie.model.BeautyBean
import com.quadabex.magpie.widget.indicator.NavigatorCreator
import com.quadabex.magpie.widget.indicator.SliderIndicator
import com.quadabex.magpie.widget.indicator.SubNavigator
import com.quadabex.magpie.widget.indicator.SubNavigatorTitleView
import com.quadabex.magpie.widget.indicator.SubNavigatorUiParam
import io.agora.rtc2.video.VideoCanvas

/**
 * 美颜调整面板
 */
class BeautyDialog(
    val showPreview: Boolean = false,
    val onDismissCallback: (() -> Unit)? = null
) : PeekSheetDialogFragment() {

    /**
     * These fields are process-wide, not per dialog, so a reopened panel starts on the last tab
     * with the last skin and shape items selected.
     */
    companion object {
        private var currentTab = 0
        private var selectedSkinBean: BeautyBean? = null
        private var selectedShapeBean: BeautyBean? = null

        /**
         * 显示美颜面板（传入Activity）
         */
        fun show(
            activity: AppCompatActivity,
            showPreview: Boolean = false,
            onDismiss: (() -> Unit)? = null
        ) {
            BeautyDialog(showPreview, onDismiss).show(activity.supportFragmentManager, "beauty_dialog")
        }
    }

    /**
     * These are lateinit and are assigned in onCreateView and onViewCreated, so any method here
     * that runs before onViewCreated throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: BeautyBinding
    private lateinit var skinView: CategoryPanel
    private lateinit var shapeView: CategoryPanel
    private lateinit var filterView: CategoryPanel
    private lateinit var oneKeyView: CategoryPanel

    override fun computePeekHeight() = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun getTheme() = R.style.DialogTheme

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(LayoutInflater.from(requireContext()), R.layout.beauty, null, false)
        return binding.root
    }

    /**
     * Parameters are saved on every dismissal, whether from the blank area, the back action or a
     * programmatic dismiss, and this happens before the caller's callback runs.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        BeautyManager.saveParams()
        onDismissCallback?.invoke()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.layoutContent.setRoundedTopBackground()
        binding.layoutSurface.background = createStrokedDrawable(4.dpToPx, Color.WHITE, 2.dpToPx, Color.BLACK)
        // The local camera preview and the camera-switch button are wired only when the caller
        // asks for a preview; otherwise the surface layout stays in its default state.
        if (showPreview) {
            binding.layoutSurface.show()
            LiveManager.rtcEngine.let { engine ->
                engine.setupLocalVideo(VideoCanvas(binding.surfaceView))
            }
            binding.btnCamera.setOnClickListener(::onCameraClick)
        }
        binding.blankSpace.setOnClickListener(::onCancelClick)
        binding.btnReset.setOnClickListener(::onResetClick)
        val context = requireContext()
        // The type numbers 0 to 3 must match the order of the tab titles below and the mapping in
        // getViewByType, because currentTab is used as both the tab index and the panel type.
        skinView = CategoryPanel(context, 0)
        shapeView = CategoryPanel(context, 1)
        filterView = CategoryPanel(context, 2)
        oneKeyView = CategoryPanel(context, 3)
        binding.layoutContainer.addView(skinView)
        binding.layoutContainer.addView(shapeView)
        binding.layoutContainer.addView(filterView)
        binding.layoutContainer.addView(oneKeyView)
        val helper = FragmentContainerHelper(binding.magicIndicator)
        binding.magicIndicator.setNavigator(SubNavigator(
            requireContext(),
            listOf("美肤", "美型", "滤镜", "一键美颜"),
            currentTab,
            NavigatorCreator.create(
                SubNavigatorUiParam(
                    14f,
                    1f,
                    0xFFA0A1AC.toInt(),
                    Color.WHITE,
                    Color.WHITE,
                    20.dpToPx,
                    indicatorCornerRadius = 15.dpToPx,
                    indicatorMode = 1
                )
            ), {
                onTabSelected(helper, it)
            }
        ))
        // This puts the indicator on the remembered tab at startup without smooth scrolling, since
        // SubNavigator is only given currentTab as its initial index.
        helper.handlePageSelected(currentTab, false)
        binding.beautySeekBar.onProgressChanged = {
            onSeekChanged(it)
        }
        // Each panel hides itself in its init block, so this call is what makes the current tab's
        // panel visible and sets up the slider.
        updateTabViews()
    }

    private fun onCameraClick(v: View) {
        LiveManager.switchCameraAndMirror()
    }

    private fun onCancelClick(v: View) {
        dismissAllowingStateLoss()
    }

    /**
     * The reset button is shown only on tabs 0 and 1, so when isShape is false the tab is always
     * the skin tab.
     */
    private fun onResetClick(v: View) {
        val isShape = currentTab == 1
        DialogHelper.createConfirmDialog(
            requireContext(),
            desc = "是否重置${if (isShape) "美型" else "美肤"}的所有设置？",
            txtRight = "重置",
            rightClick = {
                resetAllSettings(isShape)
            }
        )
    }

    private fun onTabSelected(navigator: FragmentContainerHelper, index: Int) {
        navigator.handlePageSelected(index)
        currentTab = index
        updateTabViews()
    }

    /**
     * Tab 3 has no branch because the slider is hidden there. For example, on tab 1 with item key
     * k selected, progress 0.4 calls setShapeValue(k, 0.4) and then clears any one-key preset.
     */
    private fun onSeekChanged(progress: Double) {
        val selectedItem = getViewByType(currentTab).selectedItem ?: return
        when (currentTab) {
            0 -> {
                BeautyManager.setSkinValue(selectedItem.key, progress)
            }

            1 -> {
                BeautyManager.setShapeValue(selectedItem.key, progress)
            }

            2 -> {
                BeautyManager.setFilterValue(selectedItem.key, progress)
            }
        }
        clearOneKeySelection()
    }

    /**
     * The checks run in order: one-key tab, skin switch off, shape switch off, filter "origin".
     * Each hides the slider and returns early. If the current panel has no selection, the method
     * returns without hiding the slider, so the slider keeps its previous state.
     */
    private fun updateSeekBar() {
        if (currentTab == 3) {
            // 一键美颜不显示滑动条
            binding.beautySeekBar.hideIfVisible()
            return
        }
        if (currentTab == 0 && !BeautyManager.autoApply) {
            // 美肤开关关闭时不显示滑动条
            binding.beautySeekBar.hideIfVisible()
            return
        }
        if (currentTab == 1 && !BeautyManager.enableRender) {
            // 美型开关关闭时不显示滑动条
            binding.beautySeekBar.hideIfVisible()
            return
        }
        val selectedItem = getViewByType(currentTab).selectedItem ?: return
        if (currentTab == 2 && selectedItem.key == "origin") {
            // 原图模式下隐藏滑动条
            binding.beautySeekBar.hideIfVisible()
            return
        }
        binding.beautySeekBar.show()
        val repository = when (currentTab) {
            0 -> BeautyManager.skinValues
            1 -> BeautyManager.shapeValues
            else -> BeautyManager.filterValues
        }
        // A value that was never set falls back to the item's middle value. For example, a skin
        // item missing from skinValues binds the slider at item.middle.
        binding.beautySeekBar.bindBean(selectedItem, repository[selectedItem.key] ?: selectedItem.middle)
    }

    private fun updateTabViews() {
        // Reset applies only to skin and shape, matching the two branches of resetAllSettings.
        binding.btnReset.showOrHide(currentTab == 0 || currentTab == 1)
        val item = getViewByType(currentTab)
        listOf(skinView, shapeView, filterView, oneKeyView).forEach {
            it.showOrHide(item == it)
        }
        updateSeekBar()
    }

    /**
     * Each item is set back to its default value, and the switch is forced on. Setting isChecked
     * also fires the panel's checked-change listener, which sets the label to "开启".
     */
    private fun resetAllSettings(isShape: Boolean) {
        if (isShape) {
            BeautyManager.enableRender = true
            BeautyManager.shapeBeans.forEach { bean -> BeautyManager.setShapeValue(bean.key, bean.default) }
            shapeView.toggle.isChecked = true
            shapeView.adapter.notifyDataSetChanged()
        } else {
            BeautyManager.autoApply = true
            BeautyManager.skinBeans.forEach { bean -> BeautyManager.setSkinValue(bean.key, bean.default) }
            skinView.toggle.isChecked = true
            skinView.adapter.notifyDataSetChanged()
        }
        clearOneKeySelection()
        updateSeekBar()
    }

    /**
     * The preset is cleared only when one is active. This avoids a redundant applyOneKey(null) and
     * a one-key list redraw on every slider move.
     */
    fun clearOneKeySelection() {
        if (BeautyManager.currentBean != null) {
            BeautyManager.applyOneKey(null)
            getViewByType(3).run {
                selectedItem = null
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Any type outside 0 to 2 maps to the one-key panel.
     */
    private fun getViewByType(type: Int): CategoryPanel {
        return when (type) {
            0 -> skinView
            1 -> shapeView
            2 -> filterView
            else -> oneKeyView
        }
    }

    /**
     * A preset can change BeautyManager.selectFilter, so the filter panel's selection is re-read
     * afterward. first throws NoSuchElementException if no filter item has that key.
     */
    fun onOneKeySelected(item: BeautyBean) {
        BeautyManager.applyOneKey(item)
        filterView.run {
            val filter = items.first {
                BeautyManager.selectFilter == it.key
            }
            selectedItem = filter
            adapter.notifyDataSetChanged()
            shapeView.apply {
                toggle.isChecked = true
                adapter.notifyDataSetChanged()
            }
            skinView.apply {
                toggle.isChecked = true
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * 切换美型开关
     */
    fun toggleShapeEnabled() {
        // 根据当前状态切换
        BeautyManager.enableRender = !BeautyManager.enableRender
        // 更新 UI
        shapeView.toggle.isChecked = BeautyManager.enableRender
        // The redraw is needed because convertBinding reads toggle.isChecked to dim items and to
        // ignore their clicks.
        shapeView.adapter.notifyDataSetChanged()
        // 关闭时恢复为原图（标准值）
        if (!BeautyManager.enableRender) {
            // 恢复所有美型参数为标准值
            shapeView.items.forEach { bean ->
                BeautyManager.renderKit.faceBeauty?.updateAttributes(bean.key, bean.middle)
            }
            // 清除一键美颜选择
            clearOneKeySelection()
        } else {
            // 开启时恢复之前设置的参数值
            BeautyManager.shapeValues.forEach { (key, value) ->
                BeautyManager.renderKit.faceBeauty?.updateAttributes(key, value)
            }
        }
        // 更新滑动条显示
        updateSeekBar()
    }

    /**
     * 切换美肤开关
     */
    fun toggleSkinEnabled() {
        // 根据当前状态切换
        BeautyManager.autoApply = !BeautyManager.autoApply
        // 更新 UI
        skinView.toggle.isChecked = BeautyManager.autoApply
        // Redraws the skin items so their dimming and click handling follow the new switch state.
        skinView.adapter.notifyDataSetChanged()
        // 关闭时恢复为原图（标准值）
        if (!BeautyManager.autoApply) {
            // 恢复所有美肤参数为标准值
            skinView.items.forEach { bean ->
                BeautyManager.renderKit.faceBeauty?.updateAttributes(bean.key, bean.middle)
            }
            // 清除一键美颜选择
            clearOneKeySelection()
        } else {
            // 开启时恢复之前设置的参数值
            BeautyManager.skinValues.forEach { (key, value) ->
                BeautyManager.renderKit.faceBeauty?.updateAttributes(key, value)
            }
        }
        // 更新滑动条显示
        updateSeekBar()
    }

    /**
     * The class is inner so that its switch and item clicks can call the dialog's toggle, one-key
     * and slider methods and write the companion selections.
     */
    inner class CategoryPanel(
        context: Context, val type: Int,
    ) : LinearLayout(context) {
        /**
         * A horizontal list. With clipToPadding off, items scroll through the 8dp side padding
         * instead of being cut off at it.
         */
        val recyclerView = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            setPadding(8.dpToPx, 0, 8.dpToPx, 0)
            clipToPadding = false
        }
        /**
         * The listener is attached after isChecked = true, so the titleView declared below is
         * never touched during construction. Later checked changes keep the label in step with the
         * switch.
         */
        val toggle = Switch(context).apply {
            setBackgroundResource(R.drawable.bg_switch)
            setThumbResource(R.drawable.switch_thumb)
            isChecked = true
            setTextColor(Color.WHITE)
            trackTintList = ColorStateList.valueOf(Color.TRANSPARENT)
            1.dpToPx.let {
                setPadding(it, it, it, it)
            }
            setOnCheckedChangeListener { _, isChecked ->
                titleView.text = if (isChecked) "开启" else "关闭"
            }
            scaleX = 0.85f
            scaleY = 0.85f
        }
        val titleView = TextView(context).apply {
            setTextColor(0xFFFFFFFF.toInt())
            textSize = 12f
            text = "开启"
        }
        val adapter = BeautyItemAdapter()
        /**
         * Skin items are limited to those flagged opening, while the other categories use their
         * full lists.
         */
        val items = when (type) {
            0 -> BeautyManager.skinBeans.filter { it.opening }
            1 -> BeautyManager.shapeBeans
            2 -> BeautyManager.filterBeans
            else -> BeautyManager.oneKeyBeans
        }
        /**
         * For skin and shape, the remembered selection or the first item is used, and first throws
         * on an empty list. A filter must match selectFilter, or first throws. The one-key
         * selection may be null when no preset is active.
         */
        var selectedItem = when (type) {
            0 -> selectedSkinBean ?: items.first()
            1 -> selectedShapeBean ?: items.first()
            2 -> items.first { BeautyManager.selectFilter == it.key }
            else -> BeautyManager.currentBean
        }

        /**
         * The 80dp row holds a switch column and a 1px divider only for skin and shape; for all
         * four types it then holds the item list.
         */
        init {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 80.dpToPx)
            gravity = Gravity.CENTER_VERTICAL
            if (type == 0 || type == 1) {
                toggle.isChecked = if (type == 0) BeautyManager.autoApply else BeautyManager.enableRender
                // A plain click listener is used. The switch flips itself visually, and then the
                // toggle method flips the BeautyManager flag and writes that flag back into
                // isChecked.
                toggle.setOnClickListener(::onToggleClick)
                val layout = LinearLayout(context).apply {
                    gravity = Gravity.CENTER_HORIZONTAL
                    orientation = VERTICAL
                    addView(toggle, LayoutParams(LayoutParams.WRAP_CONTENT, 30.dpToPx))
                    addView(titleView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                        topMargin = 8.dpToPx
                    })
                }
                addView(layout, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                    leftMargin = 12.dpToPx
                })
                addView(View(context).apply {
                    setBackgroundColor(0xFF373743.toInt())
                }, LayoutParams(1, 22.dpToPx).apply {
                    leftMargin = 12.dpToPx
                })
            }
            addView(recyclerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
            recyclerView.adapter = adapter
            adapter.addData(items)
            hideIfVisible()
            // indexOf gives -1 when nothing is selected or the saved item is not in this list, so
            // no scroll happens.
            val index = items.indexOf(selectedItem)
            if (index > -1) {
                recyclerView.scrollToPosition(index)
            }
        }

        private fun onToggleClick(v: View) {
            if (type == 0) {
                toggleSkinEnabled()
            } else {
                toggleShapeEnabled()
            }
        }

        inner class BeautyItemAdapter :
            BindingQuickAdapter<BeautyBean, AvatarNameBinding>(R.layout.beauty_item) {

            override fun convertBinding(
                binding: AvatarNameBinding,
                holder: BaseViewHolder,
                item: BeautyBean,
            ) {
                // For filter and one-key panels the switch is never added or changed, so it stays
                // checked and their items are always enabled.
                val isEnabled = toggle.isChecked
                binding.root.alpha = if (isEnabled) 1f else 0.5f
                binding.nameText.text = item.name
                // The highlight appears only when the item is selected and its panel's switch is
                // on, so a disabled panel shows no highlight.
                if (selectedItem == item && isEnabled) {
                    binding.nameText.setTextColor(0xFFF008F2.toInt())
                    binding.avatar.borderColor = 0xFFF008F2.toInt()
                    binding.avatar.background = createSolidRoundRect(24.dpToPx, 0x1AF008F2)
                } else {
                    binding.nameText.setTextColor(Color.WHITE)
                    binding.avatar.borderColor = Color.TRANSPARENT
                    binding.avatar.background = createSolidRoundRect(24.dpToPx, 0x806D6D77.toInt())
                }
                binding.avatar.setImageResource(item.iconRes)
                // isEnabled is captured at bind time. This is why the toggle methods call
                // notifyDataSetChanged: it rebinds the rows so their click handlers see the new
                // state.
                binding.root.setOnClickListener {
                    if (!isEnabled) return@setOnClickListener
                    selectedItem = item
                    when (type) {
                        // The skin and shape picks go into the companion so that a new dialog
                        // restores them.
                        0 -> selectedSkinBean = item
                        1 -> selectedShapeBean = item
                        2 -> {
                            // Choosing a filter applies its stored strength, or its default if
                            // none is stored. For example, a filter with no entry in filterValues
                            // applies item.default.
                            BeautyManager.setFilterValue(item.key, BeautyManager.filterValues[item.key] ?: item.default)
                            clearOneKeySelection()
                        }

                        3 -> onOneKeySelected(item)
                    }
                    // The whole list is redrawn so the previous selection loses its highlight, and
                    // then the slider is rebound to the newly selected item.
                    notifyDataSetChanged()
                    updateSeekBar()
                }
            }
        }
    }
}
