package app.widget

/**
 * Mutable menu entry. color defaults to null, and click runs the entry's action.
 */
class MenuItem(
    var title: String,
    var color: Int? = null,
    var click: () -> Unit,
)
