/*
 * Shows a list of profile options as a single- or multi-select picker and returns the chosen ids
 * to the caller. createIntent turns an ordered id-to-name map into ProfileItem parcelables and
 * adds the preselected ids, a title and a selection limit. onCreate reads these extras, seeds a
 * selection map with the preselected ids and passes it to the adapter. Each row tap changes that
 * map and enables or disables the confirm button. On confirm, the selected ids are packed into an
 * int array by createResultIntent, and the screen finishes with RESULT_OK.
 */
package com.quadabex.magpie.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.widget.DialogHelper
import app.widget.ListDividerDecoration
import by.kirich1409.viewbindingdelegate.viewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quadabex.magpie.R
import app.databinding.RecyclerTitleBinding2 as ActivitySetProfileItemBinding
import app.databinding.SelectorItemBinding
import com.quadabex.magpie.ext.BindingQuickAdapter
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.setInvisibleOrVisible
import com.quadabex.magpie.model.ProfileItem
import com.quadabex.magpie.ui.BaseActivity

class SetProfileItemActivity: BaseActivity() {
    companion object {
        const val EXTRA_PROFILE_ITEMS = "profileItems"
        const val EXTRA_SELECTED = "selected"
        const val EXTRA_MAX_COUNT = "maxCount"
        const val EXTRA_TITLE = "title"

        /**
         * Rows follow the map's insertion order. A null selectedIds is sent as an empty list, so
         * nothing is preselected.
         */
        fun createIntent(context: Context, items: LinkedHashMap<Int, String>, selectedIds: List<Int>?, title: String, maxCount: Int = 1): Intent {
            val mItems = items.entries.map {
                ProfileItem(it.key, it.value)
            }
            return Intent(context, SetProfileItemActivity::class.java)
                .putParcelableArrayListExtra(EXTRA_PROFILE_ITEMS, ArrayList(mItems))
                .putIntegerArrayListExtra(EXTRA_SELECTED, ArrayList(selectedIds ?: listOf()))
                .putExtra(EXTRA_TITLE, title)
                .putExtra(EXTRA_MAX_COUNT, maxCount)
        }

        /**
         * A null list stores a null extra. Otherwise each item's id goes into an int array in the
         * list's order.
         */
        fun createResultIntent(items: ArrayList<ProfileItem>?): Intent {
            return Intent()
                .putExtra(EXTRA_PROFILE_ITEMS, items?.map { it.id }?.toIntArray())
        }
    }

    /**
     * This falls back to 1 when the extra is absent, and the value 1 puts the adapter in
     * single-select mode.
     */
    private var maxCount = 1

    val binding by viewBinding(ActivitySetProfileItemBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_set_profile_item)

        val items = intent.getParcelableArrayListExtra<ProfileItem>(EXTRA_PROFILE_ITEMS)
        maxCount = intent.getIntExtra(EXTRA_MAX_COUNT, 1)
        val title = intent.getStringExtra(EXTRA_TITLE)
        setTitle(title)

        binding.titleBar.rightTv.apply {
            text = getString(R.string.confirm)
            setOnClickListener {
                val adapter = (binding.recyclerView.adapter as ProfileItemAdapter)
                // If the exclusive id 0 is selected, this is an empty list, so the caller receives
                // an empty id array.
                val selectedItems = adapter.getSelectedProfileItems()
                setResult(RESULT_OK, createResultIntent(selectedItems))
                finish()
            }
        }

        // Preselected ids start without an item; the adapter fills them in when the row is bound
        val selected = HashMap<Int, ProfileItem?>()
        intent.getIntegerArrayListExtra(EXTRA_SELECTED)?.forEach {
            selected[it] = null
        }
        binding.recyclerView.apply {
            addItemDecoration(ListDividerDecoration(1, 15.dpToPx()))
        }.adapter = ProfileItemAdapter(selected).apply {
            setList(items)
        }
    }

    fun setConfirmEnabled(enabled: Boolean) {
        binding.titleBar.rightTv.isEnabled = enabled
    }

    inner class ProfileItemAdapter(
        var selectedItems: HashMap<Int, ProfileItem?>
    ): BindingQuickAdapter<ProfileItem, SelectorItemBinding>(R.layout.item_profile_item) {
        override fun convertBinding(
            binding: SelectorItemBinding,
            holder: BaseViewHolder,
            item: ProfileItem
        ) {
            // This looks up the row's item by its position in the list, so item2 is the same entry
            // as item.
            val index = this.getItemPosition(item)
            val item2 = getItem(index)
            binding.labelText.text = item2.name
            // A preselected id is matched to its item only when its row is bound. An id whose row
            // never binds keeps a null value until confirm.
            if (selectedItems.containsKey(item2.id)&&selectedItems[item2.id]==null)
                selectedItems[item2.id] = item2
            binding.selectorImage.setInvisibleOrVisible(!selectedItems.containsKey(item2.id))
            binding.root.setOnClickListener  {
                // In single-select mode, tapping the selected row clears everything, which
                // disables confirm. Tapping any other row replaces the selection.
                if (maxCount==1){
                    if (selectedItems.containsKey(item2.id)){
                        selectedItems.clear()
                    }else{
                        selectedItems.clear()
                        selectedItems[item2.id] = item2
                    }
                }else{
                    if (selectedItems.containsKey(item2.id)){
                        selectedItems.remove(item2.id)
                    }else{
                       // Id 0 is exclusive: it replaces every other selection
                       if (item2.id == 0){
                           selectedItems.clear()
                           selectedItems[item2.id] = item2
                       }else{
                           // For example, with maxCount 3 and ids 2, 5 and 7 selected, tapping 9
                           // only shows the limit dialog and leaves the selection unchanged.
                           if (selectedItems.size>=maxCount){
                               DialogHelper.createConfirmDialog(context,null, getString(R.string.max_select_count,maxCount),"",context.getString(R.string.ok)
                               ) {
                               }
                           }else{
                               // Choosing a regular id drops the exclusive id 0, so the two are
                               // never selected together.
                               if (selectedItems.containsKey(0)){
                                   selectedItems.remove(0)
                               }
                               selectedItems[item2.id] = item2
                           }


                       }
                    }
                }
                setConfirmEnabled(selectedItems.isNotEmpty())
               // The whole list is redrawn so every row's selector reflects the new map, not just
               // the tapped row.
               notifyDataSetChanged()
            }
        }

       fun getSelectedProfileItems(): ArrayList<ProfileItem>? {
            return if (selectedItems.containsKey(0)){
                ArrayList()
            }else{
                // The result follows HashMap order, not list order. Ids still null, with no bound
                // row, get an item with an empty name.
                ArrayList(selectedItems.entries.map { it.value ?: ProfileItem(it.key, "") })
            }
        }
    }
}
