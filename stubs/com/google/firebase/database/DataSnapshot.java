/*
 * Stand-in for the Realtime Database's snapshot: the value of one node of the in-memory tree.
 */
package com.google.firebase.database;

import java.lang.reflect.Field;
import java.util.Map;

public class DataSnapshot {

    private final Object mValue;

    DataSnapshot(Object value) {
        mValue = value;
    }

    /**
     * The value where it is already of that class (null where nothing is stored); else a stored
     * map's entries set on the class's public fields of the same names, through its no-arg
     * constructor.
     */
    public <T> T getValue(Class<T> valueType) {
        if (mValue == null || valueType.isInstance(mValue)) {
            return valueType.cast(mValue);
        }
        Map<?, ?> map = (Map<?, ?>) mValue;
        try {
            T object = valueType.getConstructor().newInstance();
            for (Field field : valueType.getFields()) {
                if (map.containsKey(field.getName())) {
                    // Values go in as stored, with no type conversion and no setters, unlike
                    // Firebase, which converts numbers and also uses setters.
                    field.set(object, map.get(field.getName()));
                }
            }
            return object;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot map the value onto " + valueType, e);
        }
    }
}
