/*
 * Shows a peeking sheet that lists titled integer options, lets the user highlight one, and hands
 * the chosen value back on save. newInstance packs the preselected value, the items and the title
 * into the arguments, and onViewCreated reads them back to fill the title and the list. If the
 * host context implements Callback, it becomes the listener. The listener gets onValueSelected on
 * save and onDismiss whenever the sheet closes, including after a save.
 */
package com.quadabex.magpie.ui.family.edit

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import by.kirich1409.viewbindingdelegate.viewBinding
import by.kirich1409.viewbindingdelegate.internal.emptyVbCallback
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quadabex.magpie.R
import app.databinding.SaveListBinding as FragmentChooseWealthBinding
import com.quadabex.magpie.ext.dpToPx
import kotlinx.parcelize.Parcelize
import app.widget.PeekSheetDialogFragment

class ChooseItemFragment : PeekSheetDialogFragment() {

    interface Callback {
        fun onDismiss()
        fun onValueSelected(value: Int)
    }

    /**
     * Left null unless onAttach or outside code assigns it; while it is null, save and dismiss
     * report nothing.
     */
    var listener: Callback? = null
    /**
     * Binds through requireView(), so it must only be read after onCreateView has returned a view.
     */
    val mBinding: FragmentChooseWealthBinding by viewBinding(
        { FragmentChooseWealthBinding.bind(it.requireView()) }, emptyVbCallback()
    )

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Callback) {
            listener = context
        }
    }

    /**
     * The sheet peeks at 500 dp, converted to pixels.
     */
    override fun computePeekHeight(): Int = 500.dpToPx()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.fragment_choose_wealth,
            container, false
        )
    }

    /**
     * Parcelable so that a list of options can travel inside the fragment arguments.
     */
    @Parcelize
    class ChooseItem(
        val title: String,
        val value: Int
    ) : Parcelable


    /**
     * Made once, on first access. Its selection starts from the argument value, or 1 when that key
     * is absent, and then keeps the live choice across rebinds.
     */
    val adapter by lazy {
        val selected = requireArguments().getInt(KEY_CHOOSE_VALUE, 1)
        ChooseItemAdapter(selected)
    }

    inner class ChooseItemAdapter(selected: Int) :
        BaseQuickAdapter<ChooseItem, BaseViewHolder>(R.layout.item_choose_text) {
        /**
         * The current choice; a tap replaces it.
         */
        var selected: Int = selected

        override fun convert(
            holder: BaseViewHolder,
            item: ChooseItem
        ) {
            holder.itemView.apply {
                // Casts the row view, so the item layout's root must be a TextView or this throws.
                this as TextView
                text = item.title
                isSelected = item.value == selected
                setOnClickListener {
                    this@ChooseItemAdapter.selected = item.value
                    // A full refresh clears the old highlight and sets the new one without
                    // tracking which row held it.
                    notifyDataSetChanged()
                }
            }
        }
    }


    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener?.onDismiss()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.tvTitle.text = requireArguments().getString(KEY_TITLE)
        with(mBinding.recyclerView) {
            adapter = this@ChooseItemFragment.adapter.apply {
                setList(requireArguments().getParcelableArrayList(KEY_ITEMS))
            }
        }

        mBinding.tvSave.setOnClickListener {
            // Sends the highlighted value, which is still the starting argument if nothing was
            // tapped.
            listener?.onValueSelected(adapter.selected)
            dismissAllowingStateLoss()
        }

        mBinding.back.setOnClickListener {
            // Closes without sending a value, though onDismiss still reaches the listener.
            dismissAllowingStateLoss()
        }

    }

    companion object {

        const val KEY_ITEMS = "items"
        const val KEY_CHOOSE_VALUE = "chooseValue"
        const val KEY_TITLE = "title"

        /**
         * For example, newInstance(500, items, title) opens with the item valued 500 highlighted;
         * if no item has that value, none is highlighted until one is tapped.
         */
        fun newInstance(
            chooseVal: Int,
            items: ArrayList<ChooseItem>,
            chooseTitle: String
        ): ChooseItemFragment {
            return ChooseItemFragment().apply {
                arguments = Bundle().apply {
                    putInt(KEY_CHOOSE_VALUE, chooseVal)
                    putParcelableArrayList(KEY_ITEMS, items)
                    putString(KEY_TITLE, chooseTitle)
                }
            }
        }

    }
}
