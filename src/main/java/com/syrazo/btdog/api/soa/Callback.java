package com.syrazo.btdog.api.soa;

/**
 * Callback of the SOA calls. Callers subclass it anonymously with a concrete T, such as
 * new Callback<List<Movie>>() {...}, because kiwi reads T from that generic superclass to decide
 * how the answer is parsed.
 */
public abstract class Callback<T> implements kiwi.framework.http.Callback<T> {
}
