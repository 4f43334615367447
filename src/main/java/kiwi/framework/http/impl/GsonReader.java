/*
 * Parses JSON text with Gson's streaming JsonReader. A bean is read by Gson in one step. A list
 * walks the top-level array element by element and keeps only the elements it knows how to
 * convert.
 */
package kiwi.framework.http.impl;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

public class GsonReader {

    public static <T> T parseBean(Gson gson, String json, Class<T> clz) throws IOException {
        JsonReader jsonReader = new JsonReader(new StringReader(json));
        return readBean(gson, jsonReader, clz);
    }

    public static <T> List<T> parseList(Gson gson, String json, Class<T> clz) throws IOException {
        JsonReader jsonReader = new JsonReader(new StringReader(json));
        return readList(gson, jsonReader, clz);
    }

    private static <T> T readBean(Gson gson, JsonReader jsonReader, Class<T> clz) throws IOException {
        return gson.fromJson(jsonReader, clz);
    }

    private static <T> List<T> readList(Gson gson, JsonReader jsonReader, Class<T> clz) throws IOException{
        List<T> list = new ArrayList<>();
        // Throws IllegalStateException if the text does not start with an array.
        jsonReader.beginArray();
        while (jsonReader.hasNext()){
            JsonToken token = jsonReader.peek();
            switch (token) {
                case BEGIN_OBJECT:
                    // Gson binds each object to clz and advances the reader past that object.
                    list.add((T) readBean(gson, jsonReader, clz));
                    break;
                case STRING:
                    // Strings and booleans are added as read, whatever clz is.
                    list.add((T) jsonReader.nextString());
                    break;
                case BOOLEAN:
                    list.add((T) Boolean.valueOf(jsonReader.nextBoolean()));
                    break;
                case NUMBER:
                    // The number is read in clz's own type; for [1, 2] with Long.class the list
                    // holds 1L and 2L.
                    if (int.class.equals(clz) || Integer.class.equals(clz)){
                        list.add((T) Integer.valueOf(jsonReader.nextInt()));
                    }else if(long.class.equals(clz) || Long.class.equals(clz)){
                        list.add((T) Long.valueOf(jsonReader.nextLong()));
                    }else if(double.class.equals(clz) || Double.class.equals(clz)){
                        list.add((T) Double.valueOf(jsonReader.nextDouble()));
                    }else if(float.class.equals(clz) || Float.class.equals(clz)){
                        // A float is read as a double and then narrowed, so 0.1 becomes the
                        // nearest float.
                        list.add((T) Float.valueOf((float) jsonReader.nextDouble()));
                    }else{
                        // consume the value so the loop can advance
                        jsonReader.skipValue();
                    }
                    break;
                default:
                    // Nulls and nested arrays are skipped too, so [null, [1]] yields an empty
                    // list.
                    jsonReader.skipValue();
                    break;
                }
            }
        // Consumes the closing bracket, which hasNext stopped in front of.
        jsonReader.endArray();
        return list;
    }
}
