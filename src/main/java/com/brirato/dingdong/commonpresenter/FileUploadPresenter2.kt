/*
 * Uploads a local file to a Huawei OBS bucket in two network steps. It first builds an object key
 * from the environment's directory and a generated file name, then asks the backend for an upload
 * policy, access key id and signature for that key. If that succeeds, it posts the file as a
 * multipart form straight to the bucket host. Only then is the public object URL reported to the
 * view. The loading indicator is shown and hidden around each request.
 */
package com.brirato.dingdong.commonpresenter

import android.text.TextUtils
import com.blankj.utilcode.util.FileUtils
import com.taltatia.library_base.base.ComposePresenter
import com.taltatia.library_base.base.EasyNetwork
import com.taltatia.library_net.config.NetConfig
import com.taltatia.library_net.network.bean.UploadFile0Bean
import java.io.File
import java.util.Random
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class FileUploadPresenter2: ComposePresenter<FileUploadMVPView2>(), IFileUploadPresenter2 {


    private val easyNetwork: EasyNetwork by lazy {
        EasyNetwork(this)
    }

    /**
     * Bucket and directory are fixed from NetConfig.EVN when the presenter is built; being public
     * vars, they can be changed before uploadFile is called.
     */
    var bucketString = if (NetConfig.EVN == NetConfig.EVN_PROD) BUCKET_NAME_PROD else BUCKET_NAME_TEST_A_PRE
    var fileDirPath = if (NetConfig.EVN == NetConfig.EVN_PROD) FILE_DIR_NAME_PROD else FILE_DIR_NAME_TEST_A_PRE

    private fun getFileName(filePath: String): String {
        val fileType = FileUtils.getFileExtension(filePath)
        // The name is four random characters, then epoch seconds, then the extension with a
        // leading dot when there is one, e.g. "x9Kq1234567890.png".
        return "${getStringRandom(4)}${System.currentTimeMillis() / 1000}${if (fileType.isNullOrEmpty()) fileType else ".$fileType"}"
    }

    /**
     * Each position is a digit or a letter with equal odds, and a letter is upper or lower case
     * with equal odds.
     */
    fun getStringRandom(length: Int): String {

        val str = StringBuilder()

        /**默认构造**/

        val random = Random()

        /**长度为几就循环几次**/

        for (i in 0 until length) {

            /**随机决定输出字母还是数字**/

            val number = random.nextInt(2)

            /**a-z的ASCII是97-122, A-Z的ASCII是65-90，这样才能够在A-Z，a-z中间切换**/

            var result: Int
            when (number) {

                0 -> {
                    result = when (random.nextInt(2) % 2) {
                        0 -> 65
                        else -> 97
                    }
                    // Adding 0–25 to base 65 gives A–Z and to base 97 gives a–z, e.g. 97 + 2 = 99
                    // → 'c'.
                    result += random.nextInt(26)
                    str.append(result.toChar())
                }

                1 -> {
                    // append(Int) adds the digit's decimal text, not a char code.
                    str.append(random.nextInt(10))
                }

            }

        }

        return str.toString()

    }

    override fun uploadFile(filePath: String) {
        mvpView?.showLoading()
        // An empty path ends the call after hiding the loader, and the view gets no success
        // callback.
        if (TextUtils.isEmpty(filePath)) {
            mvpView?.hideLoading()
            return
        }
        val file = File(filePath)
        val requestBody = RequestBody.create("image/*".toMediaTypeOrNull(), file)
        val filePart = MultipartBody.Part.createFormData("file", file.name, requestBody)
        // The object key, e.g. "assets/x9Kq1234567890.png", is used both to request the signature
        // and as the form's key, so the two must match.
        val dir = "$fileDirPath/${getFileName(filePath)}"

        scope.launch {
            val cloudUrl = "https://$bucketString.obs.cn-east-3.myhuaweicloud.com/$dir"
            // fetch the upload policy and signature for this object key
            val uploadFile0Bean = suspendCoroutine<UploadFile0Bean?> { continuation ->
                var resumed = false
                easyNetwork.openRequest {
                    uploadFile0(NetConfig.HTTP_BASE_URL + "file/obs/accessGet", mapOf("bucketName" to bucketString, "dir" to dir))
                }.apply {
                    success {
                        resumed = true
                        continuation.resume(it.data)
                    }
                    finally {
                        // The loader is hidden after the first request and shown again before the
                        // second.
                        mvpView?.hideLoading()
                        if (!resumed) {
                            resumed = true
                            continuation.resume(null)
                        }
                    }
                }
            } ?: return@launch

            mvpView?.showLoading()
            easyNetwork.openRequest {
                uploadFile("https://$bucketString.obs.cn-east-3.myhuaweicloud.com", mapOf(
                        "key" to dir,
                        "policy" to uploadFile0Bean.policy,
                        "AccessKeyId" to uploadFile0Bean.accesskeyid,
                        "signature" to uploadFile0Bean.signature
                ), filePart)
            }.apply {
                success {
                    // The URL passed on is the one built from bucket and key, not read from the
                    // response.
                    mvpView?.onFileUploadSuccess(cloudUrl)
                }
                finally {
                    mvpView?.hideLoading()
                }
            }
        }

    }
}
