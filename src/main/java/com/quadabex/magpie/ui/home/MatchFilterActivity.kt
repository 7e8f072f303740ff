/*
 * Lets the user edit a match filter covering gender, age, height and weight ranges, city and
 * labels, working on a local copy taken from FilterMgr's flow and writing it back only on save.
 * Each control replaces `filter` with a modified copy and then refreshes only its own views. The
 * sliders store an end value as 0, and the bind functions turn 0 back into that slider end. City
 * picking, the three range toggles and adding labels run only for a VIP user; anyone else gets the
 * VIP prompt instead.
 */
package com.quadabex.magpie.ui.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import by.kirich1409.viewbindingdelegate.viewBinding
import com.jaygoo.widget.OnRangeChangedListener
import com.jaygoo.widget.RangeSeekBar
import com.quadabex.magpie.R
import app.databinding.FilterPanelBinding as DialogHomeFilterBinding
import com.quadabex.magpie.ext.setHiddenOrVisible
import com.quadabex.magpie.ext.setInvisibleOrVisible
import com.quadabex.magpie.model.City
import com.quadabex.magpie.model.PairFilter
import com.quadabex.magpie.storage.FilterMgr
import com.quadabex.magpie.storage.UserMgr
import com.quadabex.magpie.ui.BaseActivity
import com.quadabex.magpie.ui.login.AddLabelFlowLayout
import com.quadabex.magpie.ui.repayment.OpenVipFragment

class MatchFilterActivity : BaseActivity() {

    /**
     * A snapshot read once when the activity is constructed. Later emissions of the flow are not
     * observed, and edits stay here until onSaveClick.
     */
    private var filter = FilterMgr.pairFilterFlow.value
    private val binding: DialogHomeFilterBinding by viewBinding(DialogHomeFilterBinding::bind)

    companion object {
        const val MIN_AGE = 18
        const val MAX_AGE = 50
        const val MIN_HEIGHT = 140
        const val MAX_HEIGHT = 250
        const val MIN_WEIGHT = 40
        const val MAX_WEIGHT = 150
    }

    /**
     * A null user counts as non-VIP, so the action is skipped and the prompt from OpenVipFragment
     * is shown instead.
     */
    private fun runIfVip(action: () -> Unit) {
        if (UserMgr.user?.is_vip == true) {
            action.invoke()
        } else {
            OpenVipFragment.newInstance(2).showIn(this)
        }
    }

    private val cityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ::onCityResult
    )

    /**
     * The result is ignored unless its data carries a City under the "city" extra, so a cancelled
     * picker leaves the current city unchanged.
     */
    private fun onCityResult(it: ActivityResult) {
        it.data?.getParcelableExtra<City>("city")?.let { c ->
            filter = filter.copy(city = c)
            refreshCityView()
        }
    }

    /**
     * Clearing needs no VIP check, unlike choosing a city in onCityClick.
     */
    fun onClearCityClick(v: View) {
        filter = filter.copy(city = null)
        refreshCityView()
    }

    fun onCityClick(v: View) {
        runIfVip {
            cityLauncher.launch(
                Intent(
                    this,
                    MatchFilterCityActivity::class.java
                )
            )
        }
    }

    /**
     * Only this path persists the edits, so leaving the screen any other way discards them.
     */
    fun onSaveClick(v: View) {
        FilterMgr.savePairFilter(filter)
        finish()
    }

    fun onGenderSelected(g: String) {
        filter = filter.copy(gender = g)
    }

    /**
     * The slider's current visibility is passed as the flag, which also sets the arrow to 180°
     * when true and 0° otherwise.
     */
    fun onAgeToggleClick(v: View) {
        runIfVip {
            setAgeVisible(binding.ageSeekBar.isVisible)
        }
    }

    fun onHeightToggleClick(v: View) {
        runIfVip {
            setHeightVisible(binding.heightSeekBar.isVisible)
        }
    }

    fun onWeightToggleClick(v: View) {
        runIfVip {
            setWeightVisible(binding.weightSeekBar.isVisible)
        }
    }

    private fun onLabelResult(ar: ActivityResult) {
        binding.labelFlowLayout.handleResult(ar)
    }

    /**
     * The labels are replaced wholesale rather than merged, and the stored list is then pushed
     * back to the layout for display.
     */
    private fun onLabelsChanged(lfl: AddLabelFlowLayout, ls: List<String>) {
        filter = filter.copy(labels = ls)
        lfl.setLabels(filter.labels)
    }

    /**
     * Returns false so that the label layout cancels the add, after the VIP prompt has been shown.
     */
    private fun checkVipForLabels(): Boolean {
        return if (UserMgr.user?.is_vip != true) {
            OpenVipFragment.newInstance(2).showIn(this)
            false
        }
        else true
    }

    // Forwards only range changes made by the user.
    abstract class RangeChangeListener : OnRangeChangedListener {
        /**
         * Programmatic setValue calls from the bind functions report isFromUser as false, so they
         * are not written back into the filter.
         */
        override fun onRangeChanged(
            view: RangeSeekBar?,
            leftValue: Float,
            rightValue: Float,
            isFromUser: Boolean
        ) {
            if (isFromUser) onRangeValueChanged(leftValue, rightValue)
        }
        abstract fun onRangeValueChanged(leftValue: Float, rightValue: Float)
        override fun onStartTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {}

        override fun onStopTrackingTouch(
            view: RangeSeekBar?,
            isLeft: Boolean
        ) {}
    }

    private fun setupViews() {
        with(binding) {
            titleBar.rightTv.setText("保存")
            titleBar.rightTv.setOnClickListener(::onSaveClick)
            genderRow.showGenderFilter(filter.gender, ::onGenderSelected)
            ageContainer.setOnClickListener(::onAgeToggleClick)
            heightContainer.setOnClickListener(::onHeightToggleClick)
            weightContainer.setOnClickListener(::onWeightToggleClick)
            removeCityLayout.setOnClickListener(::onClearCityClick)
            changeCityLayout.setOnClickListener(::onCityClick)

            ageSeekBar.setRange(MIN_AGE.toFloat(), MAX_AGE.toFloat())
            heightSeekBar.setRange(
                MIN_HEIGHT.toFloat(),
                MAX_HEIGHT.toFloat()
            )
            weightSeekBar.setRange(
                MIN_WEIGHT.toFloat(),
                MAX_WEIGHT.toFloat()
            )
            // A value at either end of a slider is stored as 0, meaning no limit.
            ageSeekBar.setOnRangeChangedListener(object : RangeChangeListener() {
                override fun onRangeValueChanged(leftValue: Float, rightValue: Float) {
                    // Truncating to whole numbers and then clamping: a drag to 17.6..35.4 gives
                    // minAge 0 (no lower limit) and maxAge 35, while 25..50 gives 25 and 0.
                    filter = filter.copy(
                        minAge = if (leftValue.toInt() <= MIN_AGE) 0 else leftValue.toInt(),
                        maxAge = if (rightValue.toInt() >= MAX_AGE) 0 else rightValue.toInt()
                    )
                    // Passing true skips setValue because the slider already shows the user's
                    // values; only the summary text is refreshed.
                    bindAgeFilter(true)
                }
            })
            heightSeekBar.setOnRangeChangedListener(object: RangeChangeListener() {
                override fun onRangeValueChanged(leftValue: Float, rightValue: Float) {
                    filter = filter.copy(
                        minHeight = if (leftValue.toInt() <= MIN_HEIGHT) 0 else leftValue.toInt(),
                        maxHeight = if (rightValue.toInt() >= MAX_HEIGHT) 0 else rightValue.toInt()
                    )
                    bindHeightFilter(true)
                }
            })
            weightSeekBar.setOnRangeChangedListener(object: RangeChangeListener() {
                override fun onRangeValueChanged(leftValue: Float, rightValue: Float) {
                    filter = filter.copy(
                        minWeight = if (leftValue.toInt() <= MIN_WEIGHT) 0 else leftValue.toInt(),
                        maxWeight = if (rightValue.toInt() >= MAX_WEIGHT) 0 else rightValue.toInt()
                    )
                    bindWeightFilter(true)
                }
            })
            // The initial pass without the flag moves the sliders to the saved values before any
            // user input.
            bindAgeFilter()
            bindHeightFilter()
            bindWeightFilter()
            refreshCityView()
            // All three slider areas start in the same state, so the first toggle tap on each
            // starts from a known flag.
            setAgeVisible(true)
            setHeightVisible(true)
            setWeightVisible(true)
            // Registered during onCreate, since activity result launchers must be registered
            // before the activity reaches the started state.
            labelFlowLayout.launcher = registerForActivityResult(
                ActivityResultContracts.StartActivityForResult(),
                ::onLabelResult
            )
            labelFlowLayout.setLabels(filter.labels)
            labelFlowLayout.onLabelChanged = { onLabelsChanged(labelFlowLayout, it) }
            // Consulted by the label layout before an add, which lets the VIP check block it.
            labelFlowLayout.addPreCheck = ::checkVipForLabels
        }
    }

    private fun setAgeVisible(flag: Boolean) {
        val area = binding.ageSeekBar
        area.setHiddenOrVisible(flag)
        binding.ageArrow.rotation = if (flag) 180f else 0f
    }

    private fun setHeightVisible(flag: Boolean) {
        val area = binding.heightSeekBar
        area.setHiddenOrVisible(flag)
        binding.heightArrow.rotation = if (flag) 180f else 0f
    }

    private fun setWeightVisible(flag: Boolean) {
        val area = binding.weightSeekBar
        area.setHiddenOrVisible(flag)
        binding.weightArrow.rotation = if (flag) 180f else 0f
    }

    private fun refreshCityView() {
        with(binding) {
            // The two check views are driven by opposite conditions, so exactly one state is
            // chosen for "city set" and the other for "no city". The text is empty when there is
            // none.
            systemCheck.setInvisibleOrVisible(filter.city != null)
            cityCheck.setInvisibleOrVisible(filter.city == null)
            cityText.text = filter.city?.name ?: ""
        }
    }

    /**
     * A 0 limit maps back to the slider end, so minAge 0 and maxAge 40 place the thumbs at 18 and
     * 40.
     */
    private fun bindAgeFilter(ignoreSetter: Boolean = false) {
        with(binding) {
            if (!ignoreSetter) ageSeekBar.setValue(
                if (filter.minAge > 0) filter.minAge.toFloat() else MIN_AGE.toFloat(),
                if (filter.maxAge > 0) filter.maxAge.toFloat() else MAX_AGE.toFloat()
            )
            ageFilterText.text = filter.getAgeString()
        }
    }

    /**
     * The same mapping applies with the height bounds, so minHeight 160 and maxHeight 0 place the
     * thumbs at 160 and 250.
     */
    private fun bindHeightFilter(ignoreSetter: Boolean = false) {
        with(binding) {
            if (!ignoreSetter) heightSeekBar.setValue(
                if (filter.minHeight > 0) filter.minHeight.toFloat() else MIN_HEIGHT.toFloat(),
                if (filter.maxHeight > 0) filter.maxHeight.toFloat() else MAX_HEIGHT.toFloat()
            )
            heightFilterText.text = filter.getHeightString()
        }
    }

    /**
     * The same mapping applies with the weight bounds, so both limits at 0 place the thumbs at 40
     * and 150.
     */
    private fun bindWeightFilter(ignoreSetter: Boolean = false) {
        with(binding) {
            if (!ignoreSetter) weightSeekBar.setValue(
                if (filter.minWeight > 0) filter.minWeight.toFloat() else MIN_WEIGHT.toFloat(),
                if (filter.maxWeight > 0) filter.maxWeight.toFloat() else MAX_WEIGHT.toFloat()
            )
            weightFilterText.text = filter.getWeightString()
        }
    }

    /**
     * The content view is set before setupViews, which reaches every view through the binding.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_home_filter)
        setTitle("筛选")
        setupViews()
    }
}
