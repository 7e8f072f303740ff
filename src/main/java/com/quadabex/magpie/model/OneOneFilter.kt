package com.quadabex.magpie.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 筛选性别类
 */
@Parcelize
class OneOneFilter(
    var gender: String = "",
) : Parcelable
