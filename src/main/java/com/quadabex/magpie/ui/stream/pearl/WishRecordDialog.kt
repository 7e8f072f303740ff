/*
 * Shows a bottom-sheet dialog with a paged list of exchange records for one of two shops, chosen
 * by a boolean kept in the fragment arguments. onCreateView builds the Compose tree: a header with
 * a close button and title, layered panels, then RenderPage, which passes the view model's pager
 * to PagedList and draws each record through RenderRecordItem. Records with a non-empty many_ins
 * list open on tap to show each gain through RenderGiftItem. Which rows are open is tracked in
 * expandedIds, a snapshot list that every row reads. The wishMode flag also switches colors, the
 * title, the debris icon and the view model factory input.
 */
package com.quadabex.magpie.ui.stream.pearl

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.quadabex.magpie.R
import com.quadabex.magpie.compose.LoadState
import com.quadabex.magpie.compose.PagedList
import com.quadabex.magpie.compose.RImage
import com.quadabex.magpie.compose.SmCompositionLocalProvider
import com.quadabex.magpie.compose.SmImage
import com.quadabex.magpie.compose.Triangle
import com.quadabex.magpie.model.DataWishExchangeRecord
import com.quadabex.magpie.model.DataWishGain
import com.quadabex.magpie.util.DateFormatUtil
import app.widget.PeekSheetDialogFragment
import java.util.Date

/**
 * The no-argument constructor is what the fragment manager uses to recreate the dialog, so the
 * mode must live in arguments rather than in a constructor field.
 */
class WishRecordDialog() : PeekSheetDialogFragment() {
    constructor(wishMode: Boolean) : this() {
        arguments = bundleOf("wishMode" to wishMode)
    }

    /**
     * Read lazily because arguments are not available until after construction; requireArguments
     * throws if the dialog was built with the no-argument constructor and never given arguments,
     * and a missing key yields false.
     */
    private val wishMode by lazy { requireArguments().getBoolean("wishMode") }

    companion object {
        /**
         * Shown under the tag "wishRecord"; each call adds a new dialog instance.
         */
        fun show(fragmentManager: FragmentManager, wishMode: Boolean) {
            WishRecordDialog(wishMode).show(fragmentManager, "wishRecord")
        }
    }

    /**
     * The factory gets wishMode so the view model loads records for the matching shop; this first
     * touches the lazy wishMode, so it must not run before arguments exist.
     */
    private val viewModel by viewModels<WishRecordViewModel>() {
        WishRecordViewModelFactory(wishMode)
    }
    /**
     * Ids of expanded rows, held on the fragment instance, so a recreated dialog starts with every
     * row collapsed; being snapshot state, each change recomposes the rows that read it.
     */
    private val expandedIds = mutableStateListOf<String>()

    /**
     * 522 dp converted with the system display density, e.g. density 3.0 gives 1566 px, truncated
     * by toInt.
     */
    override fun computePeekHeight(): Int {
        return (522 * Resources.getSystem().displayMetrics.density).toInt()
    }

    @Composable
    private fun RenderPage() {
        val pager = viewModel.pager
        PagedList(
            pager = pager,
            emptyContent = emptyRecordContent,
        ) {
            // Keys use the record id so each row's remembered expand state and arrow animation
            // follow its record when pages load; lazy lists require these keys to be unique.
            val items = pager.items
            items(items.size,
                    key = { index ->
                        items[index].id
                    },
                    contentType = {
                        null
                    }
            ) { index ->
                val item = items[index]
                RenderRecordItem(item)
            }

            // The extra trailing item appears only when the pager state is LoadState.Empty and at
            // least one record is loaded; with no records, PagedList gets emptyRecordContent
            // instead.
            if (pager.state == LoadState.Empty
                    && pager.items.isNotEmpty()
            ) {
                item(content = recordHintContent)
            }
        }
    }

    @Composable
    fun RenderGiftItem(gain: DataWishGain) {
        Row(modifier = Modifier.Companion
                .fillMaxWidth()
                .height(40.dp)
                .padding(horizontal = 15.dp),
                verticalAlignment = Alignment.Companion.CenterVertically
        ) {
            SmImage(gain.item.thumb,
                    modifier = Modifier.Companion.size(40.dp)
            )
            Text("${gain.item.name} x${gain.count}",
                    modifier = Modifier.Companion.padding(start = 6.dp),
                    color = Color(0xFF271377),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal
            )
        }
    }

    @Composable
    fun RenderRecordItem(item: DataWishExchangeRecord) {
        // Recomputed only when expandedIds changes; remember has no key, which holds because each
        // row's slot is tied to its item id.
        val expand by remember {
            derivedStateOf {
                expandedIds.contains(
                        item.id
                )
            }
        }
        // True only when many_ins is neither null nor empty; rows without gifts get no arrow and
        // ignore taps.
        val hasExpand = !item.many_ins.isNullOrEmpty()
        Column(
                modifier = Modifier.Companion
                        .fillMaxWidth()
                        .padding(horizontal = 15.dp),
        ) {
            Row(
                    modifier = Modifier.Companion
                            .fillMaxWidth()
                            .height(70.dp)
                            .clickable {
                                // Only records with gifts can be expanded
                                if (hasExpand) {
                                    // Toggle: remove returns true if the id was present, closing
                                    // the row; otherwise the id is added. Since ids are only added
                                    // when absent, the list never holds duplicates.
                                    if (!expandedIds.remove(item.id)) {
                                        expandedIds.add(item.id)
                                    }
                                }
                            },
                    verticalAlignment = Alignment.Companion.CenterVertically
            ) {
                SmImage(item.shop_item.thumb,
                        modifier = Modifier.Companion
                                .size(50.dp)
                )

                Column(
                        modifier = Modifier.Companion
                                .weight(1f)
                                .padding(horizontal = 8.dp)
                ) {
                    Text(
                            "${item.shop_item.name}*${item.count}",
                            color = Color(0xFF271377),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Normal,
                    )
                    // created_at is scaled from seconds to milliseconds for Date, e.g. 1000
                    // becomes 1,000,000; the Long literal keeps an integer product from
                    // overflowing Int.
                    Text(
                            DateFormatUtil.formatDate(
                                    Date((item.created_at * 1000L).toLong()),
                                    "yyyy-MM-dd HH:mm:ss"
                            ),
                            modifier = Modifier.Companion.padding(top = 4.dp),
                            color = Color(0xFF7A84E3),
                            fontSize = 11.sp
                    )
                }
                // Debris cost shown as a negative amount, e.g. debris_count 20 gives "-20".
                Text(
                        "-${item.debris_count}",
                        color = Color(0xFF271377),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                )
                // The debris icon matches the shop mode, as in the background colors below.
                RImage(if (wishMode) R.drawable.wish_debris
                else R.drawable.prop_debris,
                        modifier = Modifier.Companion
                                .padding(horizontal = 4.dp)
                                .size(16.dp)
                )

                if (hasExpand) {
                    // The arrow turns from -180° when collapsed to 0° when expanded, animating on
                    // each toggle.
                    val rotation = animateFloatAsState(
                            if (expand) 0f else -180f, label = "arrowRotation"
                    )
                    RImage(R.drawable.arrow,
                            modifier = Modifier.Companion
                                    .size(8.dp)
                                    .rotate(rotation.value))
                }
            }

            // The divider is dropped while expanded because the gift panel sits directly under the
            // row instead.
            if (!expand)
                Divider(
                        color = Color(0xFF9EA6F4),
                        thickness = 0.5.dp,
                )

            AnimatedVisibility(expand) {
                Column(
                        modifier = Modifier.Companion
                                .fillMaxWidth(),
                ) {
                    // A small marker in the panel's color, offset 30 dp from the start and drawn
                    // just above the panel.
                    Triangle(
                            Color(0xFFB9B8FA),
                            48,
                            Modifier.Companion
                                    .padding(start = 30.dp)
                                    .size(10.dp, 5.dp)
                    )
                    Column(
                            modifier = Modifier.Companion
                                    .fillMaxWidth()
                                    .background(Color(0xFFB9B8FA), RoundedCornerShape(8.dp))
                                    .padding(vertical = 10.dp),
                            verticalArrangement = Arrangement.spacedBy(10.dp)
                    ) {
                        // Only reached when expand is true, which needs the id in expandedIds,
                        // which in turn needs hasExpand, so many_ins is non-empty here; the safe
                        // call just satisfies the nullable type.
                        item.many_ins?.forEach {
                            RenderGiftItem(it)
                        }
                    }
                }
            }
        }
    }

    /**
     * Supplies the dialog style resource used when the dialog window is created.
     */
    override fun getTheme(): Int {
        return R.style.record_dialog
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // A ComposeView replaces an XML layout; requireContext is valid here because onCreateView
        // runs while the fragment is attached.
        return ComposeView(requireContext()).apply {
            setContent {
                SmCompositionLocalProvider {
                    Column(Modifier.Companion
                            .fillMaxSize()
                            .background(
                                    Color(if (wishMode) 0xFF180B49 else 0xFF29073F),
                                    RoundedCornerShape(16.dp, 16.dp, 0.dp, 0.dp)
                            )
                    ) {
                        Box(Modifier.Companion
                                .fillMaxWidth()
                                .height(44.dp)) {
                            RImage(R.drawable.close,
                                    contentScale = ContentScale.Inside,
                                    modifier = Modifier.Companion
                                            .size(44.dp)
                                            .clickable { dismissAllowingStateLoss() }
                            )
                            // The title text switches with wishMode between the two shops' record
                            // titles.
                            Text(
                                    if (wishMode) "心愿商店兑换记录"
                                    else "道具商店兑换记录",
                                    modifier = Modifier.Companion.align(Alignment.Companion.Center),
                                    color = Color.White,
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight.Medium,
                            )
                        }

                        // The outer background, the 12 dp padding and the inner background
                        // together draw a colored border on the top and sides of the list panel;
                        // their order matters, since padding between two backgrounds only insets
                        // the second one.
                        Box(Modifier.Companion
                                .fillMaxSize()
                                .background(
                                        Color(if (wishMode) 0xFF7C7AE3 else 0xFFA87AE3),
                                        RoundedCornerShape(20.dp, 20.dp, 0.dp, 0.dp)
                                )
                                .padding(start = 12.dp, top = 12.dp, end = 12.dp)
                                .background(
                                        Color(if (wishMode) 0xFFCAC9FF else 0xFFDECEFF),
                                        RoundedCornerShape(20.dp, 20.dp, 0.dp, 0.dp)
                                )
                        ) {
                            // RenderPage fills the inner panel, and the list scrolls inside it
                            // below the fixed 44 dp header.
                            RenderPage()
                        }
                    }
                }
            }
        }
    }
}
