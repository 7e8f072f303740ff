// Stand-in for the phone-maker push aggregator (the code names it vendorpush.VendorPush): no maker's push service
// runs here, so none is supported.
package vendorpush

import android.content.Context

object VendorPush {
    private var started = false

    fun isSupported(context: Context): Boolean = false

    fun init(context: Context, autoInit: Boolean) {
        started = isSupported(context)
    }
}
