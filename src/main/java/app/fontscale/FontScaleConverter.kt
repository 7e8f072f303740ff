package app.fontscale

/**
 * An interface that converts between sp and dp units.
 */
public interface FontScaleConverter {
    /**
     * Convert a value in `sp` to `dp` units.
     *
     * @param sp The value in `sp`
     * @return A value in `dp` that represents the same visual size as the input `sp`, given the
     * font scale.
     */
    public fun convertSpToDp(sp: Float): Float

    /**
     * Convert a value in `dp` to `sp` units.
     *
     * @param dp The value in `dp`
     * @return A value in `sp` that represents the same visual size as the input `dp`, given the
     * font scale.
     */
    public fun convertDpToSp(dp: Float): Float
}
