package app.fontscale

/**
 * Maps a value between valueMin and valueMax linearly onto rangeMin to rangeMax; a value outside its bounds takes
 * the nearer end of the range.
 */
object LinearMapper {
    fun map(rangeMin: Float, rangeMax: Float, valueMin: Float, valueMax: Float, value: Float): Float {
        val fraction = ((value - valueMin) / (valueMax - valueMin)).coerceIn(0f, 1f)
        return rangeMin + (rangeMax - rangeMin) * fraction
    }
}
