/*
 * Groups a member, info text, an optional toast and task items keyed by string.
 */
package com.quadabex.magpie.model

class DataFCIntimateTask(
    val info:String,
    val member:DataFCMember,//用户
    val toast:String?,
    val task:Map<String,DataFCIntimateTaskItem>,//任务
)
