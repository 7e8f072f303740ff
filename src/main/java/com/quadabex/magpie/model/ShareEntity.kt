package com.quadabex.magpie.model

/**
 * 分享实体类
 * @param title 标题
 * @param desc 描述
 * @param img 图片
 * @param link 分享链接

 */
class ShareEntity(val title: String, val desc: String, val img: String, val link: String) {
}
