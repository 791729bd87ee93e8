/*
 * Uploads a local file to a Huawei OBS bucket in two requests: the backend's uploadFile0 returns a
 * policy, access key id and signature for the object key, then the file is posted as multipart
 * form data to the bucket host. Only when both succeed does the view receive the object's URL,
 * with loading shown around each request.
 */
package com.brirato.dingdong.biz.presenter

import android.text.TextUtils
import com.blankj.utilcode.util.FileUtils
import com.taltatia.library_base.base.ComposePresenter
import com.taltatia.library_base.base.EasyNetwork
import com.taltatia.library_net.config.NetConfig
import com.taltatia.library_net.network.bean.UploadFile0Bean
import java.io.File
import java.util.Random
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * 文件上传
 */
class FileUploadPresenter2 : ComposePresenter<FileUploadMVPView2>(), IFileUploadPresenter2 {
    /**
     * Created on first use, so a presenter that never uploads builds no EasyNetwork.
     */
    private val easyNetwork: EasyNetwork by lazy { EasyNetwork(this) }

    /**
     * Bucket and directory are picked from NetConfig once at construction; they are public vars,
     * and obsHost and each upload read their current values.
     */
    var bucketString: String? = if (NetConfig.EVN_MAIN == NetConfig.EVN_PROD) {
        BUCKET_NAME_PROD
    } else {
        BUCKET_NAME_TEST_A_PRE
    }
    var fileDirPath: String? = if (NetConfig.EVN_MAIN == NetConfig.EVN_PROD) {
        FILE_DIR_NAME_PROD
    } else {
        FILE_DIR_NAME_TEST_A_PRE
    }
    // The system property obs.url points runs and tests at a stand-in of the bucket's host.
    private val obsHost: String
        get() = System.getProperty("obs.url") ?: "https://${bucketString}.obs.cn-east-3.myhuaweicloud.com"

    // 获取文件名
    private fun getFileName(filePath: String?): String {
        // .jpg .png
        var fileTypeNameSuffix = FileUtils.getFileExtension(filePath)
        // Without an extension no dot is appended; otherwise a name looks like a7Q2 plus the epoch
        // seconds plus .png.
        if (!fileTypeNameSuffix.isNullOrEmpty()) {
            fileTypeNameSuffix = ".$fileTypeNameSuffix"
        }
        // 实际文件名为：4个随机字母或数字+时间戳+文件后缀
        return "${getStringRandom(4)}${System.currentTimeMillis() / 1000}$fileTypeNameSuffix"
    }

    // 直接获取原文件名
    private fun getRawFileName(filePath: String?): String {
        // 获取原文件名
        val fileName = FileUtils.getFileName(filePath)
        // 这里只能处理 ”test.jpg“，不能处理”test.test.jpg“。
        // 最大为FILE_NAME_MAX_LENGTH个字符，超出的话就截取掉。
        if (fileName.length < FILE_NAME_MAX_LENGTH) {
            return fileName
        }
        var fileTypeNameSuffix = FileUtils.getFileExtension(filePath)
        val rawArray = fileName.split('.')
        var tempFileName = fileName
        //  如果只有一个. test.jpg
        if (rawArray.size == 2) {
            val outSize = (fileTypeNameSuffix.length + 1)
            // A 60-character a…a.jpg gives outSize 4 and removeEnd 46, so 46 base characters plus
            // .jpg make exactly 50.
            val removeEnd = FILE_NAME_MAX_LENGTH - outSize
            // 这里应该没有"."，前面检查过了
            val preFix = rawArray[0].substring(0, removeEnd)
            tempFileName = "$preFix.$fileTypeNameSuffix"
        }
        return tempFileName
    }

    /**
     * Each of length characters is a coin flip between a digit 0–9 and a letter, made by adding
     * 0–25 to the ASCII code of A or a; length 0 or less gives an empty string.
     */
    private fun getStringRandom(length: Int): String {
        val random = Random()
        var sb = ""
        if (length > 0) {
            var type: String
            var i = 0
            do {
                //输出字母还是数字
                type = if ((random.nextInt(2) % 2) == 0) {
                    "char"
                } else {
                    "num"
                }
                if ("char".equals(type, ignoreCase = true)) {
                    // 输出是大写字母还是小写字母
                    val temp = if ((random.nextInt(2) % 2) == 0) {
                        65
                    } else {
                        97
                    }
                    sb += ((random.nextInt(26) + temp).toChar())
                } else if ("num".equals(type, ignoreCase = true)) {
                    sb += random.nextInt(10).toString()
                }
                i++
            } while (i < length)
        }
        return sb
    }

    override fun uploadFile(filePath: String?) {
        upLoadFileInner(filePath, getFileName(filePath))
    }

    override fun uploadFileWithRawName(filePath: String?) {
        upLoadFileInner(filePath, getRawFileName(filePath))
    }

    private fun upLoadFileInner(filePath: String?, fileName: String) {
        // Loading is shown before the path check, so the empty-path return must hide it again.
        mvpView?.showLoading()
        //     文件地址 无
        if (TextUtils.isEmpty(filePath)) {
            mvpView?.hideLoading()
            return
        }
        // dir is the full object key: sent with the first request, sent as key in the second, and
        // part of the reported URL.
        val dir = "$fileDirPath/$fileName"

        scope.launch {
            /*获取华为OBS签名*/
            val cloudUrl: String = "$obsHost/$dir"

            // Bridges the callback API into the coroutine: success resumes with the returned data,
            // and finally resumes with null if success never ran, so a failed first request ends
            // here without uploading; the resumed flag stops a second resume, which would throw.
            suspendCoroutine<UploadFile0Bean?> { cont ->
                var resumed = false
                easyNetwork.openRequest {
                    uploadFile0(
                        mapOf(
                            "bucketName" to bucketString,
                            "dir" to dir
                        )
                    )
                }.success { result ->
                    resumed = true
                    cont.resumeWith(Result.success(result.data))
                }.finally {
                    // Loading is hidden between the two requests and shown again before the
                    // upload.
                    mvpView?.hideLoading()
                    if (!resumed) {
                        resumed = true
                        cont.resumeWith(Result.success(null))
                    }
                }
            }?.let { uploadFile0Bean ->
                val file = File(filePath)
                val requestBody = RequestBody.create("image/*".toMediaTypeOrNull(), file)
                val filedPart = MultipartBody.Part.createFormData("file", file.name, requestBody)
                mvpView?.showLoading()
                easyNetwork.openRequest {
                    uploadFile(
                        obsHost,
                        mapOf(
                            "key" to dir,
                            "policy" to uploadFile0Bean.policy,
                            "AccessKeyId" to uploadFile0Bean.accessKeyId,
                            "signature" to uploadFile0Bean.signature,
                        ),
                        filedPart
                    )
                }.success {
                    // Reports the URL built before the upload, not anything read from the
                    // response.
                    mvpView?.onFileUploadSuccess(cloudUrl)
                }.finally {
                    mvpView?.hideLoading()
                }
            }
        }
    }
}
