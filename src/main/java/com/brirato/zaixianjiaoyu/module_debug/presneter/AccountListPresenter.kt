/*
 * Keeps a debug list of accounts as a JSON array in a text file, with one file per network
 * environment. readAccount decodes the whole file. del and putDataNew each read the list, change
 * it in memory, then pass the re-encoded array to writeJsonToFile, which replaces the file's
 * contents. All file work runs on the IO dispatcher, so callers must call it from a coroutine.
 */
package com.brirato.zaixianjiaoyu.module_debug.presneter

import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.taltatia.library_net.config.ValueKeyConfig
import com.taltatia.library_net.utils.MmkvHelper
import java.io.File
import java.nio.charset.Charset
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okio.Buffer
import okio.buffer
import okio.sink
import okio.source

const val SP_KEY_DEBUG_ACCOUNTS = "SP_KEY_DEBUG_ACCOUNTS"

class AccountListPresenter {

    private var downloadDirPath: String =
        "${Utils.getApp().filesDir}${File.separator}dingdong${File.separator}"

    /**
     * The suffix comes from the stored network config and defaults to "env_test", giving
     * dingdong/SP_KEY_DEBUG_ACCOUNTS-env_test.txt, so switching environments switches lists.
     */
    private fun getAccountsSpKey() =
        "${SP_KEY_DEBUG_ACCOUNTS}-${MmkvHelper.getInstance().getString(ValueKeyConfig.KEY_NET_CONFIG, "env_test")}"

    suspend fun writeJsonToFile(jsonStr: String) {
        withContext(Dispatchers.IO) {
            var file = File(downloadDirPath)
            if (!file.exists()) {
                file.mkdirs()
            }
            file = File(downloadDirPath + "${getAccountsSpKey()}.txt")
            if (!file.exists()) {
                file.createNewFile()
            }
            // Opening a file sink without append mode truncates the file, so each call stores only
            // jsonStr.
            val sink = file.sink()
            val bufferSink = sink.buffer()
            bufferSink.writeUtf8(jsonStr)
            bufferSink.close()
            sink.close()
        }
    }

    suspend fun readAccount(): MutableList<AccountItemBean> {
        return withContext(Dispatchers.IO) {
            val file = File(downloadDirPath + "${getAccountsSpKey()}.txt")
            var dataList = mutableListOf<AccountItemBean>()
            // A missing file, or text that Gson cannot parse, yields an empty list instead of an
            // error.
            if (file.exists() && file.isFile) {
                val source = file.source()
                val buffer = Buffer()
                val sb = StringBuilder()
                while (source.read(buffer, 1024) > 0) {
                    // Bytes are gathered first, so a character split between two reads decodes whole.
                }
                buffer.readString(Charset.forName("UTF-8")).let { sb.append(it) }
                source.close()
                dataList = try {
                    Gson().fromJson(
                        sb.toString(),
                        object : TypeToken<List<AccountItemBean>>() {}.type
                    )
                } catch (e: Exception) {
                    mutableListOf()
                }
            }
            dataList
        }
    }

    suspend fun del(data: AccountItemBean) =
        readAccount().apply {
            // Leaving the loop right after remove stops forEach from walking a list it just
            // changed, and it removes only the first entry with that account.
            run exit@{
                forEach {
                    if (it.account == data.account) {
                        remove(it)
                        return@exit
                    }
                }
            }
        }.also {
            val newList = Gson().toJson(it)
            writeJsonToFile(newList)
        }

    suspend fun putDataNew(data: AccountItemBean) =
        readAccount().apply {
            run exit@{
                forEach {
                    if (it.account == data.account) {
                        remove(it)
                        return@exit
                    }
                }
            }
            // Inserting at index 0 keeps the newest or just-updated account at the top.
            add(0, data)
        }.also {
            val newList = Gson().toJson(it)
            writeJsonToFile(newList)
        }

}
