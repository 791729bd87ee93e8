/*
 * Runtime side of the injection. It walks the class chain of an object from its runtime class up
 * to Object, and for each class it reflectively creates the generated injector and calls its
 * method with the object.
 */
package com.ralrefen.library_annotation;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * 注入类
 */
public class PresenterInjector {
    /**
     * Names of classes found to have no generated injector, so later calls skip the Class.forName
     * lookup for them.
     */
    public static List<String> classesWithoutInjector = new ArrayList<>();

    public static void injectForClass(Class clazz, Object activity) {
        try {
            if (!classesWithoutInjector.contains(clazz.getCanonicalName())) {
                Class<?> injectorClazz = Class.forName(clazz.getCanonicalName() + PresenterAnnotationHandler.EX_NAME);
                Method mtd = injectorClazz.getMethod(PresenterAnnotationHandler.METHOD_NAME, Object.class);
                Object injector = injectorClazz.newInstance();
                mtd.invoke(injector, activity);
            }
        } catch (ClassNotFoundException e) {
            // A missing injector is expected for classes without annotated fields, so it is
            // remembered rather than reported.
            classesWithoutInjector.add(clazz.getCanonicalName());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void injectIntoHierarchy(Object obj, Class clazz) {
        injectForClass(clazz, obj);
        Class parentClazz = clazz.getSuperclass();
        if (parentClazz != null) {
            injectIntoHierarchy(obj, parentClazz);
        }
    }

    public static void inject(Object obj) {
        injectIntoHierarchy(obj, obj.getClass());
    }

}
