/*
 * Shows a bottom sheet that lists a gift bag's interactive entries under the bag's name, with the
 * bag's info text as a tip below the list. The bag arrives through the fragment arguments and is
 * read lazily in gb. The back button only dismisses the sheet.
 */
package com.quadabex.magpie.ui.club

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.quadabex.magpie.R
import app.databinding.TipListBinding as DialogFcCommonListBinding
import com.quadabex.magpie.ext.setRoundedTopBackground
import com.quadabex.magpie.ext.show
import com.quadabex.magpie.model.DataFCGiftBag
import app.widget.PeekSheetDialogFragment

class FCGiftBagInteractiveDialog() : PeekSheetDialogFragment() {
    constructor(gb: DataFCGiftBag) : this() {
        arguments = bundleOf("gb" to gb)
    }

    /**
     * Throws on first access if the arguments or the "gb" entry are absent, so build instances
     * through show or the one-argument constructor.
     */
    val gb by lazy { requireArguments().getParcelable<DataFCGiftBag>("gb")!! }

    private val binding: DialogFcCommonListBinding by viewBinding(DialogFcCommonListBinding::bind)

    override fun getTheme(): Int {
        return R.style.AppBottomSheetDialogTheme
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_fc_common_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setRoundedTopBackground()

        binding.apply {
            btnBack.setOnClickListener {
                onCloseClick(this@FCGiftBagInteractiveDialog, it)
            }
            tvTitle.text = gb.name
            // Disables pull-to-refresh, since the list is filled only once, from the bag.
            refreshLayout.isEnabled = false
            recyclerView.adapter = FCGiftObtainAdapter().apply {
                // Passes null when the bag has no interactive_more.
                setList(gb.interactive_more?.list)
            }
            tvTip.show()
            // When interactive_more is missing, the text is set to null and the tip displays
            // empty.
            tvTip.text = gb.interactive_more?.info
        }
    }

    companion object {

        private fun onCloseClick(
            dialog: FCGiftBagInteractiveDialog,
            view: View
        ) {
            // Dismisses without throwing even if the activity state was already saved.
            dialog.dismissAllowingStateLoss()
        }

        fun show(
            fragmentManager: FragmentManager,
            gb: DataFCGiftBag
        ) {
            FCGiftBagInteractiveDialog(gb).show(fragmentManager, "fc_gift_bag_all_interactive")
        }
    }
}
