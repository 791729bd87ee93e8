@file:JvmName("SensorsManagerKt")

package com.brirato.dingdong.statistics.sensors

/**
 * @description 神策生成环境地址
 */
const val SENSOR_SERVER_URL_PRODUCT = "https://analytics.example/sa?project=production"

/**
 * @description 神策测试环境地址
 */
const val SENSOR_SERVER_URL_TEST = "https://analytics.example/sa?project=default"
