/*
 * Shows the user's claimable angel boxes in a refreshable list and lets them claim one box or all
 * of them. List state lives in a view model shared with the host activity: the refresh gesture and
 * every add path call getAngelBoxList(), and the observer redraws the list from the resulting
 * state. A single claim goes through a bottom sheet opened from a row. A successful claim notifies
 * package listeners and opens an info dialog.
 */
package com.quadabex.magpie.ui.stream.angel

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.quadabex.magpie.R
import app.databinding.ListRefreshBinding as FragmentAngelPickerBinding
import app.databinding.PackageItemBinding
import com.quadabex.magpie.ext.BindingQuickAdapter
import com.quadabex.magpie.ext.createTitledView
import com.quadabex.magpie.ext.observeWhenFragment
import com.quadabex.magpie.ext.setHiddenOrVisible
import com.quadabex.magpie.ext.setHideable2
import com.quadabex.magpie.model.AngelBox
import com.quadabex.magpie.model.AngelBoxList
import com.quadabex.magpie.ui.DialogHostFragment
import com.quadabex.magpie.ui.gift.GiftsManager
import com.quadabex.magpie.ui.gift.GiftsView
import com.quadabex.magpie.ui.stream.BaseAngelViewModel
import com.quadabex.magpie.ui.stream.Result2
import com.quadabex.magpie.ui.withProgress
import com.quadabex.magpie.util.DateFormatUtil
import com.quadabex.magpie.util.ImageLoader2
import com.quadabex.magpie.util.ToastHelper
import app.network.ApiClient
import java.util.Date
import kotlinx.coroutines.rx2.awaitSingle as o

class AngelPickerFragment : DialogHostFragment() {
    private val binding by viewBinding(FragmentAngelPickerBinding::bind)
    private val adapter by lazy { AngelAdapter() }

    /**
     * Scoped to the host activity, so other screens of that activity see the same angel box state
     * and reloads.
     */
    private val viewModel: BaseAngelViewModel by activityViewModels()

    private fun addAllAngels() {
        // adapter.data holds only the entries with level above 0 from the last successful load, so
        // this check uses the filtered list.
        if (adapter.data.isEmpty()) {
            ToastHelper.showError(requireContext(), "目前没有可领取的天使")
            return
        }
        withProgress({
            // If this call throws, the info dialog is skipped, the error is shown and the list
            // is reloaded.
            ApiClient.smApi.addAllAngel().o()
            viewModel.getAngelBoxList()
            showGiftInfo()
        }, ::swallowError)
    }

    /**
     * Reloads after a failed add-all so the list matches the server again.
     */
    private fun swallowError(ignored:Throwable){
        viewModel.getAngelBoxList()
    }

    private fun showAngelDialog(box: AngelBox) {
        val view = layoutInflater.inflate(R.layout.dialog_add_angel, null, false)
        view.findViewById<TextView>(R.id.tv_name).text = box.getNameLevel()
        ImageLoader2.loadImage(requireContext(), view.findViewById(R.id.iv_image), box.gift.thumb)
        val dialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialogStyle)
        dialog.setContentView(view)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
        view.findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            dialog.dismiss()
        }
        view.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dialog.dismiss()
        }
        // Deferred with view.post so it runs after show(). Because touches outside are also
        // ignored, only the two buttons close the sheet.
        view.post {
            dialog.setHideable2(false)
        }

        // Replaces the plain dismiss listener set above on the same button
        view.findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            addAngelToPackage(box,dialog)
        }
    }

    private fun addAngelToPackage(box: AngelBox, dialog: BottomSheetDialog) {
        withProgress({
            ApiClient.smApi.addAngel2Package(box.id).o()
            // The sheet closes only after the add succeeds. On failure it stays open and the
            // error is shown.
            dialog.dismiss()
            viewModel.getAngelBoxList()
            showGiftInfo()
        },::swallowErrorQuietly)
    }

    /**
     * Unlike swallowError, this does not reload, so after a failed single add the list keeps its
     * last state.
     */
    private fun swallowErrorQuietly(ignored:Throwable){}

    /**
     * Package listeners are notified first. The info dialog is then attached to the child fragment
     * manager with an empty tag, so it goes away with this fragment.
     */
    private fun showGiftInfo() {
        GiftsManager.notifyTypeListeners(GiftsView.TYPE_PACKAGE)
        AngelInfoDialog().show(childFragmentManager, "")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The viewBinding delegate binds this inflated view on first access, so the layout must
        // contain recyclerView, refreshLayout and btnAddAll.
        return inflater.inflate(R.layout.fragment_angel_picker, container, false)
    }




    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.adapter = adapter
        binding.refreshLayout.setOnRefreshListener {
            viewModel.getAngelBoxList()
        }
        binding.btnAddAll.setOnClickListener {
            addAllAngels()
        }

        observeWhenFragment(viewModel.angelBoxStateFlow){
            if (it is Result2.Loading){
                binding.refreshLayout.isRefreshing = true
            }
            // On failure only the refresh indicator stops. The rows from the previous success stay
            // visible.
            if (it is Result2.Failure){
                val (exception) = it
                binding.refreshLayout.isRefreshing=false
            }

            if (it is Result2.Success){
                val (data) = it
                // The cast assumes a Success here always carries an AngelBoxList. Any other
                // payload throws ClassCastException.
                val list = data as AngelBoxList
                binding.refreshLayout.isRefreshing=false
                // Rows with level 0 or below are dropped, so they are never shown and do not count
                // toward the empty checks below.
                adapter.setList(list.list?.filter {
                    it.level > 0
                })

                binding.btnAddAll.setHiddenOrVisible(adapter.data.isEmpty())

                // The empty view is installed at most once and then kept for later empty loads.
                if (adapter.data.isEmpty() && !adapter.hasEmptyView()){
                    adapter.setEmptyView(requireContext().createTitledView("目前没有可领取的天使\n请强化后再进行领取",
                        textColor = Color.parseColor("#FF675865")))
                }
            }
        }
    }

    /**
     * An inner class, so row buttons can open showAngelDialog on the enclosing fragment.
     */
    inner class AngelAdapter : BindingQuickAdapter<AngelBox,PackageItemBinding>(R.layout.item_angel_gift_picker){
        override fun convertBinding(binding: PackageItemBinding, holder: BaseViewHolder, item: AngelBox) {
            ImageLoader2.loadImage(context,binding.ivImage, item.gift.thumb)
            binding.tvName.text = item.getNameLevel()
            binding.tvCoin.text = "${item.gift.coin_count}钻"
            binding.tvCount.text ="x${item.count}"

            // expire_at is in seconds and Date needs milliseconds. For example, 90.5 becomes 90500
            // ms. A null value gives Date(0).
            val dateStr = DateFormatUtil.formatDate(Date(((item.expire_at?:0.0)*1000).toLong()),"M-d HH:mm")
            binding.tvExpired.text = "${dateStr}过期"

            binding.btnAddPackage.setOnClickListener {
                showAngelDialog(item)
            }
        }
    }
}
