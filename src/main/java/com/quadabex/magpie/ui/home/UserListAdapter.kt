/*
 * Binds User items into vertical list cards for a load-more list. Each card shows avatar, name,
 * bio, badge, and a line with distance and last-active time. Tapping a card opens
 * HomePageActivity.
 */
package com.quadabex.magpie.ui.home

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quadabex.magpie.R
import app.databinding.UserCardBinding4
import com.quadabex.magpie.ext.BindingQuickAdapter
import com.quadabex.magpie.model.User
import com.quadabex.magpie.ui.user.HomePageActivity
import com.quadabex.magpie.util.TimeFormatter

class UserListAdapter : BindingQuickAdapter<User, UserCardBinding4>(R.layout.user_card4), LoadMoreModule {

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Each time the adapter is attached, it replaces the RecyclerView's layout manager with a
        // vertical linear one.
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
    }

    override fun convertBinding(binding: UserCardBinding4, helper: BaseViewHolder, item: User) {
        binding.avatarView.bindUser(item)
        binding.nameText.setText(item.remarkName)
        binding.bioText.setText(item.bio)
        binding.userBadge.setBadge(item)
        val distance = item.distance
        // A distance of "2km" yields "2km · " before the time text. A null or empty distance
        // leaves only the time, and a missing last_active is passed as 0.0.
        val locAndDistance = if (!distance.isNullOrEmpty()) "${item.distance} \u00b7 " else ""
        val showDot = item.last_active ?: 0.0
        binding.distanceText.text = locAndDistance + TimeFormatter.formatTimeAgo(showDot, false)
        binding.root.setOnClickListener {
            openUserHome(item, it)
        }
    }

    private fun openUserHome(item: User, view: View) {
        context.startActivity(HomePageActivity.newIntent(context, item))
    }
}
