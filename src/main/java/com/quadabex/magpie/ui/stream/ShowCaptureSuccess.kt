/*
 * Fetches the user's family info and shows the capture-success fragment for the image and stream.
 */
package com.quadabex.magpie.ui.stream

import app.network.ApiClient
import com.quadabex.magpie.model.StreamEntity
import com.quadabex.magpie.ui.family.CaptureSuccessFragment
import kotlinx.coroutines.rx2.awaitSingle as await

suspend fun showCaptureSuccess(activity: BaseStreamActivity, imagePath: String, stream: StreamEntity) {
	val info = ApiClient.smApi.getMyFamilyInfo().await().data!!
	// The fragment is shown only when the user has a family; otherwise nothing is shown.
	if (info.family != null) {
		CaptureSuccessFragment.newInstance(imagePath, stream.id)
			.show(activity.supportFragmentManager, "")
	}
}
