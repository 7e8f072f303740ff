// Stand-in for FaceUnity's device grading (the code names it device.DeviceUtil): grades this device by its memory and
// processor count, 1 (low) to 3 (high).
package device

object DeviceUtil {
    /** Total memory from /proc/meminfo, in GB; 0 when it can't be read. */
    private fun totalMemoryGb(): Double {
        val line = runCatching { java.io.File("/proc/meminfo").useLines { lines -> lines.firstOrNull { it.startsWith("MemTotal") } } }.getOrNull()
        val kb = line?.filter { it.isDigit() }?.toLongOrNull() ?: 0L
        return kb / 1024.0 / 1024.0
    }

    fun getDeviceLevel(useCache: Boolean): Int {
        val memory = totalMemoryGb()
        val cores = Runtime.getRuntime().availableProcessors()
        return when {
            memory >= 6 && cores >= 8 -> 3
            memory >= 4 && cores >= 6 -> 2
            else -> 1
        }
    }

    fun isHighEndDevice(): Boolean = getDeviceLevel(true) >= 3
}
