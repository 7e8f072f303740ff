/*
 * Supplies the base list fragment with users, keeping one for a keyword only when its non-null
 * remark name contains it.
 */
package com.quadabex.magpie.ui.gift

import androidx.fragment.app.viewModels
import com.quadabex.magpie.model.User

/**
 * 最近联系过的人
 */
class RecentContactFragment : BaseUGFragment<User>() {

    override val viewModel: UGContactViewModel by viewModels()

    override fun matchesKeyword(v: User, keyword: String): Boolean {
       return v.remarkName?.contains(keyword) == true
    }
}
