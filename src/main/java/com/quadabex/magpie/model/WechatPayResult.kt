/*
 * Holds the payment parameters under the key url as a nested object.
 */
package com.quadabex.magpie.model

data class WechatPayResult(
        var url : WechatPayData
)
