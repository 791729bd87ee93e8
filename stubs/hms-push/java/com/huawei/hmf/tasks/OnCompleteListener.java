/*
 * Stand-in for Huawei hmf tasks (not served by Maven Central): listener told when a Task completes.
 */
package com.huawei.hmf.tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
