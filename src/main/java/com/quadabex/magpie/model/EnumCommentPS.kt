/*
 * Maps comment-permission codes 0 to 4 to entries, each with a display title and a description.
 */
package com.quadabex.magpie.model

/**
 * 会员设置评论权限为 0-所有人；1-粉丝；2-Ta喜欢的；3-仅Ta自己；4-配对
 */
enum class EnumCommentPS(
    val value: Int,
    val title: String,
    val desc: String
) {
    ALL(0,"所有人",""),
    MATCH(4,"配对","会员设置评论权限为配对"),
    LIKE(2,"我喜欢的","会员设置评论权限为Ta喜欢的"),
    FANS(1,"粉丝","会员设置评论权限为粉丝"),
    ONLY_ME(3,"仅自己","会员设置评论权限为仅Ta自己");

    companion object {
        /**
         * Matches on value, not declaration order, so the shuffled entry order is harmless; an
         * unknown code such as 7 falls back to ALL.
         */
        fun typeOfValue(n: Int): EnumCommentPS {
            return values()
                .firstOrNull { it.value == n } ?: ALL
        }
    }
}
