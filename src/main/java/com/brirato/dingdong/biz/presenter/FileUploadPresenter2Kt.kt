/*
 * Upload constants: the cap on kept original file names, and bucket and directory per environment.
 */
@file:JvmName("FileUploadPresenter2Kt")

package com.brirato.dingdong.biz.presenter

const val FILE_NAME_MAX_LENGTH = 50
const val BUCKET_NAME_TEST_A_PRE = "ding-dong-anzhuo-usercent" // 测试库
const val FILE_DIR_NAME_TEST_A_PRE = "assets" //文件目录
const val BUCKET_NAME_PROD = "resource-pool-obs" // 正式库
const val FILE_DIR_NAME_PROD = "dingdong" //文件目录
