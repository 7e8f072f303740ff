/*
 * Shows a two-tab screen about continuous noble tiers, with a slowly rotating background image, a
 * progress bar marked at 1, 2 and 3 months, and a list of rules for the selected tier. onCreate
 * builds the month marks and selects the tab given by the "extra_index" extra. It then loads a map
 * from the server in a coroutine and builds both rule lists from it. selectTab is the only place
 * that sets selectedIndex, and the progress bar, process label, tab styling and rules container
 * all read it. The progress bar also refreshes on each emission of UserMgr.nobleLiveData.
 */
package com.quadabex.magpie.ui.noble

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.graphics.toColorInt
import by.kirich1409.viewbindingdelegate.viewBinding
import com.quadabex.magpie.R
import app.databinding.NobleDetailBinding as ActivityContinuousNobleBinding
import com.quadabex.magpie.ext.createSolidRoundRect
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.dpToPxFloat
import com.quadabex.magpie.ext.launchInActivity
import com.quadabex.magpie.ext.setTransparentStatusBar
import com.quadabex.magpie.model.EnumNoble
import com.quadabex.magpie.storage.UserMgr
import com.quadabex.magpie.ui.BaseActivity
import com.quadabex.magpie.util.StatusBarUtils
import com.quadabex.magpie.util.ToastHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.awaitSingle
import app.network.ApiClient

class ContinuousNobleActivity : BaseActivity() {
    private val binding by viewBinding(ActivityContinuousNobleBinding::bind)
    /**
     * Set once the load succeeds. EnumNoble values as strings key the rule lists, and
     * "super_king_process"/"monarch_process" key the HTML label text. While it is null,
     * updateProcessLabel does nothing.
     */
    private var noblesByType: Map<String, Any>? = null
    /**
     * Lazy so that binding is ready when it is first used. It turns once every 15 s at constant
     * speed, repeats forever and is cancelled in onDestroy.
     */
    private val rotateAnimator by lazy {
        ObjectAnimator.ofFloat(binding.bgGiftImage, "rotation", 0f, 360f).apply {
            duration = 15000L
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
        }
    }
    /**
     * -1 means no tab is selected, so the first selectTab call passes the equality guard even for
     * index 0.
     */
    private var selectedIndex = -1
    /**
     * Built once after loading and reattached on each tab switch, so both stay null and the rules
     * area stays empty until the data arrives.
     */
    private var superKingView: View? = null
    private var monarchView: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        setTransparentStatusBar()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_continuous_noble)

        // Moves the content below the status bar, since the bar was made transparent.
        binding.rootLayout.setPadding(0, StatusBarUtils.getStatusBarHeight(this), 0, 0)

        (1..3).forEach {
            // Three equal-width marks labelled 1 to 3 months, each aligned to the right end of its
            // third of the bar.
            binding.scalesLayout.addView(createMonthTab(it), LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT).apply { weight = 1f })
        }

        // Defaults to tab 0 when the extra is absent. Any index other than 0 or 1 leaves both
        // buttons unselected and the rules empty, and the progress bar treats it as tab 1.
        selectTab(intent.getIntExtra("extra_index", 0))
        binding.kingButton.setOnClickListener { selectTab(0) }
        binding.monarchButton.setOnClickListener { selectTab(1) }
        rotateAnimator.start()

        // Keeps the bar in step with month counts that change while the screen is open.
        UserMgr.nobleLiveData.observe(this) {
            updateMonthProgress()
        }

        launchInActivity({
            // The non-null assertions and unchecked casts throw inside the coroutine if the data
            // or a tier key is missing.
            noblesByType =
                withContext(Dispatchers.IO) { ApiClient.smApi.getContinuousNobleInfo().awaitSingle().data!! }
            superKingView = buildDescriptionList(noblesByType!![EnumNoble.Super_King.value.toString()]!! as List<Map<String, String>>)
            monarchView = buildDescriptionList(noblesByType!![EnumNoble.Monarch.value.toString()]!! as List<Map<String, String>>)
            // Needed because selectTab ran before the data existed, so the rules and the label are
            // filled in only now.
            refreshContainers()
            updateProcessLabel()
        }, {
            ToastHelper.showError(this, it.message)
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the infinite animation so it does not outlive the screen.
        rotateAnimator.cancel()
    }

    private fun refreshContainers() {
        // A View can have only one parent, so clearing first detaches the previous tier's view and
        // lets it be added again later.
        binding.rulesLayout.removeAllViews()
        when {
            selectedIndex == 0 && superKingView != null -> binding.rulesLayout.addView(superKingView!!)
            selectedIndex == 1 && monarchView != null -> binding.rulesLayout.addView(monarchView!!)
        }
    }

    /**
     * Each mark is a label with a 1×3 dp bar drawn above its text as a tick.
     */
    private fun createMonthTab(i: Int) = FrameLayout(this).apply {
        addView(
            TextView(context).apply {
                text = "${i}个月"
                setTextColor(0xFFF18942.toInt())
                gravity = Gravity.CENTER_HORIZONTAL
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11f)
                compoundDrawablePadding = dpToPx(4)

                setCompoundDrawables(
                    null,
                    GradientDrawable().apply {
                        setColor(0xFF494C52.toInt())
                        // setCompoundDrawables draws drawables at their own bounds, so the bounds
                        // must be set here.
                        setBounds(0, 0, dpToPx(1), dpToPx(3))
                    },
                    null,
                    null
                )
            }, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT).apply {
                gravity = Gravity.RIGHT
            }
        )
    }

    // Maps the reached month count onto the position of the 1/2/3 month marks
    private fun updateMonthProgress() = binding.progressBar.setProgress(
        when (
            (
                    if (selectedIndex == 0) {
                        UserMgr.nobleLiveData.value?.max_super_king_month
                    } else {
                        UserMgr.nobleLiveData.value?.max_monarch_month
                    }
                    ) ?: 0
        ) {
            // Values are percentages: max_monarch_month 2 on tab 1 gives 63, any count of 3 or
            // more gives 100, and missing noble data counts as 0.
            0 -> 0
            1 -> 28
            2 -> 63
            else -> 100
        }
    )

    /**
     * Chooses the selected tier's label. If the value is absent or is not a String, the tip keeps
     * its current text.
     */
    private fun updateProcessLabel() {
        (
                if (selectedIndex == 0) {
                    noblesByType?.get("super_king_process")
                } else {
                    noblesByType?.get("monarch_process")
                }
                ).run {
            if (this is String) {
                this
            } else {
                null
            }
        }?.run {
            binding.tipView.setTipText(this)
        }
    }

    private fun setTabSelected(view: TextView, selected: Boolean) {
        view.typeface = if (selected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        // -1 is opaque white (0xFFFFFFFF).
        view.setTextColor(if (selected) -1 else "#90FFFFFF".toColorInt())
        view.background = if (selected) createSolidRoundRect(dpToPx(16), 0x15FFFFFF) else null
    }

    private fun selectTab(i: Int) {
        // Tapping the current tab does nothing.
        if (selectedIndex == i) {
            return
        }
        selectedIndex = i
        updateMonthProgress()
        updateProcessLabel()
        setTabSelected(binding.kingButton, i == 0)
        setTabSelected(binding.monarchButton, i == 1)
        binding.progressTipText.text =
            "每月累计贵族值达到${(if (i == 0) "帝王" else "君主")}身份时，将立即刷新进度条"
        refreshContainers()
    }

    /**
     * For each entry it adds a bold white title with a 5 dp dot, followed by dimmer content text.
     * A missing "title" or "content" key leaves that line empty.
     */
    private fun buildDescriptionList(list: List<Map<String, String>>): View {
        val linearLayout = LinearLayout(this).apply {
            setPadding(dpToPx(15), 0, dpToPx(15), 0)
            orientation = LinearLayout.VERTICAL
        }
        list.forEach { map ->
            linearLayout.addView(
                TextView(linearLayout.context).apply {
                    setTextSize(14f)
                    setTextColor(Color.WHITE)
                    typeface = Typeface.DEFAULT_BOLD
                    compoundDrawablePadding = dpToPx(5)
                    gravity = Gravity.CENTER_VERTICAL
                    text = map["title"]

                    setCompoundDrawables(
                        GradientDrawable().apply {
                            shape = GradientDrawable.OVAL
                            setColor(Color.WHITE)
                            setBounds(0, 0, dpToPx(5), dpToPx(5))
                        },
                        null,
                        null,
                        null
                    )
                },
                LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                    topMargin = dpToPx(20)
                })
            linearLayout.addView(
                TextView(linearLayout.context).apply {
                    setTextSize(13f)
                    setTextColor("#90FFFFFF".toColorInt())
                    text = map["content"]
                    setLineSpacing(dpToPxFloat(3f), 1f)
                }, LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    topMargin = dpToPx(6)
                })
        }
        return linearLayout
    }

    companion object {
        /**
         * index chooses the first tab: 0 for the super king tier and 1 for the monarch tier.
         */
        fun start(context: Context, index: Int) {
            context.startActivity(
                Intent(context, ContinuousNobleActivity::class.java).putExtra(
                    "extra_index",
                    index
                )
            )
        }
    }
}
