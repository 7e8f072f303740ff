// Stand-in for Coil 1's BlurTransformation(context, radius, sampling), which the served Coil 2 no longer ships:
// shrinks the picture by the sampling factor and blurs it through glide-transformations' FastBlur.
package transform

import android.content.Context
import android.graphics.Bitmap
import coil.size.Size
import coil.transform.Transformation
import jp.wasabeef.glide.transformations.internal.FastBlur

class ImageTransformation(private val context: Context, private val radius: Float = 10f, private val sampling: Float = 1f) : Transformation {

    override val cacheKey: String = "${ImageTransformation::class.java.name}-$radius-$sampling"

    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        val width = (input.width / sampling).toInt().coerceAtLeast(1)
        val height = (input.height / sampling).toInt().coerceAtLeast(1)
        val scaled = Bitmap.createScaledBitmap(input, width, height, true).copy(Bitmap.Config.ARGB_8888, true)
        return FastBlur.blur(scaled, radius.toInt(), true)
    }
}
