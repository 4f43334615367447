/*
 * Turns strings, objects and maps into request bodies, each with a fixed media type: plain text,
 * JSON through the injected converter, or url-encoded form. Form input from a Map or from an
 * object's fields is collected into one ordered map, which formBody encodes as key=value pairs
 * joined by '&'.
 */
package kiwi.framework.http.impl;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

import kiwi.framework.http.MediaType;
import kiwi.framework.http.RequestBody;
import kiwi.framework.http.RequestBodyFactory;
import kiwi.framework.http.converter.JsonConverter;

/**
 * Builds text, JSON and url-encoded form bodies, all UTF-8.
 */
public class RequestBodyFactoryImpl implements RequestBodyFactory {
    /**
     * The text and JSON types name UTF-8, and the form type has no charset parameter, so
     * MediaType.parse gives it UTF-8 as well.
     */
    private static final MediaType MEDIA_TYPE_TEXT = MediaType.parse("application/text;charset=utf-8");
    private static final MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json;charset=utf-8");
    private static final MediaType MEDIA_TYPE_FORM = MediaType.parse("application/x-www-form-urlencoded");
    private JsonConverter jsonConverter;
    private RequestBody.Factory factory = new RequestBody.Factory();

    public RequestBodyFactoryImpl(JsonConverter jsonConverter) {
        this.jsonConverter = jsonConverter;
    }

    @Override
    public RequestBody onCreateStringBody(String content) {
        return factory.create(MEDIA_TYPE_TEXT, content);
    }

    @Override
    public RequestBody onCreateJsonBody(Object object) {
        // The converter sends a String as it is, so ready JSON text such as "{}" is not quoted.
        return factory.create(MEDIA_TYPE_JSON, jsonConverter.toJson(object));
    }

    /**
     * A Map gives its entries; any other object gives its non-static fields by name. Null values
     * are left out.
     */
    @Override
    public RequestBody onCreateFormBody(Object form) {
        // A Map passed with static type Object lands here, and its keys and values of any type are
        // written with String.valueOf.
        if (form instanceof Map) {
            return formBody((Map<?, ?>) form);
        }
        // Insertion order is kept while the walk goes from the object's class up to Object. A
        // superclass field with the same name as a subclass field replaces that value but keeps
        // the earlier key position.
        Map<String, Object> fields = new LinkedHashMap<>();
        for (Class<?> c = form.getClass(); c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                // Synthetic fields, such as an inner class's reference to its outer instance, are
                // skipped.
                if (!Modifier.isStatic(field.getModifiers()) && !field.isSynthetic()) {
                    field.setAccessible(true);
                    try {
                        fields.put(field.getName(), field.get(form));
                    } catch (IllegalAccessException e) {
                        throw new IllegalArgumentException(e);
                    }
                }
            }
        }
        return formBody(fields);
    }

    @Override
    public RequestBody onCreateFormBody(Map<String, String> map) {
        return formBody(map);
    }

    private RequestBody formBody(Map<?, ?> map) {
        StringBuilder sb = new StringBuilder();
        try {
            for (Map.Entry<?, ?> entry : map.entrySet()) {
                if (entry.getValue() != null) {
                    // The '&' goes in only before a pair that follows another written pair, so
                    // skipped nulls leave no stray separator. For example, {a=1, b=null, c=x y}
                    // gives "a=1&c=x+y".
                    if (sb.length() > 0) {
                        sb.append('&');
                    }
                    sb.append(URLEncoder.encode(String.valueOf(entry.getKey()), "UTF-8"))
                            .append('=')
                            .append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
                }
            }
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return factory.create(MEDIA_TYPE_FORM, sb.toString());
    }
}
