package com.quadabex.magpie.helper

import java.net.InetAddress
import okhttp3.Dns

/**
 * The client's resolver. The HTTPDNS service can't be had here, so names go to the system
 * resolver.
 */
object AliDnsResolver : Dns {
    override fun lookup(hostname: String): List<InetAddress> = Dns.SYSTEM.lookup(hostname)
}
