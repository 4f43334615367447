package kiwi.framework.json;

/**
 * Kiwi Json 接口,the type of the "json" bean that $.json() returns.
 */
public interface Json {
}
