/*
 * Holds the user's MyFamilyInfo in LiveData and loads it from the server on request.
 */
package com.quadabex.magpie.ui.family

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quadabex.magpie.ext.viewModelLaunchCatching
import com.quadabex.magpie.model.MyFamilyInfo
import kotlinx.coroutines.rx2.awaitSingle as o
import app.network.ApiClient

class FamilyViewModel : ViewModel() {
    private val myFamilyInfo = MutableLiveData<MyFamilyInfo>()

    fun getMyFamilyInfoData(): MutableLiveData<MyFamilyInfo> {
        return myFamilyInfo
    }

    /**
     * Returns null until loadMyFamilyInfo has set a value.
     */
    fun getMyFamilyInfo(): MyFamilyInfo? {
        return getMyFamilyInfoData().value
    }

    fun loadMyFamilyInfo() {
        // The result is written to the LiveData that getMyFamilyInfoData hands out, so observers
        // receive it. The second block given to viewModelLaunchCatching is empty.
        viewModelLaunchCatching({
            getMyFamilyInfoData().value =
                ApiClient.smApi.getMyFamilyInfo().o().data!!
        }, { })
    }
}
