/*
 * Shows the guard privileges in a list inside a dialog host. The list is a fixed set of ten
 * entries handed to GuardPrivilegeAdapter, with a header view added above it.
 */
package com.quadabex.magpie.ui.stream.guard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quadabex.magpie.R
import com.quadabex.magpie.ui.DialogHostFragment

class GuardPrivilegeFragment : DialogHostFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.c4, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val privilegeList = view.findViewById<RecyclerView>(R.id.hg)

        // The order of this list is the order shown on screen. The 3 is passed straight to
        // GuardPrivilegeAdapter, which decides how it is used.
        val adapter = GuardPrivilegeAdapter(
            mutableListOf(
                GuardPrivilege.IntoLevelTop,
                GuardPrivilege.LoveTower,
                GuardPrivilege.SuperLoveTower,
                GuardPrivilege.Shop,
                GuardPrivilege.MedalLevelTop,
                GuardPrivilege.Fans,
                GuardPrivilege.CustomMedal,
                GuardPrivilege.Silence,
                GuardPrivilege.PrivilegeGift,
                GuardPrivilege.Head
            ), 3
        )

        // The header is inflated with no parent, so the layout_ attributes on its root element are
        // ignored when it is inflated.
        val header = layoutInflater.inflate(R.layout.m4, null)
        adapter.setHeaderView(header)

        privilegeList.adapter = adapter
    }
}
