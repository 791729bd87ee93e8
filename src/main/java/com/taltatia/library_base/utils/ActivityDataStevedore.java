package com.taltatia.library_base.utils;

import android.util.SparseArray;

import java.util.List;

/**
 * Hands a list from one screen to the next in memory (too large for an Intent), under a numeric
 * key agreed by both screens. The list stays until another one is set under the same key.
 */
public class ActivityDataStevedore {

    private static final SparseArray<List<?>> lists = new SparseArray<>();

    public static synchronized void setList(List<?> list, int key) {
        lists.put(key, list);
    }

    public static synchronized List<?> getList(int key) {
        return lists.get(key);
    }
}
