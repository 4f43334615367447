/*
 * Prints container diagnostics to standard output with String.format, but only while its debug
 * flag is on. The flag is read from the Dollar singleton when this class loads and is changed
 * afterwards through setDebug, which Dollar.setDebug calls.
 */
package kiwi.framework.dollar;

/**
 * Dollar Logger
 */

public class DollarLogger {

    /**
     * The static block below replaces this initial true, so the starting value is Dollar's debug
     * flag, which is false unless it was set before this class loaded.
     */
    private static boolean debug = true;

    private static final String TAG = "Dollar";
    private static final String MSG_BEAN_PARSE_START = "onParseBeanStart:{id='%s',class='%s',lazyInit='%s',scope='%s'}";
    private static final String MSG_PROPERTY_PARSE_START = "onParsePropertyStart:{name='%s',type='%s',value='%s'}";
    private static final String MSG_BEAN_CONSTRUCTOR_START = "onParseConstructorStart:{}";
    private static final String MSG_BEAN_CONSTRUCTOR_END = "onParseConstructorEnd:{}";
    private static final String MSG_BEAN_PARAM_START = "onParseParamStart:{}";
    private static final String MSG_BEAN_PARAM_END = "onParseParamEnd:{}";

    private static final String MSG_BEAN_INIT = "====== Bean {id='%s',class='%s'} : INIT ======";
    private static final String MSG_CONSTRACTOR_INIT = "====== Constractor {target='%s'} : INIT ======";

    static {
        debug = Dollar.getInstance().isDebug();
    }

    static void logBeanInit(Bean bean){
        // For id "json" and class "a.b.JsonImpl" this prints: Dollar :I ====== Bean
        // {id='json',class='a.b.JsonImpl'} : INIT ======.
        log(TAG,MSG_BEAN_INIT,bean.id(),bean.target());
    }

    static void logContractorInit(ConstructorMethod constructorMethod){
        // Reads target() from the constructor method, so its bindTarget must have run first.
        log(TAG,MSG_CONSTRACTOR_INIT,constructorMethod.target());
    }


    private static void log(String tag,String msg,Object... args){
        if (debug){
            // Every template goes through String.format even when it takes no arguments, so a
            // literal percent sign in a template would have to be written as two.
            System.out.println(tag+" :I "+String.format(msg,args));
        }
    }

    static void logParseBeanStart(String id,String clazz,boolean lazyInit,Scope scope){
        log(TAG,MSG_BEAN_PARSE_START,id,clazz,lazyInit,scope);
    }

    static void logParseConstructorStart(){
        log(TAG,MSG_BEAN_CONSTRUCTOR_START);
    }

    static void logParseConstructorEnd(){
        log(TAG,MSG_BEAN_CONSTRUCTOR_END);
    }

    static void logParseParamStart(){
        log(TAG,MSG_BEAN_PARAM_START);
    }

    static void logParseParamEnd(){
        log(TAG,MSG_BEAN_PARAM_END);
    }

    static void logParsePropertyStart(String name, Type type, String value)
    {
        // String.valueOf prints "null" for a missing type instead of failing.
        log(TAG,MSG_PROPERTY_PARSE_START,name,String.valueOf(type),value);
    }

    public static void setDebug(boolean debug) {
        DollarLogger.debug = debug;
    }

}
