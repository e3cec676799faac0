package com.jc.xyyd.tools

import java.net.Inet4Address
import java.net.NetworkInterface
import java.net.SocketException

object IPUtils {

    /**
     * The first IPv4 address of this device's network interfaces that is not a loopback address,
     * or "127.0.0.1" when there is none.
     */
    @JvmStatic
    fun getIPAddress(): String {
        try {
            val interfaces = NetworkInterface.getNetworkInterfaces() ?: return "127.0.0.1"
            for (networkInterface in interfaces) {
                for (address in networkInterface.inetAddresses) {
                    if (address is Inet4Address && !address.isLoopbackAddress) {
                        return address.hostAddress ?: continue
                    }
                }
            }
        } catch (e: SocketException) {
            // No readable interface: fall through to the loopback address.
        }
        return "127.0.0.1"
    }
}
