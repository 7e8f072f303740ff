/*
 * Presents a live-stream shop as a peeking bottom sheet: a paged three-column grid of shop items,
 * a footer with wallet balance and fragment count, and a purchase confirmation dialog.
 * onCreateView stacks Page above Footer in a column and lays BuyConfirmDialog over them. The
 * Compose state fields selectedItem and showBuyConfirm are shared by all the composables. A tap on
 * a grid cell sets the selection, which adds the Header and moves the highlighted border. The
 * footer's buy button opens the dialog, and the dialog's confirm button sends the purchase.
 * onViewCreated refreshes the wallet and loads the slot configuration that the footer reads.
 */
package com.quadabex.magpie.ui.stream.pearl

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.quadabex.magpie.R
import com.quadabex.magpie.compose.SmPopup
import com.quadabex.magpie.compose.CommonBtn
import com.quadabex.magpie.compose.LoadState
import com.quadabex.magpie.compose.PagedGrid
import com.quadabex.magpie.compose.RImage
import com.quadabex.magpie.compose.Pager
import com.quadabex.magpie.compose.PopupState
import com.quadabex.magpie.compose.SmCompositionLocalProvider
import com.quadabex.magpie.compose.SmImage
import com.quadabex.magpie.ext.launchInLifecycle
import com.quadabex.magpie.helper.WalletManager
import com.quadabex.magpie.model.DataShopItem
import com.quadabex.magpie.ui.stream.BaseStreamActivity
import com.quadabex.magpie.ui.wallet.RechargeActivity
import com.quadabex.magpie.ui.withProgress
import app.network.ApiClient
import app.widget.PeekSheetDialogFragment
import kotlinx.coroutines.rx2.awaitFirst

class LiveShopDialog : PeekSheetDialogFragment() {

    /**
     * Lazily taken from the host activity, so the host must be a BaseStreamActivity or the cast
     * throws. The first access must come after the fragment is attached, because requireActivity
     * fails before that. Writing to this state from onViewCreated recomposes the footer's fragment
     * count.
     */
    val slotConfigState by lazy { (requireActivity() as BaseStreamActivity).slotConfig }
    /**
     * The pager lives in the fragment's lifecycleScope. For each page it asks for, it passes the
     * page argument to loadPage. The grid reads pager.items and pager.state.
     */
    val pager by lazy {
        Pager<DataShopItem>(lifecycleScope) {
            loadPage(it)
        }
    }

    /**
     * Null means nothing is chosen. A non-null value shows the Header row, gives the matching
     * GiftItem its border, and lets the footer button open the confirmation.
     */
    var selectedItem by mutableStateOf<DataShopItem?>(null)
    /**
     * Only the footer button sets this to true, and only when an item is selected. Dismissing the
     * dialog, tapping the close icon, or a completed purchase sets it back to false.
     */
    var showBuyConfirm by mutableStateOf(false)

    override fun getTheme() = R.style.LiveShopDialogTheme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // BuyConfirmDialog sits outside the Column so it does not take part in the column layout.
        // When hidden, it returns early and emits nothing.
        return ComposeView(requireContext()).apply {
            setContent {
                SmCompositionLocalProvider {
                    Column(Modifier.fillMaxSize()) {
                        Page()
                        Footer()
                    }
                    BuyConfirmDialog()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Refreshing here means the balance that Footer observes is fetched each time the sheet
        // opens.
        WalletManager.refresh()
        // The slot config is fetched in the view lifecycle. The non-null assertion on data means a
        // response without data raises inside the launched block instead of storing null.
        launchInLifecycle({
            slotConfigState.value = ApiClient.smApi.getSlotConfig().awaitFirst().data!!
        })
    }

    /**
     * The dp value is converted with the system display density and truncated. For example, at
     * density 2.75 the result is 522 × 2.75 = 1435.5, which becomes 1435 px.
     */
    override fun computePeekHeight(): Int {
        // 522dp
        return (522 * Resources.getSystem().displayMetrics.density).toInt()
    }

    @Composable
    private fun Footer() {
        // observeAsState starts as null before the LiveData emits, so the balance reads 0 until
        // the refresh arrives.
        val wallet by WalletManager.walletLiveData.observeAsState()
        Row(
            Modifier
                .fillMaxWidth()
                .height(70.dp)
                .background(color = Color(0xFF282837))
                .padding(horizontal = 15.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            RImage(R.drawable.ic_diamond, modifier = Modifier.size(12.dp))
            Text(
                text = (wallet?.balance ?: 0).toString(),
                modifier = Modifier.padding(start = 5.dp),
                color = Color.White,
                fontSize = 14.sp
            )
            // Opens the recharge screen on top of the stream. The dialog stays open, and the
            // balance updates through the observed LiveData.
            CommonBtn(
                "充值",
                textSize = 12.sp,
                backgroundColor = Color(0x66FFFFFF),
                modifier = Modifier
                    .padding(start = 15.dp)
                    .size(44.dp, 24.dp)
                    .clickable { RechargeActivity.start(requireContext()) }
            )
            RImage(
                R.drawable.ic_debris,
                modifier = Modifier
                    .padding(start = 30.dp)
                    .size(16.dp)
            )
            // Reads the fragment count from the slot config loaded in onViewCreated. It shows 0
            // until that request completes.
            Text(
                text = (slotConfigState.value?.debris_count ?: 0).toString(),
                modifier = Modifier.padding(start = 5.dp),
                color = Color.White,
                fontSize = 14.sp
            )
            // The weighted spacer takes all remaining width, which pushes the buy button to the
            // row's end.
            Spacer(Modifier.weight(1f))
            CommonBtn(
                "立即购买",
                modifier = Modifier
                    .size(90.dp, 34.dp)
                    .clickable {
                        // Taps with no selection are ignored, so BuyConfirmDialog never has to
                        // handle a missing item.
                        if (selectedItem != null) {
                            showBuyConfirm = true
                        }
                    }
            )
        }
    }

    @Composable
    fun BuyConfirmDialog() {
        // Both guards run before remember. While the dialog is hidden, count leaves the
        // composition, so each opening starts again at 1.
        if (!showBuyConfirm) return
        val item = selectedItem ?: return
        var count by remember { mutableStateOf(1) }
        // Turning off the platform default width lets the Box's fillMaxWidth and its 40dp side
        // padding set the dialog width.
        Dialog(
            onDismissRequest = { showBuyConfirm = false },
            properties = DialogProperties(usePlatformDefaultWidth = false)
        ) {
            Box(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 40.dp)
                    .background(Color(0xFF282837), RoundedCornerShape(8.dp))
            ) {
                // The padding before clickable offsets the icon 6dp from the corner. size gives a
                // 28dp touch area, and the inner 5dp padding draws the icon at 18dp inside it.
                RImage(
                    R.drawable.ic_close,
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(top = 6.dp, end = 6.dp)
                        .size(28.dp)
                        .clickable { showBuyConfirm = false }
                        .padding(5.dp)
                )
                Column(
                    Modifier
                        .fillMaxWidth()
                        .padding(vertical = 20.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = "礼物购买",
                        color = Color.White,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold
                    )
                    Box(
                        Modifier
                            .padding(vertical = 16.dp)
                            .size(94.dp)
                            .background(Color(0xFF1F1F2F), RoundedCornerShape(8.dp)),
                        contentAlignment = Alignment.Center
                    ) {
                        SmImage(item.gift.thumb, modifier = Modifier.size(64.dp))
                    }
                    Row(
                        Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = item.gift.name,
                            color = Color.White,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Bold
                        )
                        // Remembered per dialog opening. Each tap on the count row flips
                        // dismissible, and the popup's own dismiss request sets it to false.
                        val popupState = remember { PopupState(false, true) }
                        Row(
                            Modifier
                                .animateContentSize()
                                .height(20.dp)
                                .background(Color(0xFF39394E), RoundedCornerShape(50))
                                .clickable { popupState.dismissible = !popupState.dismissible }
                                .padding(horizontal = 10.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The chosen number is written back into count. This recomposes the
                            // animated label and both totals below.
                            CountSelectPopup(popupState, count) { count = it }
                            AnimatedContent(targetState = count, label = "selectCount") {
                                Text(it.toString())
                            }
                            RImage(
                                R.drawable.ic_arrow,
                                modifier = Modifier
                                    .padding(start = 6.dp)
                                    .size(5.dp, 8.dp)
                                    .rotate(270f)
                            )
                        }
                        Text(
                            text = "个",
                            color = Color.White,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }
                    // The diamond value is the item's fragment price times count times 10. For
                    // example, debris_count 5 and count 3 give 150. Header uses the same ratio
                    // with a count of 1.
                    Text(
                        text = "价值${item.debris_count * count * 10}钻石",
                        modifier = Modifier.padding(top = 12.dp),
                        color = Color(0xFF999999),
                        fontSize = 12.sp
                    )
                    Box(Modifier.padding(top = 8.dp)) {
                        Row(
                            Modifier
                                .padding(top = 4.dp)
                                .animateContentSize()
                                .border(0.5.dp, Color(0xFFF109F3), RoundedCornerShape(50))
                                .background(Color(0xFF282837), RoundedCornerShape(50))
                                .padding(horizontal = 15.dp, vertical = 5.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                text = buildAnnotatedString {
                                    // The fragment total is debris_count times count. For example,
                                    // 5 × 3 gives 15, followed by the unit text in a smaller span.
                                    append((item.debris_count * count).toString())
                                    withStyle(SpanStyle(fontSize = 12.sp)) {
                                        append(" 碎片 ")
                                    }
                                },
                                color = Color.White,
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Bold
                            )
                            RImage(R.drawable.ic_debris, modifier = Modifier.size(16.dp))
                        }
                        // The corner tag is aligned to the Box's top end. The 4dp top padding on
                        // the pill lets the tag overlap the pill's upper edge.
                        RImage(
                            R.drawable.ic_corner_tag,
                            modifier = Modifier
                                .align(Alignment.TopEnd)
                                .size(18.dp)
                        )
                    }
                    CommonBtn(
                        "确认购买",
                        textSize = 15.sp,
                        modifier = Modifier
                            .padding(top = 20.dp)
                            .size(130.dp, 42.dp)
                            .clickable {
                                // The request runs inside withProgress. The dialog closes only
                                // after awaitFirst returns. If the call throws, the next line is
                                // skipped and the dialog stays open with its count.
                                withProgress({
                                    // The count is sent in a map under the key "count", next to
                                    // the item id.
                                    ApiClient.smApi.buyShopItem(item.id, mapOf("count" to count)).awaitFirst()
                                    showBuyConfirm = false
                                })
                            }
                    )
                }
            }
        }
    }

    @Composable
    fun CountSelectPopup(state: PopupState, count: Int, onSelect: (Int) -> Unit) {
        SmPopup(
            state,
            onDismissRequest = { state.dismissible = false },
            offsetY = 4.dp
        ) {
            // Builds the popup content from the current count, the selection callback and the
            // shared state. It then renders that content in the popup's scope.
            CountSelectPopupContent(count, onSelect, state).Content(this)
        }
    }

    @Composable
    fun Header(item: DataShopItem) {
        Column(Modifier.fillMaxWidth()) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(165.dp)
            ) {
                Box(
                    Modifier
                        .fillMaxSize()
                        .padding(top = 24.dp)
                        .background(Color(0xFF282837), RoundedCornerShape(12.dp))
                )
                SmImage(
                    item.gift.thumb,
                    modifier = Modifier
                        .align(Alignment.TopCenter)
                        .size(100.dp)
                )
                Column(
                    Modifier
                        .padding(top = 100.dp)
                        .fillMaxSize(),
                    verticalArrangement = Arrangement.spacedBy(3.dp, Alignment.CenterVertically),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = item.gift.name,
                        color = Color.White,
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Bold
                    )
                    Text(
                        text = "价值${item.debris_count * 10}钻石",
                        color = Color(0xFF999999),
                        fontSize = 13.sp
                    )
                }
            }
            Text(
                text = "礼物",
                modifier = Modifier.padding(top = 20.dp),
                color = Color.White,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }

    @Composable
    fun GiftItem(item: DataShopItem) {
        // Compares ids rather than instances, so a reloaded object with the same id still shows as
        // selected. The derived value only changes when this cell's match flips, which keeps the
        // other cells from recomposing on every selection change.
        val selected by remember { derivedStateOf { item.id == selectedItem?.id } }
        // The border fades between the accent color and transparent instead of switching at once.
        val borderColor by animateColorAsState(
            if (selected) Color(0xFFF109F3) else Color.Transparent,
            label = "borderColor"
        )
        Column(
            Modifier
                .fillMaxWidth()
                .height(160.dp)
                .background(Color(0xFF282837), RoundedCornerShape(8.dp))
                .border(1.dp, borderColor, RoundedCornerShape(8.dp))
                .clickable { selectedItem = item },
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            SmImage(
                item.gift.thumb,
                modifier = Modifier
                    .padding(top = 8.dp)
                    .size(80.dp)
            )
            Box(
                Modifier
                    .fillMaxWidth()
                    .weight(1f),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = item.gift.name,
                    color = Color.White,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold
                )
            }
            // Only the bottom corners are rounded, so this strip matches the card's 8dp bottom
            // corners.
            Row(
                Modifier
                    .fillMaxWidth()
                    .height(28.dp)
                    .background(Color(0xFF39394E), RoundedCornerShape(0.dp, 0.dp, 8.dp, 8.dp)),
                horizontalArrangement = Arrangement.spacedBy(2.dp, Alignment.CenterHorizontally),
                verticalAlignment = Alignment.CenterVertically
            ) {
                RImage(R.drawable.ic_debris, modifier = Modifier.size(16.dp))
                Text(
                    text = "${item.debris_count}",
                    color = Color.White,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }
    }

    @Composable
    fun ColumnScope.Page() {
        PagedGrid(
            pager,
            3,
            Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(horizontal = 15.dp),
            Arrangement.spacedBy(12.dp),
            Arrangement.spacedBy(12.dp)
        ) {
            if (selectedItem != null) {
                // The Header spans all three columns so it sits above the cells as a full-width
                // row. The inner let re-reads the field in case it becomes null before the item
                // composes.
                item(span = { GridItemSpan(3) }) {
                    selectedItem?.let { Header(it) }
                }
            }
            // Keys are item ids, so the lazy grid requires them to be unique. Duplicate ids in
            // pager.items make it throw.
            items(pager.items, key = { it.id }) { item ->
                GiftItem(item)
            }
            // Loading indicator while more pages can still be fetched
            if (pager.state != LoadState.Empty) {
                // The spinner row spans all three columns, so it sits alone under the last row of
                // cells.
                item(span = { GridItemSpan(3) }) {
                    Box(
                        Modifier
                            .fillMaxWidth()
                            .padding(10.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        CircularProgressIndicator(Modifier.size(20.dp))
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Creates a new instance under the tag "liveShop" on every call. Nothing here checks
         * whether one is already showing.
         */
        fun show(fragmentManager: FragmentManager) {
            LiveShopDialog().show(fragmentManager, "liveShop")
        }
    }
}
