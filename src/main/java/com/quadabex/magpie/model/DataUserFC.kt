/*
 * Pairs a club profile with the current user's member record, which may be null.
 */
package com.quadabex.magpie.model

data class DataUserFC(
    /**
     * 俱乐部
     */
    val club: DataFCProfile,

    /**
     * 当前用户在俱乐部中的成员信息
     */
    val member: DataFCMember?
)
