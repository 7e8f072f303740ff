/*
 * Shows a bottom sheet that lists paged draw records with a fixed header. The header has a close
 * button and a centered title. Below it is a paged list fed by the fragment-scoped view model's
 * pager. show() creates the fragment, and onCreateView hands a ComposeView to Compose. Page reads
 * viewModel.pager and passes it to PagedList, which renders each SlotEntry through Item, keyed by
 * its record id. No arguments are passed in, so every row comes from that pager.
 */
package com.quadabex.magpie.ui.stream.pearl

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import app.widget.PeekSheetDialogFragment
import com.quadabex.magpie.R
import com.quadabex.magpie.compose.LoadState
import androidx.compose.foundation.layout.PaddingValues
import com.quadabex.magpie.compose.PagedList
import com.quadabex.magpie.compose.SmCompositionLocalProvider
import com.quadabex.magpie.compose.RImage

/**
 * Bottom sheet fragment that starts at a peek height and builds all of its UI in Compose rather
 * than from a layout resource.
 */
class SlotRecordDialog : PeekSheetDialogFragment() {

    override fun getTheme() = R.style.dialogTheme

    /**
     * Kept as a Lazy, so the fragment-scoped view model is only created or retrieved on the first
     * read of viewModel, which happens during composition after the fragment is attached.
     */
    private val viewModelDelegate: Lazy<SlotRecordViewModel> = viewModels()
    val viewModel: SlotRecordViewModel get() = viewModelDelegate.value

    /**
     * Converts 522 dp to pixels with the system display density, so a density of 3.0 gives 1566
     * px. toInt truncates any fraction.
     */
    override fun computePeekHeight(): Int =
        (522 * Resources.getSystem().displayMetrics.density).toInt()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        setContent {
            // The header and the list are both composed inside SmCompositionLocalProvider, so they
            // share whatever it supplies.
            SmCompositionLocalProvider {
                // Only the top corners are rounded because the sheet's bottom edge meets the
                // screen edge.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(
                            color = Color(0xFFE2D8FF),
                            shape = RoundedCornerShape(
                                topStart = 20.dp,
                                topEnd = 20.dp,
                            )
                        )
                ) {
                    // The header is 44 dp tall, the same as the close icon, so the icon fills the
                    // header's full height at its start.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(44.dp)
                    ) {
                        RImage(
                            resId = R.drawable.closeIcon,
                            tint = Color.Black,
                            contentScale = ContentScale.Inside,
                            modifier = Modifier
                                .size(44.dp)
                                .clickable(onClick = { dismissAllowingStateLoss() }),
                        )
                        // The title is centered in the Box itself, so its position does not depend
                        // on the icon's width.
                        Text(
                            text = "夺宝记录",
                            fontSize = 16.sp,
                            color = Color.Black,
                            fontWeight = FontWeight.Medium,
                            modifier = Modifier.align(Alignment.Center)
                        )
                    }
                    // The list takes the space left under the header inside the full-size Column.
                    Page()
                }
            }
        }
    }

    @Composable
    private fun Page() {
        // Read once so that the items, the key lookup and the state check all use the same pager
        // instance.
        val pager = viewModel.pager
        PagedList(
            pager = pager,
            contentPadding = PaddingValues(horizontal = 15.dp),
            emptyContent = SlotRecordComposables.treasureEmptyContent,
        ) {
            // Keying by record id keeps each row's identity as pages load. Lazy lists reject
            // duplicate keys, so two entries with the same id would fail. A null contentType puts
            // every row in one reuse pool.
            items(pager.items, key = ::itemKey, contentType = { null }) {
                Item(it)
            }
            // Added only when rows already exist, so it works as an end-of-list footer. A list
            // with no rows relies on the emptyContent passed to PagedList instead.
            if (pager.state == LoadState.Empty && pager.items.isNotEmpty()) {
                item(content = SlotRecordComposables.emptyListContent)
            }
        }
    }

    @Composable
    fun Item(entry: SlotEntry) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 15.dp)
        ) {
            // An empty monthTag adds neither the heading text nor its 2 dp bottom gap.
            if (entry.monthTag.isNotEmpty()) {
                Text(
                    text = entry.monthTag,
                    fontSize = 15.sp, color = Color(0xFF999999),
                    fontWeight = FontWeight.Medium,
                    modifier = Modifier.padding(bottom = 2.dp),
                )
            }
            // White card with 8 dp corners that holds the summary, the item rows, the time and the
            // mode badge.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White, RoundedCornerShape(8.dp)),
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 20.dp)
                        .padding(horizontal = 20.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // weight(1f) gives this text all leftover width, which pushes the luck star
                    // text to the right edge of the row.
                    Text(
                        text = "抽${entry.record.count}次",
                        color = Color(0xFFA765C7),
                        fontSize = 16.sp,
                        modifier = Modifier.weight(1f)
                    )
                    // The value is shown with a leading minus, so luck_star = 5 renders as -5
                    // followed by the label.
                    Text(
                        text = "-${entry.record.luck_star}个幸运星",
                        color = Color(0xFF999999),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium
                    )
                }
                // Adds one row per entry in record.items. An empty list adds no rows, and the time
                // text follows the summary row directly.
                for (it in entry.record.items) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 10.dp)
                            .padding(horizontal = 20.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = it.name,
                            fontSize = 14.sp, color = Color.Black,
                            modifier = Modifier.weight(1f)

                        )
                        Text(
                            text = "x${it.count}",
                            color = Color(0xFF999999),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Medium
                        )
                    }
                }

                // Aligned to the card's end, so the time sits at the bottom right above the badge.
                Text(
                    text = entry.timeStr,
                    fontSize = 12.sp, color = Color(0xFFC1C1C1), fontWeight = FontWeight.Medium,

                    modifier = Modifier
                        .align(Alignment.End)
                        .padding(top = 20.dp, end = 20.dp)
                )
                // Only mode 0 gets the blue badge and the first label. Any other value, such as 1
                // or -1, gets purple and the second label.
                val isStandard = entry.record.mode == 0
                // Added last and left-aligned by default, so the badge sits at the card's
                // bottom-left. Its 8 dp bottomStart corner matches the card's corner.
                Box(
                    modifier = Modifier
                        .size(width = 70.dp, height = 20.dp)
                        .background(
                            color = if (isStandard) Color(0xFF478BF0) else Color(0xFFA765C7),
                            shape = RoundedCornerShape(
                                topStart = 0.dp,
                                topEnd = 20.dp,
                                bottomEnd = 0.dp,
                                bottomStart = 8.dp
                            )
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = if (isStandard) "快乐夺宝" else "幸运夺宝",
                        color = Color.White,
                        fontWeight = FontWeight.Medium,
                        fontSize = 12.sp
                    )
                }
            }

        }
    }

    /**
     * Typed as Any so it fits the key parameter of items.
     */
    private fun itemKey(entry: SlotEntry): Any = entry.record.id

    companion object {
        /**
         * Entry point for showing the dialog. Each call builds a new instance with no arguments
         * and adds it under the tag "slotRecord".
         */
        fun show(fragmentManager: FragmentManager) {
            SlotRecordDialog().show(fragmentManager, "slotRecord")
        }
    }
}
