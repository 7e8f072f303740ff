/*
 * Shows a bottom sheet of rule text for one rule type, fetched from the API and rendered as views
 * built in code. newInstance stores the type in the arguments, and onViewCreated reads it inside a
 * coroutine. It awaits the matching Rx request and, for each returned item, appends to
 * ruleContainer a title row, an optional icon-and-text row, and any rich entries as text rows or
 * two-column tables. The build helpers only create detached views; onViewCreated adds them to the
 * container in response order, with a top margin that depends on the kind of view. An error passed
 * to the second launchInFragment lambda is shown as a toast.
 */
package com.quadabex.magpie.ui.stream

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.network.ApiClient
import app.widget.PeekSheetDialogFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import app.databinding.RuleLayoutBinding
import com.quadabex.magpie.ext.launchInFragment
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.dpToPxFloat
import com.quadabex.magpie.R
import com.quadabex.magpie.util.ImageLoader2
import com.quadabex.magpie.util.ToastHelper
import kotlinx.coroutines.rx2.awaitSingle as o

class RuleFragment : PeekSheetDialogFragment() {
    /**
     * The sheet first opens at a fixed 500dp, whatever the content height.
     */
    override fun computePeekHeight(): Int {
        return 500.dpToPx
    }

    companion object{
        const val TYPE_KEY = "type"
        const val GIFT_WALL_RULE_TYPE = "gift_wall_rule"
        const val MONTH_RANK_RULE_TYPE = "month_rank_rule"

        /**
         * The type must be one of the two constants below for anything to load; any other string
         * leads to an empty list and an empty sheet.
         */
        fun newInstance(type: String):RuleFragment{
            val fragment = RuleFragment()
            fragment.arguments = Bundle().apply { putString(TYPE_KEY, type) }
            return fragment
        }
    }

    /**
     * Binds the view inflated in onCreateView, so that layout must contain the titleBar and
     * ruleContainer ids; it is only read after the view exists.
     */
    private val binding by viewBinding(RuleLayoutBinding::bind)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.fragment_stream_rule,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.titleBar.root.background = null
        binding.titleBar.title.text = "规则说明"
        binding.titleBar.back.setOnClickListener {
            // The state-loss variant avoids an exception if the back button is tapped after the
            // host state has been saved.
            dismissAllowingStateLoss()
        }
        launchInFragment({
            // A missing argument throws here, because the value is force-unwrapped.
            val type = requireArguments().getString(TYPE_KEY)!!
            val list = when(type) {
                GIFT_WALL_RULE_TYPE -> {
                    // `o` is the imported alias for awaitSingle, which suspends until the Single
                    // emits; a null `data` or `list` throws.
                    ApiClient.smApi.getGiftWallRules().o().data!!.list!!
                }
                MONTH_RANK_RULE_TYPE -> {
                    ApiClient.smApi.getMonthRankRules().o().data!!.list!!
                }
                else -> emptyList()
            }
            list.forEach {
                binding.ruleContainer.addView(
                    buildTitleView(it.title),
                    LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        topMargin = 20.dpToPx
                    })
                // The icon row is only added when there is content text, so an item with an icon
                // but no content shows only its title.
                if(!it.content.isNullOrEmpty()){
                    binding.ruleContainer.addView(
                        buildRuleRow(it.content, it.left_icon),
                        LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        ).apply {
                            topMargin = 10.dpToPx
                        }
                    )
                }
                // This inner `it` shadows the outer item, so inside the when it refers to a rich
                // entry; entries of any other type, or with empty data or content, add nothing.
                it.rich?.forEach {
                    when{
                        (it.type == "table") && !it.data.isNullOrEmpty() -> {
                            // Unchecked cast: each inner list must hold strings and have at least
                            // two of them, or buildTableView throws.
                            binding.ruleContainer.addView(
                                buildTableView(it.data as List<List<String>>),
                                LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                                ).apply {
                                    topMargin = 24.dpToPx
                                }
                            )
                        }

                        it.type == "txt" && !it.content.isNullOrEmpty() -> {
                            binding.ruleContainer.addView(
                                buildRuleRow(it.content, null),
                                LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                                ).apply {
                                    topMargin = 10.dpToPx
                                }
                            )
                        }

                        // Rendered exactly like "table"; the header styling comes from row index 0
                        // in buildTableView, not from this type.
                        it.type == "title_table" && !it.data.isNullOrEmpty() -> {
                            binding.ruleContainer.addView(
                                buildTableView(it.data as List<List<String>>),
                                LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                                ).apply {
                                    topMargin = 24.dpToPx
                                }
                            )
                        }
                    }
                }
            }
        }, {
            ToastHelper.showError(requireContext(), it.message)
        })
    }

    private fun buildTitleView(title: String?):TextView{
        return TextView(requireContext()).apply {
            textSize = 14f
            setTextColor(Color.WHITE)
            typeface = Typeface.DEFAULT_BOLD
            compoundDrawablePadding = 5.dpToPx
            gravity = Gravity.CENTER_VERTICAL
            text = title
            val drawable = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(Color.WHITE)
                // setCompoundDrawables draws using the drawable's own bounds, and a
                // GradientDrawable without a size has no intrinsic size, so without these bounds
                // the 5dp dot would not appear.
                setBounds(0, 0, 5.dpToPx, 5.dpToPx)
            }
            setCompoundDrawables(drawable, null, null, null)
        }
    }

    /**
     * Builds a horizontal row with an optional 25x34dp icon on the left and text filling the
     * remaining width.
     */
    private fun buildRuleRow(text: String?,iconUrl: String?):LinearLayout{
        return LinearLayout(requireContext()).apply {
            if (!iconUrl.isNullOrEmpty()) {
                addView(
                    ImageView(context).apply {
                        scaleType = ImageView.ScaleType.FIT_XY
                        // `context` here is the enclosing LinearLayout's, taken from the apply
                        // receiver.
                        ImageLoader2.loadImage(context, this, iconUrl)
                    },
                    LinearLayout.LayoutParams(
                        25.dpToPx, 34.dpToPx
                    ).apply {
                        leftMargin = 5.dpToPx
                        rightMargin = 12.dpToPx
                        gravity = Gravity.CENTER_VERTICAL
                    })
            }
            addView(
                TextView(context).apply {
                    textSize = 13f
                    setTextColor(-0x5f5e54)
                    // `this.` is needed because the bare name `text` resolves to the parameter,
                    // not to the TextView property.
                    this.text = text
                    // Adds 2dp of extra spacing between lines, with the multiplier left at 1.
                    setLineSpacing(2f.dpToPxFloat, 1f)
                }, LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ))
        }
    }

    /**
     * Only the first two cells of each row are shown; extra cells are ignored. Row 0 gets white
     * text as a header, and later rows use table_cell_text.
     */
    private fun buildTableView(data: List<List<String>>):View{
        return LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(-0xe0e0d1)
            data.forEachIndexed { index, list ->
                val row = LinearLayout(requireContext()).apply {
                    addView(
                        TextView(requireContext()).apply {
                            textSize = 14f
                            setPadding(15.dpToPx, 0, 0, 0)
                            setTextColor(
                                if (index == 0) Color.WHITE
                                else ContextCompat.getColor(requireContext(), R.color.table_cell_text)
                            )
                            gravity = Gravity.CENTER_VERTICAL
                            text = list[0]
                        },LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT).apply {
                            // The weights 1 and 1.4 split the width that the 1px divider leaves.
                            // For example, with 361px left, the first column gets 361/2.4 ≈ 150px
                            // and the second gets about 211px.
                            weight = 1f
                        })
                    addView(View(requireContext()).apply {
                        setBackgroundColor(-0xd2d2cc)
                    }, LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT))
                    addView(
                        TextView(requireContext()).apply {
                            textSize = 14f
                            setPadding(15.dpToPx, 0, 0, 0)
                            setTextColor(
                                if (index == 0) Color.WHITE
                                else ContextCompat.getColor(requireContext(), R.color.table_cell_text))
                            gravity = Gravity.CENTER_VERTICAL
                            text = list[1]
                        },LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT).apply {
                            weight = 1.4f
                        })
                }
                // Every row has a fixed height of 50dp, so long cell text is clipped instead of
                // making the row taller.
                addView(row, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 50.dpToPx))
                // A 1px separator inset 15dp on each side follows every row, including the last
                // one.
                addView(View(requireContext()).apply {
                    setBackgroundColor(-0xd2d2cc)
                },LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, 1
                ).apply {
                    leftMargin = 15.dpToPx
                    rightMargin = 15.dpToPx
                })
            }
        }
    }
}
