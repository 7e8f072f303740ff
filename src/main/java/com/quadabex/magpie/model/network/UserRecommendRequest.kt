/*
 * Request that names the gender to recommend; it starts as an empty string.
 */
package com.quadabex.magpie.model.network

class UserRecommendRequest {
    // 请求我要看的性别
    var gender : String  = ""
}
