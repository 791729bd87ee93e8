package com.brirato.zaixianjiaoyu.module_debug.ui

import android.Manifest
import androidx.viewbinding.ViewBinding
import com.brirato.dingdong.base.IBaseActivity

/**
 * Top-level, so any file in this package can use it.
 */
const val REQUEST_CODE = 1000001

/**
 * Base of the debug screens that keep the saved test accounts in the app's own files: an action
 * passed to requestPermission runs once storage access is granted (at once when it already is).
 * A refusal goes to IBaseActivity.onPermissionsDenied, which asks the user to grant it in settings.
 */
abstract class BaseFilePermissionActivity<VB : ViewBinding> : IBaseActivity<VB>() {

    private val filePermissions = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    /** The action waiting for the answer to the last request. */
    private var pendingAction: (() -> Unit)? = null

    fun requestPermission(action: () -> Unit) {
        if (checkPermissions(*filePermissions)) {
            action()
            return
        }
        pendingAction = action
        requestPermissions("需要存储权限，用于读写测试账号", REQUEST_CODE, *filePermissions)
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        super.onPermissionsGranted(requestCode, perms)
        // Called with the part that was granted; the action waits for both permissions.
        if (requestCode == REQUEST_CODE && checkPermissions(*filePermissions)) {
            val action = pendingAction
            pendingAction = null
            action?.invoke()
        }
    }
}
