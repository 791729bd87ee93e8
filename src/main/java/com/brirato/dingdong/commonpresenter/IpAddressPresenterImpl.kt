/*
 * Finds the client's IPv4 address and stores it through MmkvHelper under CLIENT_IP. saveIp runs in
 * the presenter's scope and asks each service in ipPlatform in turn, suspending on each request
 * until its callback resumes it. It keeps the first answer that RegexUtils accepts as an IP. If no
 * service gives one, getIp reads the device's own address from the active mobile or Wi-Fi
 * connection. Nothing is written unless the final value is a valid IP, so a previously stored
 * value survives a failed run.
 */
package com.brirato.dingdong.commonpresenter

import android.content.Context
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.util.Log
import com.blankj.utilcode.util.RegexUtils
import com.brirato.dingdong.MainModuleInit
import com.taltatia.library_base.base.ComposePresenter
import com.taltatia.library_base.base.EasyNetwork
import com.taltatia.library_net.utils.MmkvHelper
import java.net.Inet4Address
import java.net.InetAddress
import java.net.NetworkInterface
import java.net.SocketException
import java.util.Enumeration
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.launch

class IpAddressPresenterImpl : ComposePresenter<IpAddressMVPView>(), IpAddressPresenter {
    /**
     * Created on first use and bound to this presenter; every request in saveIp goes through it.
     */
    val easyNetwork by lazy {
        EasyNetwork(this)
    }

    override fun saveIp() {
        scope.launch {
            var ip: String? = null
            for (platform in ipPlatform) {
                // suspendCoroutine turns each callback-style request into a sequential step, so
                // services are tried one at a time rather than in parallel.
                ip = suspendCoroutine<String?> {
                    // Stays null unless success extracts an address, so a failed or unparsable
                    // reply hands back null and the loop continues.
                    var result:String? = null
                    easyNetwork.openRequest<String> {
                        getIp(platform)
                    }.apply {
                        success {
                            result = obtainIp(it)
                        }
                        fail {

                        }
                        finally {
                            // This is the only resume call, so the value handed back is whatever
                            // success left in result, or null.
                            it.resume(result)
                        }
                    }
                }
                // Stops at the first service whose answer is a valid IP; later services are not
                // contacted.
                if (RegexUtils.isIP(ip)){
                    break
                }
            }
            // Falls back to an address read from the device's own network rather than from a
            // remote service.
            if (RegexUtils.isIP(ip).not()){
                ip = getIp()
            }
            if(RegexUtils.isIP(ip)){
                MmkvHelper.getInstance().putString("CLIENT_IP",ip)
            }
        }
    }

    // Public services queried in order for the client's external IP
    private val ipPlatform = arrayOf("http://www.3322.org/dyndns/getip","http://pv.sohu.com/cityjson?ie=utf-8","https://ifconfig.co/json")

    private fun obtainIp(ori:String):String?{
        // Takes the first dotted-quad match anywhere in the raw reply, ignoring surrounding text
        // such as JSON keys. Each part of the pattern only accepts values from 0 to 255.
        val list = RegexUtils.getMatches("((2[0-4]\\d|25[0-5]|[01]?\\d\\d?)\\.){3}(2[0-4]\\d|25[0-5]|[01]?\\d\\d?)", ori)
        return if (list.isNullOrEmpty()) null else list[0]
    }

    private fun getIp(): String? {
        val context = MainModuleInit.getApplication().applicationContext
        val connManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Mobile is checked before Wi-Fi, so when both are connected the mobile branch wins; when
        // neither is connected, null is returned.
        val mNetworkInfo = connManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)
        val mWifi = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
        when {
            // On mobile, the address comes from enumerating network interfaces, not from the
            // connection info.
            mNetworkInfo != null && mNetworkInfo.isConnected -> return getLocalIpAddress()
            mWifi != null && mWifi.isConnected -> {
                val wifiManager =
                    context.getSystemService(Context.WIFI_SERVICE) as WifiManager
                val wifiInfo = wifiManager.connectionInfo
                // WifiManager reports the address as an int, which intToIp decodes.
                return intToIp(wifiInfo.ipAddress)
            }
        }
        return null
    }

    fun getLocalIpAddress() : String?{
        try {
            val en: Enumeration<*> = NetworkInterface.getNetworkInterfaces()
            while (en.hasMoreElements()) {
                val intf: NetworkInterface = en.nextElement() as NetworkInterface
                val enumIpAddr: Enumeration<*> = intf.getInetAddresses()
                while (enumIpAddr.hasMoreElements()) {
                    val inetAddress: InetAddress = enumIpAddr.nextElement() as InetAddress
                    // Skips loopback and non-IPv4 addresses and returns the first remaining one in
                    // enumeration order. A SocketException is logged, and the method then returns
                    // null.
                    if (!inetAddress.isLoopbackAddress() && inetAddress is Inet4Address) {
                        return inetAddress.getHostAddress()
                    }
                }
            }
        } catch (ex: SocketException) {
            Log.e("local ip", ex.toString())
        }
        return null
    }

    fun intToIp(ipInt: Int): String {
        return (ipInt and 0xFF).toString() + "." + (ipInt shr 8 and 0xFF) + "." + (ipInt shr 16 and 0xFF) + "." + (ipInt shr 24 and 0xFF
                )
    }

}
