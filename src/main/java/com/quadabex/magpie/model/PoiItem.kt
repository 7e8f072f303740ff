/*
 * Point of interest with coordinates, name and description, read from JSON by PoiItemDeserializer.
 */
package com.quadabex.magpie.model

import com.quadabex.magpie.helper.LatLng
import com.google.gson.annotations.JsonAdapter

@JsonAdapter(PoiItemDeserializer::class)
class PoiItem(val latLng: LatLng, val name: String, val desc: String) {

}
