/*
 * Source-only marker for int message durations, with SHOT and LONG as the values.
 */
package com.taltatia.library_base.base;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface MessageDuration {
    int SHOT = 1;
    int LONG = 2;
}
