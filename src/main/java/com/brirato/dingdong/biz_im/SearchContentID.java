/*
 * Marker annotation with no members, kept only in source code and not visible at runtime through
 * reflection.
 */
package com.brirato.dingdong.biz_im;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface SearchContentID {
}
