package app.widget

/**
 * Mutable menu entry. badge defaults to null, and click runs the entry's action.
 */
class MenuItem(
    var title: String,
    var badge: Int? = null,
    var click: () -> Unit,
)
