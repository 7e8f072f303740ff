/*
 * Converts a JSON object into a PoiItem, requiring name and location and treating address as
 * optional.
 */
package com.quadabex.magpie.model

import com.quadabex.magpie.helper.LatLng
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class PoiItemDeserializer : JsonDeserializer<PoiItem> {

    override fun deserialize(
        json: JsonElement, type: Type?,
        jsonDeserializationContext: JsonDeserializationContext?
    ): PoiItem {

        val obj = json.asJsonObject
        val name = obj.get("name").asString
        var address = ""
        try {
            // A missing or non-string address throws here, and the catch leaves it empty.
            address = obj.get("address").asString
        } catch (e: Exception) {
            // address is optional
        }
        // location is "lng,lat"
        val location = obj.get("location").asString
        val ct = location.split(",")
        val latLng: LatLng
        if (ct.size == 2) {
            // Parts are swapped, so "116.4,39.9" becomes LatLng(39.9, 116.4); any other part count
            // falls back to 0,0, but a non-numeric part still throws.
            latLng = LatLng(ct[1].toDouble(), ct[0].toDouble())
        } else {
            latLng = LatLng(0.0, 0.0)
        }
        return PoiItem(latLng, name, address)
    }
}
