package com.quadabex.magpie.util

import android.content.Context
import android.content.Intent
import com.quadabex.magpie.model.ShareEntity

object ShareUtil {

    /** Hands the title, description and link to the system share sheet. */
    fun share(context: Context, share: ShareEntity) {
        val intent = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_SUBJECT, share.title)
            .putExtra(Intent.EXTRA_TEXT, "${share.title}\n${share.desc}\n${share.link}")
        context.startActivity(Intent.createChooser(intent, share.title))
    }
}
