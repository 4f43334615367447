/*
 * The two values a bean's scope attribute can take; Parser falls back to SINGLETON when the
 * attribute is missing.
 */
package kiwi.framework.dollar;

enum Scope {
    SINGLETON,
    NORMAL
}
