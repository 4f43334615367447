/*
 * Static entry point to a bean container. When the class loads it reads an optional default
 * configuration resource and then an optional user resource from the classpath into the shared
 * Dollar singleton, and initializes all beans. The accessors look beans up by id and cast them to
 * Json, Logger, Debugger or Http.
 */
package kiwi.framework.dollar;

import java.io.InputStream;

import kiwi.framework.dev.debugger.Debugger;
import kiwi.framework.dev.logger.Logger;
import kiwi.framework.http.Http;
import kiwi.framework.json.Json;

import org.xmlpull.v1.XmlPullParser;

/**
 * 静态控制类
 */
public class $ {

    private static final String DEFAULT_DOLLAR_CONFIG = "/default-dollar-config.xml";
    private static final String DOLLAR_CONFIG = "/dollar-config.xml";
    private static Dollar DOLLAR = Dollar.getInstance();

    static {
        InputStream defaultConfig = $.class.getResourceAsStream(DEFAULT_DOLLAR_CONFIG);
        if (defaultConfig != null){
            DOLLAR.config().load(defaultConfig);
        }
        // The user file is loaded after the default one; because Beans keys entries by id, a bean
        // with the same id replaces the default entry.
        InputStream config = $.class.getResourceAsStream(DOLLAR_CONFIG);
        if (config != null){
            DOLLAR.config().load(config);
        }
        DOLLAR.init();
    }

    /**
     * Throws IllegalArgumentException for an unknown id; returns the shared object for a singleton
     * and a new object for any other scope.
     */
    public static Object bean(String id){
        return DOLLAR.getBean(id).getTargetInstance();
    }

    public static Json json(){
        return (Json) bean("json");
    }

    public static Logger log(){
        return (Logger) bean("log");
    }

    public static Debugger debug(){
        return (Debugger) bean("debug");
    }

    public static Http http(){
        return (Http) bean("http");
    }

    public static class Builder{

        public Builder(){
            // Touching $ here runs its static block first, so the default and user configurations
            // are already loaded before any builder call.
            DOLLAR = Dollar.getInstance();
        }

        public Builder load(XmlPullParser parser){
            DOLLAR.config().load(parser);
            return this;
        }

        public Builder load(InputStream inputStream){
            DOLLAR.config().load(inputStream);
            return this;
        }

        /**
         * init runs again over every registered bean, but each bean's one-time guard skips those
         * already initialized, so only newly loaded beans are set up.
         */
        public void build(){
            DOLLAR.init();
        }
    }

}
