package com.taltatia.library_base.utils;

import android.Manifest;

/**
 * Permissions the app asks for, each with the name shown to the user when it is denied. The
 * ordinal is the request code.
 */
public enum PermissionCode {
    CAMERA("相机", Manifest.permission.CAMERA),
    READ_EXTERNAL_STORAGE("读取存储", Manifest.permission.READ_EXTERNAL_STORAGE),
    WRITE_EXTERNAL_STORAGE("写入存储", Manifest.permission.WRITE_EXTERNAL_STORAGE),
    RECORD_AUDIO("麦克风", Manifest.permission.RECORD_AUDIO);

    private final String title;
    private final String[] perms;

    PermissionCode(String title, String... perms) {
        this.title = title;
        this.perms = perms;
    }

    public String getTitle() {
        return title;
    }

    public String[] getPerms() {
        return perms;
    }
}
