/*
 * parse wraps the text in a JSONObject, and fill walks the object's classes from the subclass up
 * to just below Object. convert turns each JSON value into the field's type, calling itself for
 * list items and fill for nested objects, so a reply is read to any depth. recode and msg are
 * declared here, so they are read from the "recode" and "msg" keys like any other field.
 */
package com.telvetec.appsdk.network.model;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Fills the declared fields of the subclass, its nested classes and their lists from a JSON reply,
 * each from the key of the field's own name. Keys the reply lacks leave their fields as they are.
 */
public class AutoJsonAck extends AckMsg {

    private int recode;
    private String msg;

    public int getRecode() {
        return recode;
    }

    public String getMsg() {
        return msg;
    }

    @Override
    public void parse(String text) throws JSONException {
        fill(this, new JSONObject(text));
    }

    @Override
    public void fail(int recode, String msg) {
        this.recode = recode;
        this.msg = msg;
    }

    private static void fill(Object target, JSONObject json) throws JSONException {
        for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                // A JSON null is skipped just like a missing key, so the field keeps its default
                // or earlier value.
                if (Modifier.isStatic(field.getModifiers()) || !json.has(field.getName())
                        || json.isNull(field.getName())) {
                    continue;
                }
                // The model fields are private, so access checks are turned off before setting
                // them.
                field.setAccessible(true);
                try {
                    field.set(target, convert(json.get(field.getName()), field.getType(), field.getGenericType()));
                } catch (ReflectiveOperationException e) {
                    // Reflection failures are wrapped with the field name, for example a nested
                    // class without a no-argument constructor.
                    throw new JSONException(field.getName() + ": " + e);
                }
            }
        }
    }

    private static Object convert(Object value, Class<?> type, Type generic) throws JSONException,
            ReflectiveOperationException {
        if (type == int.class || type == Integer.class) {
            // Numbers are narrowed, so 3.9 gives 3; text is parsed, so "12" gives 12; text that
            // can't be parsed throws NumberFormatException, which is unchecked and leaves parse as
            // it is.
            return value instanceof Number ? ((Number) value).intValue() : Integer.parseInt(value.toString());
        } else if (type == long.class || type == Long.class) {
            return value instanceof Number ? ((Number) value).longValue() : Long.parseLong(value.toString());
        } else if (type == double.class || type == Double.class) {
            return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString());
        } else if (type == float.class || type == Float.class) {
            return value instanceof Number ? ((Number) value).floatValue() : Float.parseFloat(value.toString());
        } else if (type == boolean.class || type == Boolean.class) {
            // Any value that is not a Boolean goes through its text, so only "true", in any case,
            // gives true, and 1 gives false.
            return value instanceof Boolean ? value : Boolean.parseBoolean(value.toString());
        } else if (type == String.class) {
            // Any value becomes its text: 5 gives "5", and an object gives its JSON text.
            return value.toString();
        } else if (List.class.isAssignableFrom(type)) {
            // The item type comes from the field's declared type argument, for example CommentData
            // for List<CommentData>, and must itself be a class.
            Type itemType = ((ParameterizedType) generic).getActualTypeArguments()[0];
            JSONArray array = (JSONArray) value;
            List<Object> list = new ArrayList<Object>(array.length());
            for (int i = 0; i < array.length(); i++) {
                list.add(convert(array.get(i), (Class<?>) itemType, itemType));
            }
            return list;
        }
        // Any other type is taken to be a model class. The value must then be a JSON object, and
        // the class needs a no-argument constructor, which a static nested class such as
        // CommentData has and a non-static inner class lacks.
        Constructor<?> constructor = type.getDeclaredConstructor();
        constructor.setAccessible(true);
        Object nested = constructor.newInstance();
        fill(nested, (JSONObject) value);
        return nested;
    }

    @Override
    public String toString() {
        // Shows only the class name, recode and msg, for example AddFavoriteAck[recode=0, msg=ok].
        return getClass().getSimpleName() + "[recode=" + recode + ", msg=" + msg + "]";
    }
}
