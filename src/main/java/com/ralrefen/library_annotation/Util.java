/*
 * String and set helpers for the annotation processor.
 */
package com.ralrefen.library_annotation;

import java.util.HashSet;
import java.util.Set;

import javax.lang.model.element.Element;

public class Util {
    public static String genericClear(String type) {
        // The greedy match removes everything from the first '<' to the last '>', so
        // java.util.List<java.lang.String> becomes java.util.List.
        return type.replaceAll("<.*>", "");
    }
    public static Set<Element> merge(Set<? extends Element> a, Set<? extends Element> b) {
        Set<Element> set = new HashSet<>();
        set.addAll(a);
        set.addAll(b);
        return set;
    }
}
