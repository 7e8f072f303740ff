// Stand-in for VAP (com.tencent.qgame.animplayer): how an animation is fitted to its view.
package com.tencent.qgame.animplayer.util

enum class ScaleType { FIT_XY, FIT_CENTER, CENTER_CROP }
