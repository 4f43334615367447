/*
 * Names a no-argument method to call on a bean after its properties are set. init looks the method
 * up on the bound class, and invoke then calls it on a given object.
 */
package kiwi.framework.dollar;

import java.lang.reflect.Method;

/**
 * 初始化方法，在其他属性初始化之后，开始初始化
 */

class InitMethod extends Initialization {

    private String methodName;
    private Class target;
    private Method initMethod;

    public InitMethod(Builder builder){
        this.methodName = builder.method;
    }

    void bindTarget(Class target) {
        this.target = target;
    }

    @Override
    protected void onInit() {
        try {
            // getDeclaredMethod finds only a parameterless method declared on the class itself, of
            // any visibility; an inherited method is not found.
            this.initMethod = target.getDeclaredMethod(methodName);
        } catch (NoSuchMethodException e) {
            throw new IllegalArgumentException(
                    String.format("The target of %s didn't have the init-method of %s!",
                            target.getName(),methodName));
        }
    }

    void invoke(Object target) {
        try {
            // Requires init to have run. Any return value is ignored, and exceptions, including
            // one thrown inside the method, are wrapped in IllegalArgumentException.
            initMethod.invoke(target);
        } catch (Exception e) {
            e.printStackTrace();
            throw new IllegalArgumentException(e);
        }
    }

    public static class Builder{

        private String method;

        public Builder(){}

        public Builder method(String method){
            this.method = method;
            return this;
        }

        public InitMethod build(){
            return new InitMethod(this);
        }

        public void reset() {
            this.method = null;
        }
    }

}
