/*
 * Keeps a list of white dots that rise inside an inset rectangle. Nothing happens until setBounds
 * gives that rectangle a size. After that, each updateAndDraw call may spawn one dot, moves and
 * draws every dot, then drops the ones that left the rectangle.
 */
package com.quadabex.magpie.ui.stream.pearl

import android.graphics.RectF
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import kotlin.math.cos
import kotlin.math.sin
import kotlin.random.Random

class ParticleEmitter {
    private val particles = mutableListOf<Particle>()
    private val bounds = RectF()
    private var spawnTimer = 0f

    fun setBounds(width: Int, height: Int) {
        bounds.set(dpToPx(3f), dpToPx(6f), width - dpToPx(6f), height.toFloat())
    }

    private fun spawnParticle(): Particle {
        val angle: Double = Random.nextFloat() * Math.PI
        val speed = 1 + Random.nextFloat() * 2

        // speed lies in 1..3, so x starts between a quarter and three quarters of the width.
        // angleX spans -2..2 and angleY spans 0..2.
        return Particle(
            x = bounds.width() * speed / 4,
            y = bounds.bottom * 0.98f,
            size = dpToPx(2f) * (3..10).random(Random) / 10f,
            angleX = 2 * cos(angle).toFloat(),
            angleY = sin(angle).toFloat() * 2,
            alpha = (3..9).random(Random) / 10f

        )
    }

    fun updateAndDraw(scope: DrawScope, dt: Float) {
        if (bounds.isEmpty) return

        spawnTimer += dt
        if (spawnTimer >= 10f) {
            particles.add(spawnParticle())
            // At most one dot spawns per call, and the remainder carries over: 9 + 12 = 21 spawns
            // one dot and keeps 1.
            spawnTimer %= 10f
        }

        for (i in particles.indices.reversed()) {
            val p = particles[i]
            p.update(dt)

            val color = Color.White

            scope.drawCircle(
                color = color,
                radius = p.size,
                center = Offset(p.x, p.y),
                alpha = p.alpha
            )
        }

        // Removal runs after drawing, so a dot is drawn once at its first position outside the
        // bounds.
        particles.removeAll { !bounds.contains(it.x, it.y) }
    }



}
