/*
 * Holds the parameters of a bean's constructor and picks the matching constructor by reflection.
 * After bindTarget supplies the owning bean and class, init resolves each parameter, collects its
 * class and value, and looks up the declared constructor with exactly those parameter classes.
 * newTargetInstance then calls that constructor with the stored values, or the no-arg constructor
 * when no parameters were given.
 */
package kiwi.framework.dollar;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

/**
 * Constructor Method,the container of constructor's params
 */

class ConstructorMethod extends Initialization {

    private List<Param> params;
    private Class target;
    private Bean bean;
    private Constructor constructor;
    private Object[] paramValue;

    public ConstructorMethod(Builder builder){
        this.params = new ArrayList<>(builder.mParams);
    }

    void bindTarget(Bean bean, Class target) {
        this.bean = bean;
        this.target = target;
    }

    String target(){
        // Requires bindTarget to have run first.
        return this.target.getName();
    }

    @Override
    protected void onInit() {
        DollarLogger.logContractorInit(this);
        // With no params the constructor stays null, and newTargetInstance falls back to the
        // no-arg constructor.
        if (params != null && params.size() != 0){
            Class[] paramClass = new Class[params.size()];
            paramValue = new Object[params.size()];
            for (int i = 0; i < params.size(); i++){
                Param param = params.get(i);
                // Each param is initialized before its class and value are read, because its init
                // may replace the raw value.
                param.init();
                paramClass[i] = param.valueClass();
                paramValue[i] = param.value();
            }
            try {
                // getDeclaredConstructor needs an exact match of parameter classes; for example,
                // params resolved to String.class and Integer.class match Foo(String, Integer) but
                // not Foo(String, int).
                constructor = target.getDeclaredConstructor(paramClass);
            } catch (NoSuchMethodException e) {
                StringBuffer sb = new StringBuffer();
                sb.append("Can not find the constructor named ")
                        .append(target.getSimpleName())
                        .append("(");
                // Joins the class names with commas, as in
                // Foo(java.lang.String,java.lang.Integer).
                for (int i = 0; i < paramClass.length; i++){
                    sb.append(paramClass[i].getName());
                    if (i != paramClass.length - 1){
                        sb.append(",");
                    }
                }
                sb.append(")").append(" of Bean{ id=\"").append(bean.id()).append("\",")
                        .append("class=\"").append(target())
                        .append("\"}.");
                throw new IllegalArgumentException(sb.toString());
            }
        }
    }

    public Object newTargetInstance() {
        try{
            if (constructor != null){
                // paramValue is the same array on every call, so each new instance receives the
                // same argument objects.
                return constructor.newInstance(paramValue);
            }else{
                return target.newInstance();
            }
        }catch (Exception e){
            e.printStackTrace();
            throw new RuntimeException(e);
        }
    }

    public static class Builder{
        private List<Param> mParams = new ArrayList<>();

        public Builder(){
        }

        public Builder param(Param param){
            mParams.add(param);
            return this;
        }

        void reset(){
            this.mParams.clear();
        }

        public ConstructorMethod build(){
            return new ConstructorMethod(this);
        }
    }

}
