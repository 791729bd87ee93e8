/*
 * Empty marker annotation kept only in source, so it is invisible at runtime.
 */
package com.brirato.dingdong.im.search;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface SearchContentID {
}
