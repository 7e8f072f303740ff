/*
 * Turns any error raised by an API call into a NetworkException that carries a code and a
 * localized message. Errors that are already NetworkException pass through unchanged, I/O failures
 * map to code 0, HTTP errors keep their status or take a code from the JSON error body, and
 * anything else becomes code 0 with an unknown-error message. A 401 also logs the user out as a
 * side effect of mapping.
 */
package app.network

import com.quadabex.magpie.R
import com.quadabex.magpie.SmApplication
import com.quadabex.magpie.api.NetworkException
import java.io.EOFException
import java.io.IOException
import java.net.BindException
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import org.json.JSONObject
import retrofit2.HttpException

object ErrorMapper {

    fun toNetworkException(throwable: Throwable, url: String): NetworkException {

        val context = SmApplication.instance

        if (throwable is NetworkException) {
            return throwable
        }

        // The final IOException test already covers the listed subclasses, so every I/O failure
        // lands here with code 0.
        if (throwable is EOFException ||
            throwable is UnknownHostException ||
            throwable is ConnectException ||
            throwable is SocketException ||
            throwable is BindException ||
            throwable is SocketTimeoutException ||
            throwable is IOException // catch-all
        ) {
            return NetworkException(0, context.getString(R.string.error_network))
        }


        var httpException: HttpException? = null
        if (throwable is HttpException) {
            httpException = throwable
        }

        if (null != httpException) {
            var code = httpException.code()
            var extra: ErrorExtra? = null
            var message =  when (code) {

                401 -> {
                    // Runs the logout each time a 401 is mapped, before the message is returned.
                    SmApplication.instance.logout(true)
                    context.getString(R.string.error_unauthorized)
                }

                403 -> context.getString(R.string.error_forbidden)
                404 -> context.getString(R.string.error_not_found)
                500 -> context.getString(R.string.error_server)
                502, 503, 504 -> context.getString(R.string.error_gateway)

                else -> {
                    try {
                        // Reading errorBody consumes it. A missing or empty body becomes "", which
                        // JSONObject rejects, so the catch returns the parse message and the code
                        // stays the HTTP status. An absent or empty "message" also falls back to
                        // the parse message, and extra is set only when an "extra" object exists.
                        val err = httpException.response()?.errorBody()?.string().orEmpty()
                        val json = JSONObject(err)
                        // A body such as {"code": 1003, "message": "..."} yields code 1003; a body
                        // without "code" keeps the HTTP status.
                        code = json.optInt("code", code)
                        json.optJSONObject("extra")?.let {
                            extra = ErrorExtra(
                                alert = it.optBoolean("show"),
                            )
                        }
                        val msg = json.optString("message")
                        msg.ifEmpty { context.getString(R.string.error_response_parse) }
                    } catch (e: Exception) {
                        context.getString(R.string.error_response_parse)
                    }
                }
            }

            return NetworkException(code, message, extra)
        }

        // Reached for throwables that are neither I/O nor HTTP errors, such as an
        // IllegalStateException.
        return NetworkException(0, context.getString(R.string.error_unknown))
    }
}
