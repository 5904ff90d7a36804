/*
 * Reads the actual type arguments of an object's generic superclass by reflection and can create
 * an instance of one of them. For a class Foo extends Base<String, Integer>, index 1 gives
 * Integer.class. Both get methods catch every exception, print the stack trace and return null.
 * getClass lets exceptions propagate.
 */
package com.ixtevo.utils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class ClassUtils {

    public static <T> T get(Object obj, int index, Class<?> classes, Object value) {

        try {
            ParameterizedType type = getType(obj.getClass());
            Class<T> cl = (Class<T>) type.getActualTypeArguments()[index];
            if (classes == null) {
                // With no parameter class given, the no-argument constructor is used; otherwise a
                // public constructor taking exactly one parameter of type classes is called with
                // value.
                return cl.newInstance();
            } else {
                return cl.getConstructor(classes).newInstance(value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    public static <T> T get(Object obj, int index) {
        try {
            Class<T> cl = getClass(obj, index);
            return cl.newInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static <T> Class<T> getClass(Object obj, int index) {
        ParameterizedType type = getType(obj.getClass());
        return (Class<T>) type.getActualTypeArguments()[index];
    }

    private static ParameterizedType getType(Class<?> cl) {
        ParameterizedType pt = null;
        // In effect returns the direct generic superclass of cl when it is parameterized, and null
        // when it is raw or not generic; a null result makes the callers fail with
        // NullPointerException.
        Type type = cl.getGenericSuperclass();
        while (type != null && type instanceof ParameterizedType) {
            pt = (ParameterizedType) type;
            type = type.getClass().getGenericSuperclass();
        }
        return pt;
    }

}
