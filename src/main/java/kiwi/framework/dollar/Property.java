/*
 * Holds one bean property read from configuration (a name, a declared Type and a raw value) and
 * later sets that value on an instance through a setter found by reflection. bindTarget must
 * supply the class before onInit runs, because onInit converts the value, derives the setter name
 * and looks that setter up on the class. invoke then calls the setter with the converted value.
 */
package kiwi.framework.dollar;

import java.lang.reflect.Method;

class Property extends Initialization {
    private String name;
    private Type type;
    private Object value;
    private String setMethodName;
    private Method setMethod;
    private Class target;

    public Property(Builder builder) {
        this.name = builder.name;
        this.type = builder.type;
        this.value = builder.value;
    }

    public Class valueClass() {
        return Util.typeValueClass(type, value);
    }

    public Object value() {
        return value;
    }

    @Override
    protected void onInit() {
        // The value is converted first, so valueClass in the lookup error message already sees the
        // converted value.
        this.value = Util.initTypeValue(Dollar.getInstance(), type, value);
        this.setMethodName = initSetMethodName();
        this.setMethod = findSetterMethod(setMethodName);
    }

    private Method findSetterMethod(String methodName) {
        // Only methods declared on target itself are searched, not inherited ones, and the first
        // one with a matching name wins whatever its parameter types are.
        for (Method method : target.getDeclaredMethods()) {
            if (method.getName().equals(methodName)) {
                return method;
            }
        }
        throw new IllegalArgumentException(String.format("Can not find the setter of property{name='%s',setter='%s'{%s}}", name, setMethodName, valueClass().getName()));
    }

    private String initSetMethodName() {
        // The "is" prefix test ignores case, so "IsOpen" gives "setOpen". Without the prefix, and
        // for every other type, only the first letter is upper-cased: "age" gives "setAge".
        if (type == Type.BOOLEAN) {
            // boolean properties named "isXxx" map to "setXxx"
            if (name.toLowerCase().startsWith("is")) {
                return String.format("set%s%s", name.toUpperCase().charAt(2), name.substring(3, name.length()));
            } else {
                return String.format("set%s%s", name.toUpperCase().charAt(0), name.substring(1, name.length()));
            }
        } else {
            return String.format("set%s%s", name.toUpperCase().charAt(0), name.substring(1, name.length()));
        }
    }

    void bindTarget(Bean bean, Class targetClass) {
        this.target = targetClass;
    }

    void invoke(Object target) {
        try {
            setMethod.invoke(target, value());
        } catch (Exception e) {
            e.printStackTrace();
            throw new IllegalArgumentException(e);
        }
    }

    public static class Builder {
        private String name;
        private Type type;
        private Object value;

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder value(Object value) {
            this.value = value;
            return this;
        }

        public Builder type(Type type) {
            this.type = type;
            return this;
        }

        public Property build() {
            return new Property(this);
        }

        public void reset() {
            this.name = null;
            this.type = null;
            this.value = null;
        }
    }
}
