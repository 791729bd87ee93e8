/*
 * Wraps the Sensors Data analytics SDK in one object. startWithConfigOptions starts the SDK with
 * the given options, or with defaults when none are given. The other calls reach
 * SensorsDataAPI.sharedInstance(), either directly or through trackCustomEvent(String,
 * JSONObject?), which all the tracking overloads funnel into.
 */
package com.brirato.dingdong.statistics.sensors

import com.sensorsdata.analytics.android.sdk.SAConfigOptions
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.brirato.dingdong.statistics.StatisticsModuleInit
import com.taltatia.library_net.utils.isProductEnv
import org.json.JSONObject

object SensorsManager {

    /**
     * 启动初始化
     */
    fun init(options: SAConfigOptions? = null) {
        startWithConfigOptions(options)
    }

    fun startWithConfigOptions(options: SAConfigOptions?) {
        // Caller-supplied options are used as they are. Only when they are null are defaults
        // built, with the server chosen by isProductEnv() and logging turned on outside
        // production.
        var sop: SAConfigOptions = options ?: run {
            val productEnv = isProductEnv()
            val url = if (productEnv) SENSOR_SERVER_URL_PRODUCT else SENSOR_SERVER_URL_TEST
            val saConfigOpt = SAConfigOptions(url)
                //设置自动采集的事件
                .setAutoTrackEventType(3)
                //开启 log
                .enableLog(!productEnv)
                //开启 crash 收集
                .enableTrackAppCrash()
                //开启 webview 和 APP 数据打通
                .enableJavaScriptBridge(true)
            saConfigOpt
        }
        // This reads the lateinit StatisticsModuleInit.application, so it throws if onInitAhead
        // has not run yet.
        SensorsDataAPI.startWithConfigOptions(StatisticsModuleInit.application, sop)
    }

    /**
     * 全埋点自定义事件
     * @param eventName 事件
     * @param params 事件携带的属性
     */
    fun trackCustomEvent(eventName: String, params: JSONObject?) {
        SensorsDataAPI.sharedInstance().track(eventName, params)
    }

    /**
     * 用户登录
     * @param account 账号比如mobile
     */
    fun login(account: String) {
        SensorsDataAPI.sharedInstance().login(account)
    }

    /**
     * 注册动态公共属性
     * @param dynamicSuperPropertiesCallBack 返回需要设置为公共属性的属性，出错时不带动态属性
     * 定义了每次事件触发时，都会被带上的动态属性。
     */
    fun registerDynamicSuperProperties(dynamicSuperPropertiesCallBack: () -> JSONObject) {
        SensorsDataAPI.sharedInstance().registerDynamicSuperProperties {
            // Any exception from the callback is caught, printed and turned into null, so it never
            // escapes into the SDK's callback.
            try {
                dynamicSuperPropertiesCallBack()
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }

    /**
     * 设置每个事件都带有的一些公共属性
     * @param properties
     */
    fun registerSuperProperties(properties: JSONObject) {
        SensorsDataAPI.sharedInstance().registerSuperProperties(properties)
    }

    val superProperties: JSONObject
        get() = SensorsDataAPI.sharedInstance().superProperties

    /**
     * 用户属性设置
     * @param property 用户属性
     * @param value  用户属性的值
     */
    fun setProfileOnce(property: String, value: String) {
        SensorsDataAPI.sharedInstance().profileSetOnce(property, value)
    }

    /**
     * 如果用户属性存在，则覆盖现有的值；如果用户属性不存在，则新创建用户属性赋值
     * @param property 用户属性
     * @param value  用户属性的值
     */
    fun setProfile(property: String, value: String) {
        SensorsDataAPI.sharedInstance().profileSet(property, value)
    }

    /**
     * 如果用户属性存在，则覆盖现有的值；如果用户属性不存在，则新创建用户属性赋值
     * @param properties 用户属性
     */
    fun setProfile(properties: JSONObject) {
        SensorsDataAPI.sharedInstance().profileSet(properties)
    }

    /**
     * 全埋点自定义事件（带自定义属性）
     * @param params  自定义属性的键值对
     */
    fun trackCustomEvent(eventName: String,vararg params : Pair<String,Any?>) {
        val json =JSONObject()
        // Each pair is put into one JSONObject. A repeated key keeps the later value because put
        // replaces it, and a null value leaves the key out.
        params.forEach {
            json.put(it.first,it.second)
        }
        trackCustomEvent(eventName,json)
    }

    /**
     * 全埋点自定义事件（没有自定义属性的全埋点事件采用这种）
     *
     * @param eventName 事件名称
     */
    fun trackCustomEvent(eventName: String) {
        // The cast makes the call resolve to the JSONObject? overload, which sends the event with
        // no properties.
        trackCustomEvent(eventName, null as JSONObject?)
    }
}
