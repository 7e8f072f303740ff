package app.fontscale

import androidx.annotation.RestrictTo
import androidx.annotation.VisibleForTesting
import kotlin.math.abs
import kotlin.math.sign

/**
 * Converts between `dp` and `sp` units by piecewise-linear interpolation over two parallel
 * arrays of points.
 *
 * The arrays must have the same, non-zero number of points. Both are binary searched, so
 * |fromSpValues| and |toDpValues| must each be in ascending order.
 *
 * @property fromSpValues An increasing sequence in `sp`
 * @property toDpValues The equivalent `dp` value corresponding to `fromSpValues[i]`.
 * This must be strictly increasing
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class FontScaleConverterImpl @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP) constructor(
    @property:VisibleForTesting val fromSpValues: FloatArray,
    @property:VisibleForTesting val toDpValues: FloatArray
) : FontScaleConverter {

    init {
        // Empty arrays would make `first()` and `last()` throw, and mismatched lengths would index
        // past the shorter array.
        if (fromSpValues.size != toDpValues.size || fromSpValues.isEmpty()) {
            throw IllegalArgumentException("Array lengths must match and be nonzero")
        }
    }

    /**
     * Convert a value in `dp` to `sp` units.
     *
     * @param dp The value in `dp`
     * @return A value in `sp` that represents the same visual size as the input `dp`, given the
     * font scale.
     */
    override fun convertDpToSp(dp: Float): Float {
        // Swapping the arrays runs the same curve backwards, which is why `toDpValues` must also
        // be ascending.
        return interpolateValue(dp, toDpValues, fromSpValues)
    }

    /**
     * Convert a value in `sp` to `dp` units.
     *
     * @param sp The value in `sp`
     * @return A value in `dp` that represents the same visual size as the input `sp`, given the
     * font scale.
     */
    override fun convertSpToDp(sp: Float): Float {
        return interpolateValue(sp, fromSpValues, toDpValues)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is FontScaleConverterImpl) return false
        // Arrays compare by identity, so equality and the hash use array contents instead.
        return this.fromSpValues.contentEquals(other.fromSpValues)
                && this.toDpValues.contentEquals(other.toDpValues)
    }

    override fun hashCode(): Int {
        var result = fromSpValues.contentHashCode()
        result = result * 31 + toDpValues.contentHashCode()
        return result
    }

    override fun toString(): String {
        val values1String: String = fromSpValues.contentToString()
        val values2String: String = toDpValues.contentToString()
        return "FontScaleConverter{" +
                "fromSpValues=" + values1String +
                ", toDpValues=" + values2String +
                '}'
    }

    /**
     * A class that contains various methods used for scaling float values
     */
    private companion object ScaleInterpolator {
        /**
         * Interpolates [x] on the piecewise-linear curve defined by [xPoints] and [yPoints],
         * with (0, 0) as an implicit first point. The sign of [x] is kept.
         *
         * @param x       The input value to interpolate
         * @param xPoints The input array of x values (must be increasing)
         * @param yPoints An array the same size as [xPoints] that defines the relationship
         * between xPoints[i] and yPoints[i]
         */
        private fun interpolateValue(x: Float, xPoints: FloatArray, yPoints: FloatArray): Float {
            val xAbs: Float = abs(x)
            val sign: Float = sign(x)

            // A miss returns -(insertion point) - 1. With xPoints [1, 2] and xAbs 1.5, the result
            // is -2, so the insert index is 1 and the floor index is 0.
            val index: Int = xPoints.binarySearch(xAbs)

            val ret: Float
            if (index >= 0) {
                ret = yPoints[index]
            } else {
                val xPointInsertIdx: Int = -(index + 1)
                val xPointFloorIdx: Int = xPointInsertIdx - 1
                // The insertion point is past the last entry, so xAbs is above every point.
                if (xPointFloorIdx >= xPoints.size - 1) {
                    // beyond the last point: scale by the ratio of the last point
                    val xLast: Float = xPoints.last()
                    val yLast: Float = yPoints.last()
                    // A last point of 0 would divide by zero.
                    if (xLast == 0f) {
                        return 0f
                    }
                    // This uses the signed `x` and returns early, skipping the final multiply by
                    // `sign`. With a last point (100, 200), x = -150 gives -300.
                    return x * (yLast / xLast)
                } else {

                    val xLow: Float
                    val xHigh: Float
                    val yLow: Float
                    val yHigh: Float

                    // xAbs is below the first point, so the segment starts at the implicit origin.
                    if (xPointFloorIdx == -1) {
                        // below the first point: interpolate from (0, 0)
                        xHigh = xPoints.first()
                        yHigh = yPoints.first()
                        xLow = 0f
                        yLow = 0f
                    } else { // normal interpolation
                        xLow = xPoints[xPointFloorIdx]
                        xHigh = xPoints[xPointInsertIdx]
                        yLow = yPoints[xPointFloorIdx]
                        yHigh = yPoints[xPointInsertIdx]
                    }
                    ret = LinearMapper.map(yLow, yHigh, xLow, xHigh, xAbs)
                }
            }
            // Restores the sign of the input; `sign(0)` is 0, so an input of 0 always gives 0.
            return ret * sign
        }
    }
}
