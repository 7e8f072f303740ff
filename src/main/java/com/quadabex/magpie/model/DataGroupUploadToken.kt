package com.quadabex.magpie.model

/** STS credentials for one group-chat media upload, sent over the group WebSocket. */
data class DataGroupUploadToken(
    val access_key_id: String,
    val access_key_secret: String,
    val security_token: String,
    val bucket: String,
    val endpoint: String,
    val path: String,
)
