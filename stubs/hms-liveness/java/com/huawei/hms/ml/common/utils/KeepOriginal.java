/*
 * Stand-in for the Huawei ML Kit common utils (Huawei's SDKs are served only from Huawei's repository): marks
 * API that obfuscation must keep as it is.
 */
package com.huawei.hms.ml.common.utils;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE, ElementType.METHOD, ElementType.FIELD, ElementType.CONSTRUCTOR})
public @interface KeepOriginal {
}
