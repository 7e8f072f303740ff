/*
 * Shows a bottom sheet with two item shops, chosen by tabIndex, where 0 uses the wish-shop
 * endpoints and any other value the prop-shop ones. Items are listed three to a row and exchanged
 * for debris. When the view is created, the activity's wish config is refreshed and the current
 * tab's items are fetched, and each tab switch fetches again. Tapping an item sets detailItem and
 * fetches its details, the detail popup's button sets exchangeVisible, and confirming posts a buy
 * request whose gains open a result popup. All UI state is held in Compose snapshot fields on the
 * fragment, so each composable recomposes when a field it reads changes.
 */
package com.quadabex.magpie.ui.stream.pearl

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentManager
import app.network.ApiClient
import app.widget.PeekSheetDialogFragment
import coil.compose.AsyncImage
import com.quadabex.magpie.R
import com.quadabex.magpie.compose.SmCompositionLocalProvider
import com.quadabex.magpie.model.DataWishDetail
import com.quadabex.magpie.model.DataWishGain
import com.quadabex.magpie.model.DataWishItem
import com.quadabex.magpie.ext.launchInFragment
import com.quadabex.magpie.ui.stream.BaseStreamActivity
import com.quadabex.magpie.util.ToastHelper
import kotlinx.coroutines.rx2.awaitSingle

/**
 * The wish shop (tab 0) and the prop shop: items are exchanged for debris, with the jackpot,
 * rankings, records, rules and the crystal factory one tap away.
 */
class LiveWishDialog : PeekSheetDialogFragment() {

    /**
     * Each call builds a new instance under the tag liveWish, so the dialog starts from default
     * state with tab 0 selected.
     */
    companion object {
        fun show(fragmentManager: FragmentManager) {
            LiveWishDialog().show(fragmentManager, "liveWish")
        }
    }

    /**
     * Selected shop, held as snapshot state so the composables that read it recompose on change;
     * inside this class only selectTab writes it.
     */
    var tabIndex by mutableIntStateOf(0)
        private set

    /**
     * Items of the shown tab, replaced as a whole by loadItems and read by listUpdate in rows of
     * three.
     */
    private val wishItems = mutableStateListOf<DataWishItem>()
    /**
     * Item whose popup is open; while it is null, neither the detail popup nor the exchange popup
     * is drawn, because both return early.
     */
    private var detailItem by mutableStateOf<DataWishItem?>(null)
    /**
     * Detail rows of detailItem; openDetail empties this before each fetch so that rows of a
     * previous item are not shown under a new one.
     */
    private var detailList by mutableStateOf<List<DataWishDetail>>(emptyList())
    /**
     * Switches between the detail popup (false) and the exchange popup (true) for the same
     * detailItem.
     */
    private var exchangeVisible by mutableStateOf(false)
    /**
     * Raw text of the count field, kept to digits only by the field's change handler; it may be
     * empty, and exchange then sends nothing.
     */
    private var exchangeCount by mutableStateOf("1")
    /**
     * Result of the last exchange; while it is non-null the gain popup is shown, until it is
     * dismissed.
     */
    private var gains by mutableStateOf<List<DataWishGain>?>(null)

    /**
     * Reads the host activity's wish config state; this requires an attached fragment whose
     * activity is a BaseStreamActivity, otherwise requireActivity or the cast throws.
     */
    private val wish get() = (requireActivity() as BaseStreamActivity).wish

    /**
     * Reads the tab index of the dialog passed in, which is not necessarily this instance.
     */
    fun tabIndexOf(dialog: LiveWishDialog) = dialog.tabIndex

    /**
     * Stores the list on the dialog passed in, turning null into an empty list so that the detail
     * popup draws no rows.
     */
    fun setDetailListOf(dialog: LiveWishDialog, list: List<DataWishDetail>?) {
        dialog.detailList = list.orEmpty()
    }

    /**
     * Peek height is 522 dp converted to pixels with the system display density; for example, at
     * density 3.0 it is 1566 px.
     */
    override fun computePeekHeight() = (522 * Resources.getSystem().displayMetrics.density).toInt()

    override fun getTheme() = R.style.SmDialog

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        ComposeView(requireContext()).apply {
            // The composition is wrapped in SmCompositionLocalProvider and rendered through a
            // WishContentLambda built around this dialog.
            setContent { SmCompositionLocalProvider { WishContentLambda(this@LiveWishDialog).renderContent() } }
        }

    /**
     * Once the view exists, the shared wish config is refreshed and the items of the initial tab
     * are loaded.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as BaseStreamActivity).refreshWishConfig()
        loadItems()
    }

    /**
     * Fetches items for the tab selected at call time and replaces wishItems with them; failures
     * are shown as an error toast by the second lambda.
     */
    private fun loadItems() {
        launchInFragment({
            val requestedTab = tabIndex
            val list = if (requestedTab == 0) ApiClient.smApi.wishShop().awaitSingle().data!!
            else ApiClient.smApi.propShop().awaitSingle().data!!
            // A reply is dropped if the tab has changed while it was in flight. For example, tab 0
            // is requested, the user taps tab 1, and then the tab 0 reply arrives: 0 != 1, so it
            // is ignored, and tab 1's own request fills the list.
            if (requestedTab == tabIndex) {
                wishItems.clear()
                wishItems.addAll(list.list.orEmpty())
            }
        }, { ToastHelper.showError(requireContext(), it.message) })
    }

    /**
     * Tapping the current tab again does nothing, so no duplicate fetch is sent. The old list is
     * not cleared, so its items stay visible until the new reply arrives.
     */
    private fun selectTab(index: Int) {
        if (index == tabIndex) return
        tabIndex = index
        loadItems()
    }

    @Composable
    fun topJackpotUpdate() {
        // Nothing is drawn until both the config and its jackpot_info exist; tapping opens the
        // jackpot rank dialog in the child fragment manager.
        val jackpot = wish.value?.jackpot_info ?: return
        Column(
            Modifier.fillMaxWidth().height(88.dp).clickable { WishJackpotRankDialog.show(childFragmentManager) },
            horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.Center
        ) {
            Text(jackpot.title, color = Color(0xFFFDDB41), fontSize = 16.sp)
            Text(jackpot.info, color = Color.White, fontSize = 12.sp)
        }
    }

    @Composable
    fun roofUpdate() {
        // wishMode is passed to the record, rules and crystal factory dialogs so that they follow
        // the selected shop.
        val wishMode = tabIndex == 0
        Row(Modifier.fillMaxWidth().padding(12.dp), horizontalArrangement = Arrangement.SpaceBetween) {
            Row {
                // Tab titles map by position to tabIndex 0 and 1; the selected title is drawn in
                // full white and the other in translucent white.
                listOf("心愿商店", "道具商店").forEachIndexed { index, title ->
                    Text(title, color = if (index == tabIndex) Color.White else Color(0x80FFFFFF), fontSize = 15.sp,
                        modifier = Modifier.padding(end = 12.dp).clickable { selectTab(index) })
                }
            }
            Row {
                RoofButton("排行") { WishRankDialog.show(childFragmentManager) }
                RoofButton("记录") { WishRecordDialog.show(childFragmentManager, wishMode) }
                RoofButton("规则") { WishRulesDialog.show(childFragmentManager, wishMode) }
                RoofButton("水晶工厂") { CrystalFactoryDialog.show(childFragmentManager, wishMode) }
            }
        }
    }

    @Composable
    private fun RoofButton(text: String, onClick: () -> Unit) {
        Text(text, color = Color.White, fontSize = 12.sp, modifier = Modifier.padding(start = 8.dp).clickable(onClick = onClick))
    }

    @Composable
    fun coinUpdate() {
        val config = wish.value
        // The debris count comes from a different config field for each tab; a missing config or
        // field shows as 0.
        val debris = if (tabIndex == 0) config?.debris_count else config?.props_shop_debris_count
        Row(Modifier.fillMaxWidth().padding(horizontal = 12.dp), horizontalArrangement = Arrangement.SpaceBetween) {
            Text("碎片 ${debris ?: 0}", color = Color(0xFFFDDB41), fontSize = 14.sp)
            // The marquee text is limited to one line and is empty while no config is loaded.
            Text(config?.marquee ?: "", color = Color.White, fontSize = 12.sp, maxLines = 1)
        }
    }

    @Composable
    fun listUpdate() {
        // Splits items into rows of three; for example, 7 items give rows of 3, 3 and 1, and the
        // last row simply holds fewer cards.
        val rows = wishItems.chunked(3)
        LazyColumn(Modifier.fillMaxWidth().padding(12.dp)) {
            // Each lazy item is one row, drawn by giftRowItem from the row list and the row's
            // index.
            items(rows.size) { index -> giftRowItem(rows, index, this@LiveWishDialog) }
        }
    }

    @Composable
    fun gift3RowUpdate(items: List<*>) {
        Row(Modifier.fillMaxWidth().padding(vertical = 6.dp), horizontalArrangement = Arrangement.SpaceEvenly) {
            // The list is untyped, so only DataWishItem entries are kept and any other element is
            // skipped instead of causing a failure.
            items.filterIsInstance<DataWishItem>().forEach { item ->
                Column(
                    Modifier.width(100.dp).background(Color(0x26FFFFFF), RoundedCornerShape(8.dp)).clickable { openDetail(item) }
                        .padding(6.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    AsyncImage(item.thumb, item.name, Modifier.size(56.dp))
                    Text(item.name, color = Color.White, fontSize = 12.sp, maxLines = 1)
                    // A missing debris_count shows as 0.
                    Text("${item.debris_count ?: 0}碎片", color = Color(0xFFFDDB41), fontSize = 11.sp)
                }
            }
        }
    }

    /**
     * The detail popup opens at once with an empty list, and then loadGiftList is started for the
     * item; failures are shown as a toast.
     */
    private fun openDetail(item: DataWishItem) {
        detailItem = item
        detailList = emptyList()
        launchInFragment({ loadGiftList(item) }, { ToastHelper.showError(requireContext(), it.message) })
    }

    @Composable
    private fun Popup(onDismiss: () -> Unit, content: @Composable () -> Unit) {
        // Full-size dimmed overlay where tapping outside the card calls onDismiss. The empty
        // clickable on the card absorbs taps, so touches inside the card do not dismiss it.
        Box(Modifier.fillMaxSize().background(Color(0x99000000)).clickable(onClick = onDismiss), contentAlignment = Alignment.Center) {
            Column(Modifier.width(290.dp).background(Color(0xFF180B49), RoundedCornerShape(16.dp)).clickable {}.padding(20.dp),
                horizontalAlignment = Alignment.CenterHorizontally) { content() }
        }
    }

    @Composable
    fun giftDetailDialogUpdate() {
        val item = detailItem ?: return
        // Hidden while the exchange popup is shown for the same item, so only one of the two
        // popups is drawn at a time.
        if (exchangeVisible) return
        Popup({ detailItem = null }) {
            Text(item.name, color = Color.White, fontSize = 16.sp)
            Text(item.info ?: "", color = Color(0x99FFFFFF), fontSize = 12.sp)
            detailList.forEach { Text("${it.item.name} ${it.info ?: ""}", color = Color.White, fontSize = 12.sp) }
            // Opening the exchange keeps detailItem set, so dismissing the exchange popup brings
            // the detail popup back.
            Text("兑换", color = Color(0xFFFDDB41), fontSize = 15.sp, modifier = Modifier.padding(top = 12.dp).clickable { exchangeVisible = true })
        }
    }

    @Composable
    fun exchangeDialogUpdate() {
        val item = detailItem ?: return
        if (!exchangeVisible) return
        // The requester and the Unit-keyed effect sit after the early returns, so they are created
        // again, and focusWishExchangeOnce runs again, each time the popup reappears.
        val focusRequester = remember { FocusRequester() }
        LaunchedEffect(Unit) { focusWishExchangeOnce(focusRequester) }
        Popup({ exchangeVisible = false }) {
            Text("兑换${item.name}", color = Color.White, fontSize = 16.sp)
            BasicTextField(
                exchangeCount, { exchangeCount = it.filter(Char::isDigit) },
                Modifier.padding(12.dp).size(120.dp, 36.dp).background(Color(0x26FFFFFF)).focusRequester(focusRequester),
                textStyle = TextStyle(color = Color.White, fontSize = 15.sp),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                decorationBox = WishComposables.boxedTextFieldLambda
            )
            Text("确定", color = Color(0xFFFDDB41), fontSize = 15.sp, modifier = Modifier.clickable { exchange(item) })
        }
    }

    /**
     * Returns early when the count text does not parse to an Int. The endpoint is chosen from
     * tabIndex when the coroutine runs. On success, both popups close, the gain popup opens and
     * the wish config is refreshed so the debris count updates; on failure, the popups stay as
     * they are and a toast shows the error.
     */
    private fun exchange(item: DataWishItem) {
        val count = exchangeCount.toIntOrNull() ?: return
        launchInFragment({
            // The count is the only parameter sent with the buy request.
            val params = mapOf<String, Any>("count" to count)
            val result = if (tabIndex == 0) ApiClient.smApi.wishShopBuy(item.id, params).awaitSingle().data!!
            else ApiClient.smApi.propShopBuy(item.id, params).awaitSingle().data!!
            // Clearing both popup fields before setting gains leaves the gain popup as the only
            // popup drawn.
            exchangeVisible = false
            detailItem = null
            gains = result.list.orEmpty()
            (requireActivity() as BaseStreamActivity).refreshWishConfig()
        }, { ToastHelper.showError(requireContext(), it.message) })
    }

    @Composable
    fun gainDialogUpdate() {
        // Drawn while gains is non-null; an empty result still shows the title, with no rows under
        // it.
        val list = gains ?: return
        Popup({ gains = null }) {
            Text("兑换成功", color = Color(0xFFFDDB41), fontSize = 18.sp)
            list.forEach { Text("${it.item.name} x${it.count}", color = Color.White, fontSize = 14.sp) }
        }
    }
}
