package app.network

/** The "extra" object of an API error body; alert is its "show" flag. */
data class ErrorExtra(val alert: Boolean = false)
