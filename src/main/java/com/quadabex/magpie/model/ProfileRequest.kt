/*
 * Holds optional profile fields and turns only the ones a caller has set into a parameter map, so
 * unset fields are left out of the map entirely.
 */
package com.quadabex.magpie.model

class ProfileRequest {
    var nickname: String? = null
    var gender: String? = null
    var avatar: String? = null
    var birthday: String? = null
    var height: Int? = null
    var weight: Int? = null
    var user_tags: List<String>? = null
    var city: String? = null
    var bio: String? = null
    var hobbies: List<Int>? = null
    var sports: List<Int>? = null
    var business: Int? = null
    var job: Int? = null
    var relationship: Int? = null
    var purpose: Int? = null
    var conan: Map<String, Any>? = null

    /**
     * Each non-null field goes in under its own property name and null fields are skipped, so a
     * fresh instance yields an empty map.
     */
    fun toParams(): Map<String, Any> {
        val params = HashMap<String, Any>()
        nickname?.let { params["nickname"] = it }
        gender?.let { params["gender"] = it }
        avatar?.let { params["avatar"] = it }
        birthday?.let { params["birthday"] = it }
        height?.let { params["height"] = it }
        weight?.let { params["weight"] = it }
        user_tags?.let { params["user_tags"] = it }
        city?.let { params["city"] = it }
        bio?.let { params["bio"] = it }
        // hobbies and sports are turned into strings, e.g. listOf(3, 7) becomes ["3", "7"], while
        // the other Int fields stay Int values.
        hobbies?.let { list -> params["hobbies"] = list.map { it.toString() } }
        sports?.let { list -> params["sports"] = list.map { it.toString() } }
        business?.let { params["business"] = it }
        job?.let { params["job"] = it }
        relationship?.let { params["relationship"] = it }
        purpose?.let { params["purpose"] = it }
        conan?.let { params["conan"] = it }
        return params
    }
}
