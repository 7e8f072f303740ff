// Stand-in for SVGAPlayer (com.opensource.svgaplayer): a loaded animation file (kept as bytes; it is not rendered).
package com.opensource.svgaplayer

class SVGAVideoEntity(val bytes: ByteArray)
