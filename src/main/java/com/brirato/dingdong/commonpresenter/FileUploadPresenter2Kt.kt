/*
 * Bucket and directory names that FileUploadPresenter2 chooses between by environment.
 */
@file:JvmName("FileUploadPresenter2Kt")

package com.brirato.dingdong.commonpresenter

const val BUCKET_NAME_PROD = "saas-prod"
const val FILE_DIR_NAME_PROD = "dingdong"
const val BUCKET_NAME_TEST_A_PRE = "ding-dong-anzhuo-usercent"
const val FILE_DIR_NAME_TEST_A_PRE = "assets"
