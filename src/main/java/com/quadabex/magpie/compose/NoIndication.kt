/*
 * An indication factory whose node only draws the content, so clickable composables show no ripple
 * or press feedback.
 */
package com.quadabex.magpie.compose

import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.DrawModifierNode

/**
 * 为 Compose 组件提供一个无交互反馈（无水波纹、无点击动画等）的指示效果
 */
object NoIndication : IndicationNodeFactory {
    private class NoIndicationNode : Modifier.Node(), DrawModifierNode {

        override fun ContentDrawScope.draw() {
            drawContent()
        }
    }

    override fun create(interactionSource: InteractionSource): DelegatableNode {
        return NoIndicationNode()
    }

    /**
     * Identity equality and a fixed hash let Compose treat every use as the same indication, so
     * existing nodes are kept.
     */
    override fun equals(other: Any?): Boolean = other === this

    override fun hashCode(): Int = -1
}
