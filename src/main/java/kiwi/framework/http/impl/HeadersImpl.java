/*
 * Keeps headers in one flat list that alternates name and value, so entry i sits at positions 2i
 * and 2i+1. Order and duplicates are kept: after header(A,1) and header(B,2) the list is
 * [A,1,B,2], size() is 2 and name(1) is B.
 */
package kiwi.framework.http.impl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kiwi.framework.http.Headers;

public class HeadersImpl implements Headers {
    private List<String> namesAndValues;

    public HeadersImpl() {
        namesAndValues = new ArrayList<>();
    }

    public int size() {
        return namesAndValues.size() / 2;
    }

    public String name(int index) {
        return namesAndValues.get(index * 2);
    }

    public String value(int index) {
        return namesAndValues.get(index * 2 + 1);
    }

    public Headers header(String name, String value) {
        namesAndValues.add(name);
        namesAndValues.add(value);
        return this;
    }

    /**
     * Adds the entries in the map's iteration order.
     */
    public Headers headers(Map<String, String> values) {
        Iterator<Map.Entry<String, String>> entryIterator = values.entrySet().iterator();
        while (entryIterator.hasNext()){
            Map.Entry<String, String> entry = entryIterator.next();
            header(entry.getKey(), entry.getValue());
        }
        return this;
    }
}
