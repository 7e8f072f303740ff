package com.quadabex.magpie.ui.stream

/**
 * The room screens' callbacks, reached by their callers under these names.
 */
typealias BaseOp = StreamPresenterView

typealias AudienceOp = StreamView

typealias BroadcasterOp = StreamUserView

typealias ConnectOp = StreamInviteView

typealias RecordOP = StreamControlView
