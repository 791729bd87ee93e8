/*
 * Marks a field to be filled with its single PresenterSource implementation, which is then
 * attached to the host object.
 */
package com.ralrefen.library_annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.FIELD})
@Retention(RetentionPolicy.SOURCE)
public @interface Presenter {
}
