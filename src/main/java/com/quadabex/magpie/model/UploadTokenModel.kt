package com.quadabex.magpie.model

/** STS credentials and target folders for uploading posts' media to object storage. */
data class UploadTokenModel(
    val accessKeyId: String,
    val accessKeySecret: String,
    val securityToken: String,
    val bucket: String,
    val end_point: String,
    val image_dir: String,
    val video_dir: String,
    val callback: Callback,
) {
    /** The storage service posts each upload's result to url with body. */
    data class Callback(val url: String, val body: String)
}
