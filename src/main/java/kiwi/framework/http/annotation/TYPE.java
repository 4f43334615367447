/*
 * The six value kinds a Param can declare; STRING is its default.
 */
package kiwi.framework.http.annotation;

/***
 * 参数类型.
 */
public enum TYPE {
    STRING, INT, LONG, FLOAT, DOUBLE, BOOLEAN;
}
