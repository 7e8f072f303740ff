/*
 * Builds a GroupChatActivityBinding for a ComponentActivity by binding the root view that
 * findRootView returns, and hands it back typed as a plain ViewBinding.
 */
package com.quadabex.magpie.ui.group

import androidx.activity.ComponentActivity
import androidx.viewbinding.ViewBinding
import by.kirich1409.viewbindingdelegate.internal.findRootView
import app.databinding.GroupChatActivityBinding

class GroupChatActivityBindingFactory : (ComponentActivity) -> ViewBinding {
    override fun invoke(activity: ComponentActivity): ViewBinding {
        return GroupChatActivityBinding.bind(findRootView(activity))
    }
}
