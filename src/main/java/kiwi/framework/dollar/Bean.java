/*
 * Describes one container entry and builds its object by reflection. init resolves the class by
 * name, binds and initializes the constructor, each property and the init method against it, and
 * finally creates the instance at once for an eager singleton. getTargetInstance returns the
 * cached object for singletons, creating it on first call when lazy, and builds a fresh object on
 * every call otherwise. Object creation runs the constructor, then property injection, then the
 * init method, in that order.
 */
package kiwi.framework.dollar;

import java.util.ArrayList;
import java.util.List;

/**
 * Bean
 */
class Bean extends Initialization {

    private String id;
    private String targetName;
    /**
     * Resolved in onInit from targetName; it is null until then.
     */
    private Class target;
    private Scope scope;
    private boolean lazyInit;
    private ConstructorMethod mConstructorMethod;
    private List<Property> mProperties;
    private InitMethod mInitMethod;
    /**
     * Holds the singleton; for other scopes it is overwritten by each newInstance call, so only
     * the latest object is kept.
     */
    private Object targetInstance;

    public Bean(Builder builder){
        this.id = builder.id;
        this.targetName = builder.target;
        this.scope = builder.scope;
        this.lazyInit = builder.lazyInit;
        this.mConstructorMethod = builder.mConstructorMethod;
        // Copies the builder's list so that clearing a reused builder later leaves this bean's
        // properties intact.
        this.mProperties = new ArrayList<>(builder.mProperties);
        this.mInitMethod = builder.mInitMethod;
    }

    public String id() {
        return id;
    }

    public String target() {
        return targetName;
    }

    public boolean isSingleton(){
        // A null scope counts as not singleton, so such a bean is rebuilt on every request.
        return Scope.SINGLETON == scope;
    }

    public boolean isLazyInit() {
        return lazyInit;
    }

    @Override
    protected void onInit() {
        DollarLogger.logBeanInit(this);
        try {
            target = Class.forName(targetName);
        } catch (ClassNotFoundException e) {
            // An unknown class name becomes an IllegalArgumentException that names both the bean
            // id and the class.
            throw new IllegalArgumentException(String.format("Can not find the class of Bean{id=\"%s\",class=\"%s\"}", id, targetName));
        }
        if (mConstructorMethod != null){
            // Each part is bound to the resolved class before its own init, because their onInit
            // methods reflect on that class.
            mConstructorMethod.bindTarget(this,target);
            mConstructorMethod.init();
        }
        if (mProperties != null){
            for (Property property : mProperties){
                property.bindTarget(this,target);
                property.init();
            }
        }
        if (mInitMethod != null){
            mInitMethod.bindTarget(target);
            mInitMethod.init();
        }
        // Only singletons that are not lazy are created here. A lazy singleton is created at its
        // first getTargetInstance call, and other scopes on each call.
        if (isSingleton() && !isLazyInit()){
            newInstance();
        }
    }

    /**
     * Requires onInit to have run, since it needs the resolved class and the initialized parts.
     */
    private void newInstance(){
        if (mConstructorMethod != null){
            targetInstance = mConstructorMethod.newTargetInstance();
        }else{
            try {
                // Without a constructor element the no-arg constructor is used; any failure,
                // including an exception thrown inside that constructor, is reported as a missing
                // default constructor.
                targetInstance = target.newInstance();
            } catch (Exception e) {
                throw new IllegalArgumentException(String.format("The Bean{id=\"%s\",class=\"%s\" didn't hava a default contructor!}", id, target));
            }
        }
        if (mProperties != null){
            for (Property prop : mProperties){
                // Properties are applied in the order they were added to the builder.
                prop.invoke(targetInstance);
            }
        }
        if (mInitMethod != null){
            // Runs last, so the method sees an object whose properties are already injected.
            mInitMethod.invoke(targetInstance);
        }
    }

    public Object getTargetInstance() {
        Object instance = null;
        if (isSingleton()){
            // The null check makes lazy creation happen only on the first call; later calls return
            // the same object.
            if (isLazyInit() && targetInstance == null){
                newInstance();
            }
            instance = targetInstance;
        }else{
            newInstance();
            instance = targetInstance;
        }
        return instance;
    }

    public static class Builder{
        private String id;
        private String target;
        /**
         * Defaults are singleton scope with eager creation.
         */
        private Scope scope = Scope.SINGLETON;
        private boolean lazyInit = false;
        private ConstructorMethod mConstructorMethod;
        private List<Property> mProperties = new ArrayList<>();
        private InitMethod mInitMethod;

        public Builder(){}

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Builder target(String clazz){
            this.target = clazz;
            return this;
        }

        public Builder scope(Scope scope){
            this.scope = scope;
            return this;
        }

        public Builder lazyInit(boolean lazyInit){
            this.lazyInit = lazyInit;
            return this;
        }

        public Builder constructor(ConstructorMethod constructorMethod){
            mConstructorMethod = constructorMethod;
            return this;
        }

        public Builder addProperty(Property property){
            mProperties.add(property);
            return this;
        }

        public Builder initMethod(InitMethod initMethod){
            mInitMethod = initMethod;
            return this;
        }

        /**
         * scope and lazyInit are left unchanged, so values set for a previous bean carry over when
         * the builder is reused.
         */
        public void reset(){
            this.id = null;
            this.target = null;
            mConstructorMethod = null;
            mInitMethod = null;
            mProperties.clear();
        }

        public Bean build(){
            return new Bean(this);
        }
    }

}
