package com.quadabex.magpie.util

import com.google.gson.Gson
import com.google.gson.JsonParser

/**
 *
 * gson json转换
 */
object JsonUtils {

	//Gson实例
	@get:JvmName("gsonValue")
	val gson = Gson()

	/**
	 * json  to object
	 */
	inline fun <reified T> fromJsonAny(json: String): T {
		// T::class.java drops type arguments, so a generic T is parsed with its type parameters
		// unresolved.
		return getGson().fromJson(json, T::class.java)
	}

	/**
	 * json to object
	 */
	fun <T> fromJson2(json: String, cls: Class<T>): T {
		return gson.fromJson(json, cls)
	}

	/**
	 * json 数据转换为 List
	 */
	fun <T> fromJsonArray(s: String, cls: Class<Array<T>>): List<T> {
		return gson.fromJson<Array<T>>(s, cls).toList()
	}

	/**
	 * return the shared gson instance
	 */
	fun getGson(): Gson {
		return gson
	}

	/**
	 * object to json
	 */
	fun toJson2(obj: Any): String = gson.toJson(obj)

	/**
	 * @param json json数组
	 * @param cls  要转换的类对象
	 * @param <T>  对象类型
	 * @return ArrayList<T>
	 */
	fun <T> fromJsonList(json: String, cls: Class<T>): List<T> {
		// A top-level value that is not a JSON array throws here. An empty array gives an empty
		// list.
		val elements = JsonParser().parse(json).asJsonArray

		val users = ArrayList<T>()
		for (jsonElement in elements) {
			users.add(gson.fromJson(jsonElement, cls))
		}
		return users
	}
}
