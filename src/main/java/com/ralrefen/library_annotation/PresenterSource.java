/*
 * Marks a presenter implementation class; the annotation is visible only at compile time.
 */
package com.ralrefen.library_annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE})
@Retention(RetentionPolicy.SOURCE)
public @interface PresenterSource {
    // When true, the generated constructor call receives a new CompositeDisposable.
    boolean haveComposable() default false;
}
