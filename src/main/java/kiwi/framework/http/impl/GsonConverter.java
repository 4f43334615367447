/*
 * JsonConverter backed by Gson, with parsing delegated to GsonReader and one Gson instance built
 * at construction.
 */
package kiwi.framework.http.impl;

import com.google.gson.Gson;

import java.util.List;

import kiwi.framework.http.converter.JsonConverter;

public class GsonConverter implements JsonConverter {
    private Gson gson;

    public GsonConverter() {
        gson = new Gson();
    }

    @Override
    public String toJson(Object bean) {
        // Strings pass through untouched, so already serialized JSON is not wrapped in quotes
        // again.
        return bean instanceof String ? (String) bean : gson.toJson(bean);
    }

    @Override
    public <T> T toBean(String json, Class<T> clazz)  throws Throwable {
        return GsonReader.parseBean(gson, json, clazz);
    }

    @Override
    public <T> List<T> toList(String json, Class<T> clazz)  throws Throwable {
        return GsonReader.parseList(gson, json, clazz);
    }
}
