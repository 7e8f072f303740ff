// Stand-in for VAP: an image or text slot of an animation, named by its tag.
package com.tencent.qgame.animplayer.mix

class Resource(val tag: String) {
    var bitmap: android.graphics.Bitmap? = null
}
