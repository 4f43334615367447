/*
 * One constructor argument made of a Type tag and a value, whose class Util derives from both.
 * init replaces the raw value with the result of Util.initTypeValue, passing the Dollar singleton,
 * so value and valueClass should be read only after init.
 */
package kiwi.framework.dollar;

/**
 * Param
 */

class Param extends Initialization {

    private  Type type;
    private Object value;

    public Param(Builder builder){
        this.type = builder.type;
        this.value = builder.value;
    }

    public Type type() {
        return type;
    }

    public Object value(){
        return value;
    }

    public Class valueClass(){
        return Util.typeValueClass(type, value);
    }

    @Override
    protected void onInit() {
        // The one-time guard in Initialization keeps this replacement from being applied twice to
        // a value that has already been converted.
        value = Util.initTypeValue(Dollar.getInstance(),type,value);
    }

    public static class Builder{
        private Type type;
        private Object value;

        public Builder(){}

        public Builder type(Type type){
            this.type = type;
            return this;
        }

        public Builder value(Object value){
            this.value = value;
            return this;
        }

        public Param build(){
            return new Param(this);
        }

        public void reset() {
            this.type = null;
            this.value = null;
        }
    }

}
