/*
 * Gson-mapped payment parameters; every field starts as an empty string, and the JSON key package
 * is read into pkg.
 */
package com.quadabex.magpie.model

import com.google.gson.annotations.SerializedName

class WechatPayData {
    var appid : String = ""
    var partnerid : String = ""
    var prepayid : String = ""
    // package 是关键字，故字段名用 pkg
    @SerializedName("package") var pkg : String = ""
    var timestamp : String = ""
    var noncestr : String = ""
    var sign : String = ""
}
