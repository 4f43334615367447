/*
 * Static callbacks that turn the elements of a pull-parsed bean configuration into a Dollar
 * registry, with one builder per element kind. Each Start method reads attributes or text into its
 * builder. The matching End method builds that object into its parent (param into constructor;
 * constructor, property and init method into bean; bean into Dollar) and then resets the child
 * builder, so one set of builders serves every sibling element. A driver therefore has to call
 * each End before the next Start of the same kind.
 */
package kiwi.framework.dollar;

import org.xmlpull.v1.XmlPullParser;

public class Parser {
    private static final String TAG = Parser.class.getSimpleName();

    static void onParseStart(Dollar dollar, XmlPullParser parser) {
        // A missing debug attribute means false, and Boolean.valueOf also gives false for any text
        // other than "true" in any letter case.
        String debug = parser.getAttributeValue(null, "debug");
        dollar.setDebug(debug == null ? false : Boolean.valueOf(debug));
    }

    static void onParseBeanStart(Bean.Builder beanBuilder, XmlPullParser parser) {
        String id = parser.getAttributeValue(null, "id");
        String clazz = parser.getAttributeValue(null, "class");
        String lazyInit = parser.getAttributeValue(null, "lazyInit");
        String scope = parser.getAttributeValue(null, "scope");

        // lazyInit follows the same rule as debug: missing, "no" or "yes" all give false.
        boolean l = lazyInit == null ? false : Boolean.valueOf(lazyInit);
        // The scope is upper-cased before lookup, so "normal" gives NORMAL and a missing scope
        // gives SINGLETON, while an unknown name makes Scope.valueOf throw
        // IllegalArgumentException.
        Scope s = scope == null ? Scope.SINGLETON : Scope.valueOf(scope.toUpperCase());

        DollarLogger.logParseBeanStart(id, clazz, l, s);

        beanBuilder.id(id)
                .target(clazz)
                .lazyInit(l)
                .scope(s);
    }

    static void onParseConstructorStart(ConstructorMethod.Builder constructor, XmlPullParser parser) {
        DollarLogger.logParseConstructorStart();
    }

    static void onParseParamStart(Param.Builder param, XmlPullParser parser) {
        try {
            String t = parser.getAttributeValue(null, "type");
            // nextText reads the element's text-only content and leaves the parser on its end tag,
            // so a param whose text is 5 yields "5". Mixed content makes it throw, and the catch
            // below turns that into an IllegalArgumentException.
            String v = parser.nextText();

            Type type = Type.parse(t);

            DollarLogger.logParseParamStart();

            param.type(type)
                    .value(v);
        } catch (Exception e) {
            e.printStackTrace();
            throw new IllegalArgumentException(e);
        }
    }

    static void onParseParamEnd(ConstructorMethod.Builder constructor, Param.Builder param) {
        DollarLogger.logParseParamEnd();

        constructor.param(param.build());
        // The reset after build lets the next param of this constructor start from empty fields.
        param.reset();
    }

    static void onParseConstructorEnd(Bean.Builder bean, ConstructorMethod.Builder constructor) {
        DollarLogger.logParseConstructorEnd();

        bean.constructor(constructor.build());
        constructor.reset();
    }

    static void onParsePropertyStart(Property.Builder property, XmlPullParser parser) {
        try {
            String n = parser.getAttributeValue(null, "name");
            String t = parser.getAttributeValue(null, "type");
            String v = parser.nextText();

            Type type = Type.parse(t);

            DollarLogger.logParsePropertyStart(n, type, v);
            property.name(n)
                    .type(type)
                    .value(v);
        } catch (Exception e) {
            e.printStackTrace();
            throw new IllegalArgumentException(e);
        }
    }

    static void onParsePropertyEnd(Bean.Builder bean, Property.Builder property) {
        bean.addProperty(property.build());
        property.reset();
    }

    static void onParseInitMethodStart(InitMethod.Builder initMethod, XmlPullParser parser) {
        try {
            String method = parser.nextText();
            // Blank or whitespace-only text is rejected. This error and any error from nextText
            // both leave through the catch as an IllegalArgumentException with the same message.
            if (method == null || method.trim().length() == 0) {
                throw new IllegalArgumentException("The init-method value can not be null!");
            }
            initMethod.method(method);
        } catch (Exception e) {
            throw new IllegalArgumentException("The init-method value can not be null!");
        }
    }

    static void onParseInitMethodEnd(Bean.Builder bean, InitMethod.Builder initMethod) {
        bean.initMethod(initMethod.build());
        initMethod.reset();
    }

    static void onParseBeanEnd(Dollar dollar, Bean.Builder bean) {
        dollar.addBean(bean.build());
        bean.reset();
    }

    static void onParseEnd(Dollar dollar) {

    }
}
