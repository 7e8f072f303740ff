/*
 * Shows a pull-to-refresh list of cities and hands the tapped one back to the calling screen.
 * onCreate attaches the adapter, observes viewModel.pageState and passes each page result into the
 * adapter through bindPageResult. It then starts the first load itself. A pull gesture calls the
 * view model's refresh again. A row click stores the City as the "city" extra with RESULT_OK and
 * closes the activity.
 */
package com.quadabex.magpie.ui.home

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quadabex.magpie.R
import app.databinding.RefreshTitleBinding as ActivitySimpleListBinding
import app.databinding.CityItemBinding
import com.quadabex.magpie.ext.BindingQuickAdapter
import com.quadabex.magpie.ext.bindPageResult
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.observeWhenActivity
import com.quadabex.magpie.helper.AppConfig
import com.quadabex.magpie.model.City
import com.quadabex.magpie.ui.BaseActivity

class MatchFilterCityActivity : BaseActivity() {
    private val binding by viewBinding(ActivitySimpleListBinding::bind)
    /**
     * Built when the activity is constructed, before onCreate attaches it to the RecyclerView.
     */
    private val adapter = CityAdapter()
    val viewModel: MatchFilterCityViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_simple_list)
        title = "城市"
        binding.recyclerView.adapter = adapter
        observeWhenActivity(viewModel.pageState) { pageResult ->
            // Footer hint is added only once, on the first page result
            if (!adapter.hasFooterLayout()) {
                adapter.addFooterView(TextView(this@MatchFilterCityActivity).apply {
                    layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        44.dpToPx
                    )
                    gravity = Gravity.CENTER
                    text = "其他城市陆续开通中"
                    setTextColor(AppConfig.instance.dimenHuge)
                    textSize = 14f
                })
            }
            adapter.bindPageResult(pageResult)
        }
        binding.refreshLayout.setOnRefreshListener { refreshList() }
        viewModel.refresh()
        // Setting isRefreshing only shows the spinner; the load itself was already started by the
        // refresh call above.
        binding.refreshLayout.isRefreshing = true
    }

    private fun refreshList() {
        viewModel.refresh()
    }

    /**
     * Inner, so each row's click handler can reach the activity's selectCity.
     */
    inner class CityAdapter :
        BindingQuickAdapter<City, CityItemBinding>(R.layout.city_item),
        LoadMoreModule {
        override fun convertBinding(
            binding: CityItemBinding,
            holder: BaseViewHolder,
            data: City
        ) {
            binding.txtCity.text = data.name
            binding.root.setOnClickListener {
                selectCity(data, it)
            }
        }
    }

    private fun selectCity(city: City, it: View) {
        // This putExtra call compiles only if City is Parcelable or Serializable, so the caller
        // can read it back under the "city" key.
        setResult(RESULT_OK, Intent().putExtra("city", city))
        finish()
    }
}
