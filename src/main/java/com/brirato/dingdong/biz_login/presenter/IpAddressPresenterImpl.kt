/*
 * Finds the device's public IPv4 address and stores it in MMKV under CLIENT_IP. It asks each
 * lookup endpoint in turn and pulls the first dotted-quad out of the response text. If no endpoint
 * gives a valid address, it falls back to the address of the active connection. getAndSaveIp
 * suspends until this is done and returns the result. saveIp runs the same steps in the
 * presenter's scope and returns at once.
 */
package com.brirato.dingdong.biz_login.presenter

import android.content.Context
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.util.Log
import com.blankj.utilcode.util.RegexUtils
import com.brirato.dingdong.CommonModuleInit
import com.taltatia.library_base.base.ComposePresenter
import com.taltatia.library_base.base.EasyNetwork
import com.taltatia.library_net.utils.MmkvHelper
import java.net.Inet4Address
import java.net.NetworkInterface
import java.net.SocketException
import java.util.Collections
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class IpAddressPresenterImpl : ComposePresenter<IpAddressMVPView>(),
    IpAddressPresenter {

    /**
     * Tried in this order, and the first response that holds a valid IPv4 address wins. The system
     * property ip.lookup.url replaces them (runs and tests point it at this machine).
     */
    private val ipPlatform = System.getProperty("ip.lookup.url")?.let { arrayOf(it) } ?: arrayOf(
        "http://www.3322.org/dyndns/getip",
        "https://www.taobao.com/help/getip.php",
        "https://ifconfig.co/json"
    )
    /**
     * Lazy, so the EasyNetwork bound to this presenter is built on the first request.
     */
    val easyNetwork by lazy { EasyNetwork(this) }

    /**
     * Picks a source by the connected transport and returns null when neither mobile nor Wi-Fi
     * reports connected.
     */
    private fun getIp(): String? {
        val context = CommonModuleInit.application.applicationContext
        val connectivityManager = context
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network_mobile =
            connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)
        val network_wifi =
            connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
        // Mobile is checked first, so when both report connected the interface scan wins over the
        // Wi-Fi address.
        return if (network_mobile != null && network_mobile.isConnected) {
            getLocalIpAddress()
        } else if (network_wifi != null && network_wifi.isConnected) {
            val wifiMgr = context
                .getSystemService(Context.WIFI_SERVICE) as WifiManager
            val wifiInfo = wifiMgr.connectionInfo
            // A packed int whose lowest byte is the first octet, which is the order intToIp reads
            // it in.
            val wifiIp = wifiInfo.ipAddress
            this@IpAddressPresenterImpl.intToIp(wifiIp)
        } else null
    }

    private fun obtainIp(ori: String): String? {
        val pattern = "((2[0-4]\\d|25[0-5]|[01]?\\d\\d?)\\.){3}(2[0-4]\\d|25[0-5]|[01]?\\d\\d?)"
        val matches = RegexUtils.getMatches(pattern, ori)
        if (matches != null && matches.isNotEmpty()) {
            return matches[0]
        }
        return null
    }


    override suspend fun getAndSaveIp(): String? = suspendCoroutine { continuation ->
        scope.launch {
            var ip: String? = null
            for (plat in ipPlatform) {
                // This bridges the callback request into the loop. result stays null unless
                // success sets it, so a failed or non-matching endpoint resumes with null and the
                // next one is tried.
                ip = suspendCoroutine { con ->
                    var result: String? = null
                    easyNetwork.openRequest {
                        getIp(plat)
                    }.success {
                        result = obtainIp(it)
                    }.fail {
                    }.finally_ {
                        con.resume(result)
                    }
                }
                if (RegexUtils.isIP(ip)) {
                    break
                }
            }
            // The fallback can return a private LAN address rather than the public one.
            if (!RegexUtils.isIP(ip)){
                ip = getIp()
            }
            // An invalid result leaves any previously stored CLIENT_IP untouched.
            if (RegexUtils.isIP(ip)){
                MmkvHelper.getInstance().putString("CLIENT_IP",ip)
            }
            // Resumes with null when the endpoints and the local lookup all fail.
            continuation.resume(ip)
        }
    }


    /**
     * Returns the first non-loopback IPv4 address in interface enumeration order. A
     * SocketException is logged and yields null.
     */
    fun getLocalIpAddress(): String? {
        try {
            val en = NetworkInterface.getNetworkInterfaces()
            while (en.hasMoreElements()) {
                for (enumIpAdd in Collections.list(en.nextElement().inetAddresses)) {
                    if (!enumIpAdd.isLoopbackAddress && enumIpAdd is Inet4Address) {
                        return enumIpAdd.hostAddress
                    }
                }
            }
        } catch (ex: SocketException) {
            Log.e("local ip", ex.toString())
        }
        return null
    }

    /**
     * 将IP 转换为字符串
     */
    fun intToIp(ipAddress: Int): String? {
        return (ipAddress and 0xFF).toString() + "." +
                (ipAddress shr 8 and 0xFF) + "." +
                (ipAddress shr 16 and 0xFF) + "." +
                (ipAddress shr 24 and 0xFF)
    }

    /**
     * Nothing is returned to the caller, so results reach others only through the stored value.
     */
    override fun saveIp() {
        var ip: String? = null
        scope.launch {
            for (plat in ipPlatform) {
                ip = suspendCoroutine { con ->
                    var result: String? = null
                    easyNetwork.openRequest {
                        getIp(plat)
                    }.success {
                        result = obtainIp(it)
                    }.fail {
                    }.finally_ {
                        con.resume(result)
                    }
                }
                if (RegexUtils.isIP(ip)) {
                    break
                }
            }
            if (!RegexUtils.isIP(ip)){
                ip = getIp()
            }
            if (RegexUtils.isIP(ip)){
                MmkvHelper.getInstance().putString("CLIENT_IP",ip)
            }
        }
    }
}
