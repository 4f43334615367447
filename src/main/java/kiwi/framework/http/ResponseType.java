/*
 * Pairs the shape of a service result with the class to parse it into. The nested Type is separate
 * from java.lang.reflect.Type, which is why ResponseTypeParser writes it as ResponseType.Type.
 */
package kiwi.framework.http;

public class ResponseType {
    private Type type;
    private Class target;

    public ResponseType(Type type, Class target) {
        this.type = type;
        this.target = target;
    }

    public Type type() {
        return type;
    }

    public Class target() {
        return target;
    }

    public enum Type {
        OBJECT,
        LIST,
        CALL_OBJECT,
        CALL_LIST;

        public boolean isList() {
            return this == LIST || this == CALL_LIST;
        }
    }
}
