/*
 * Process-wide container that holds the bean registry and a config loader bound to it. getInstance
 * returns the same object on each call, config() loads definitions into it, and init initializes
 * every registered bean.
 */
package kiwi.framework.dollar;

/**
 * Dollar 核心
 */
public class Dollar {

    private boolean debug;
    private Beans beans = new Beans();
    private ConfigLoader configLoader = new ConfigLoaderImpl(this);
    private static Dollar INSTANCE = new Dollar();

    public static Dollar getInstance(){
        return INSTANCE;
    }

    public void addBean(Bean bean){
        this.beans.bean(bean);
    }

    /**
     * Unlike Beans.bean, an unknown id throws here instead of returning null.
     */
    public Bean getBean(String id) {
        Bean bean = beans.bean(id);
        if (bean == null){
            throw new IllegalArgumentException(String.format("Can not find the bean of {%s}",id));
        }
        return bean;
    }

    public void setDebug(boolean debug){
        this.debug = debug;
        // Also switches DollarLogger output, which otherwise keeps the value it read when that
        // class first loaded.
        DollarLogger.setDebug(debug);
    }

    public boolean isDebug(){
        return debug;
    }

    public ConfigLoader config(){
        return this.configLoader;
    }

    public void init(){
        this.beans.init();
    }

}
