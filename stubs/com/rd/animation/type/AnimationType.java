// Stand-in for PageIndicatorView (com.rd): how the selected dot moves.
package com.rd.animation.type;

public enum AnimationType { NONE, SLIDE }
