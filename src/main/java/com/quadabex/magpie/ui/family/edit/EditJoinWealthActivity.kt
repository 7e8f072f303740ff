/*
 * Lets the user pick the minimum wealth level, from 1 to 25, for joining a family and saves it.
 * The level is kept in family.join_wealth. onValueSelected writes the picked value there, and
 * joinWealth reads it back with a default of 1 when it is null. save therefore sends the latest
 * pick under fieldKey and returns the locally updated family with RESULT_OK. onChooseClick opens
 * ChooseItemFragment and flips the arrow, and onDismiss turns the arrow back.
 */
package com.quadabex.magpie.ui.family.edit

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.quadabex.magpie.R
import app.databinding.TitleBarBinding2 as ActivityEditJoinWealthBinding
import com.quadabex.magpie.model.DataFamily
import com.quadabex.magpie.ui.BaseActivity
import com.quadabex.magpie.ui.launchCatching
import app.network.ApiClient
import kotlinx.coroutines.rx2.awaitFirst

open class EditJoinWealthActivity : BaseActivity(), ChooseItemFragment.Callback {

    val binding by viewBinding(ActivityEditJoinWealthBinding::bind)
    val family by lazy { intent.getParcelableExtra<DataFamily>("family")!! }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_join_wealth)

        binding.etContent.text = "财富等级大于等于${family.join_wealth ?: 1}级"
        binding.tvSave.setOnClickListener { save() }
    }

    private fun save() {
        launchCatching(
            {
                // The response is only awaited, not read, so the family returned below holds the
                // locally chosen level.
                ApiClient.smApi.updateFamily(family.id, mapOf(fieldKey to joinWealth)).awaitFirst()
                setResult(Activity.RESULT_OK, Intent().putExtra("family", family))
                finish()
            }
        )
    }

    override fun onValueSelected(value: Int) {
        binding.etContent.text = "财富等级大于等于${value}级"
        // Stores the pick on family so joinWealth, and therefore save, use it.
        family.join_wealth = value
    }

    fun onChooseClick(view: View) {
        // Passes the current level so the picker can start from it.
        val fragment = ChooseItemFragment.newInstance(joinWealth, buildWealthItems(), wealthHint)
        fragment.show(supportFragmentManager, null)
        binding.ivArrow.rotation = 180f

    }

    override fun onDismiss() {
        binding.ivArrow.rotation = 0f
    }

    open val fieldKey = "join_wealth"

    open fun buildWealthItems() = ArrayList<ChooseItemFragment.ChooseItem>().also { list ->
        (1..25).forEach {
            list.add(ChooseItemFragment.ChooseItem("财富等级$it", it))
        }
    }

    open val wealthHint = "限制加入的最低财富等级"

    open val joinWealth: Int
        get() = family.join_wealth ?: 1
}
