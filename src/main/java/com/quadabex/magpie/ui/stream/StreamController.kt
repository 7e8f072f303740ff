package com.quadabex.magpie.ui.stream

/**
 * The room that a StreamPresenterView hands out through getController().
 */
interface StreamController
