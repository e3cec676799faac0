/*
 * Reports connectivity from the system ConnectivityManager's active network.
 */
package com.jc.xyyd.tools

import android.content.Context
import android.net.ConnectivityManager

object HNet {

    /**
     * Whether the device has a connected network.
     */
    @Suppress("DEPRECATION")
    @JvmStatic
    fun httpIsNetworkConnected(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return false
        // No active network counts as not connected.
        return manager.activeNetworkInfo?.isConnected == true
    }
}
