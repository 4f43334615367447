/*
 * Maps a configured Type and raw value to the class reported for that value and to the converted
 * runtime value itself.
 */
package kiwi.framework.dollar;

class Util {
    static Class typeValueClass(Type type, Object value) {
        switch (type) {
            case INTEGER:
                return int.class;
            case LONG:
                return long.class;
            case FLOAT:
                return float.class;
            case DOUBLE:
                return double.class;
            case BOOLEAN:
                return boolean.class;
            default:
                // Non-primitive types report the value's own runtime class, so value must not be
                // null here.
                return value.getClass();
        }
    }

    static Object initTypeValue(Dollar dollar, Type type, Object value) {
        switch (type) {
            // Numeric and boolean values arrive as Strings: INTEGER turns "42" into Integer 42,
            // bad digits throw NumberFormatException, and BOOLEAN is true only for "true" in any
            // letter case.
            case INTEGER:
                value = Integer.valueOf((String) value);
                break;
            case LONG:
                value = Long.valueOf((String) value);
                break;
            case FLOAT:
                value = Float.valueOf((String) value);
                break;
            case DOUBLE:
                value = Double.valueOf((String) value);
                break;
            case BOOLEAN:
                value = Boolean.parseBoolean((String) value);
                break;
            case REFERENCE:
                // REFERENCE treats the value as another bean's id, initialises that bean and
                // substitutes its instance; any other type passes through unchanged.
                Bean bean = dollar.getBean((String) value);
                bean.init();
                value = bean.getTargetInstance();
                break;
        }
        return value;
    }
}
