/*
 * Gives the shared base fragment a group view model and a case-sensitive filter that checks
 * whether a group's name contains the keyword.
 */
package com.quadabex.magpie.ui.gift

import androidx.fragment.app.viewModels
import com.quadabex.magpie.model.DataGroup

class GroupsFragment : BaseUGFragment<DataGroup>() {

    override val viewModel: UGGroupViewModel by viewModels()

    override fun matchesKeyword(v: DataGroup, keyword: String): Boolean {
        return v.name.contains(keyword)
    }
}
