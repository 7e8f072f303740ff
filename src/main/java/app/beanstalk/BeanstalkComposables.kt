/*
 * Builds a full-size box filled with a two-stop vertical gradient and a cropped drawable, with
 * only its top corners rounded. The dialog lambda passes that box lambda to
 * SmCompositionLocalProvider. Both lambdas are created once, when the object initializes, and
 * their getters return those same instances.
 */
package app.beanstalk

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.quadabex.magpie.R
import com.quadabex.magpie.compose.RImage
import com.quadabex.magpie.compose.SmCompositionLocalProvider

object BeanstalkComposables {

    private val boxLambda = @Composable {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    brush = Brush.verticalGradient(
                        listOf(Color(0xFF599DFF), Color(0xFF81C6FF))
                    ),
                    shape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp)
                ),
            contentAlignment = Alignment.Center,
        ) {
            // Crop scaling fills the whole box and trims the image's edges when its aspect ratio
            // differs from the box's.
            RImage(
                R.drawable.beanstalk_image,
                contentScale = ContentScale.Crop,
                modifier = Modifier.fillMaxSize()
            )
        }
    }
    fun getBoxLambda() = boxLambda

    private val dialogLambda = @Composable {
        // The box lambda is fetched each time this content composes, not when the object
        // initializes.
        SmCompositionLocalProvider(getBoxLambda())
    }
    fun getDialogLambda() = dialogLambda

}
