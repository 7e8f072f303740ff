/*
 * Shows a LikeListFragment chosen by a type string, titled with a count. createIntent packs both
 * values as extras, and onCreate reads them back, picks the title and passes the type on to the
 * fragment.
 */
package com.quadabex.magpie.ui.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.quadabex.magpie.R
import com.quadabex.magpie.ui.BaseActivity
import com.quadabex.magpie.ui.msg.LikeListFragment

class LikeListActivity : BaseActivity() {

    companion object {
        const val EXTRA_TYPE = "type"
        const val EXTRA_COUNT = "count"
        fun createIntent(context: Context, type: String, count: Int): Intent {
            return Intent(context, LikeListActivity::class.java)
                .putExtra(EXTRA_TYPE, type)
                .putExtra(EXTRA_COUNT, count)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Type has no default, so launching without it, rather than through createIntent, throws
        // here.
        val type: String = intent.getStringExtra(EXTRA_TYPE)!!
        val count: Int = intent.getIntExtra(EXTRA_COUNT, 0)

        setContentView(R.layout.activity_like_list)

        // Only "like" and "be_like" get a count title; any other type leaves the title blank.
        title = when(type) {
            "like" -> getString(R.string.title_like_count, count)
            "be_like" -> getString(R.string.title_be_liked_count, count)
            else -> ""
        }
        supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, LikeListFragment.newInstance(type))
                .commit()
    }

}
