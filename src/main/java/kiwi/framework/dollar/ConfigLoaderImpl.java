/*
 * Walks an XML pull-parser stream and hands the start and end tags of beans, bean, constructor,
 * param, property and init-method elements to static Parser hooks. One builder of each kind is
 * created per load call and reused for every element, so data gathered between a start tag and its
 * end tag travels in those builders. The stream and file overloads create a UTF-8 parser and
 * delegate to the parser overload, and XML or IO errors are rethrown as IllegalArgumentException.
 */
package kiwi.framework.dollar;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * Config Loader Implement
 */
class ConfigLoaderImpl implements ConfigLoader {

    private static final String TAG_BEANS = "beans";
    private static final String TAG_BEAN = "bean";
    private static final String TAG_CONSTRUCTOR = "constructor";
    private static final String TAG_PROPERTY = "property";
    private static final String TAG_PARAM = "param";
    private static final String TAG_INIT_METHOD = "init-method";

    /**
     * Passed to the beans start and end hooks and to the bean end hook.
     */
    private Dollar dollar;

    public ConfigLoaderImpl(Dollar dollar){
        this.dollar = dollar;
    }

    @Override
    public void load(XmlPullParser parser) {
        try {
            // Starts from the parser's current event, so a parser that has already been advanced
            // is read from where it stands.
            int eventType = parser.getEventType();

            // These builders are shared by all elements in this document and are passed to Parser
            // alongside the builder of the enclosing element.
            Bean.Builder beanBuilder = new Bean.Builder();
            ConstructorMethod.Builder constructorBuilder = new ConstructorMethod.Builder();
            Param.Builder paramBuilder = new Param.Builder();
            Property.Builder propertyBuilder = new Property.Builder();
            InitMethod.Builder initMehtodBuilder = new InitMethod.Builder();

            while (eventType != XmlPullParser.END_DOCUMENT) {
                switch (eventType) {
                    case XmlPullParser.START_DOCUMENT:
                        break;
                    case XmlPullParser.START_TAG:
                        String tag = parser.getName();
                        switch (tag) {
                            case TAG_BEANS:
                                Parser.onParseStart(dollar, parser);
                                break;
                            case TAG_BEAN:
                                Parser.onParseBeanStart(beanBuilder, parser);
                                break;
                            case TAG_CONSTRUCTOR:
                                Parser.onParseConstructorStart(constructorBuilder, parser);
                                break;
                            case TAG_PARAM:
                                Parser.onParseParamStart(paramBuilder, parser);
                                Parser.onParseParamEnd(constructorBuilder, paramBuilder);
                                break;
                            case TAG_PROPERTY:
                                Parser.onParsePropertyStart(propertyBuilder, parser);
                                // Property and init-method are handled entirely at their start
                                // tag; their end tags below do nothing.
                                Parser.onParsePropertyEnd(beanBuilder, propertyBuilder);
                                break;
                            case TAG_INIT_METHOD:
                                Parser.onParseInitMethodStart(initMehtodBuilder,parser);
                                Parser.onParseInitMethodEnd(beanBuilder, initMehtodBuilder);
                            default:
                                break;

                        }
                        break;
                    case XmlPullParser.END_TAG:
                        // Reuses the tag variable declared in the START_TAG case, which stays in
                        // scope for the whole switch.
                        tag = parser.getName();
                        switch (tag) {
                            case TAG_BEANS:
                                Parser.onParseEnd(dollar);
                                break;
                            case TAG_BEAN:
                                // Receives the container, so a finished bean can be handed to it.
                                Parser.onParseBeanEnd(dollar, beanBuilder);
                                break;
                            case TAG_CONSTRUCTOR:
                                Parser.onParseConstructorEnd(beanBuilder, constructorBuilder);
                                break;
                            case TAG_PARAM:
                                Parser.onParseParamEnd(constructorBuilder, paramBuilder);
                                break;
                            case TAG_PROPERTY:
                            case TAG_INIT_METHOD:
                                break;
                        }
                        break;
                }

                // Moves to the next event; the loop stops at END_DOCUMENT.
                eventType = parser.next();
            }
        } catch (XmlPullParserException e) {
            e.printStackTrace();
            // The error is wrapped as unchecked, so callers such as the static setup in $ do not
            // have to catch it.
            throw new IllegalArgumentException(e);
        } catch (IOException e) {
            e.printStackTrace();
            throw new IllegalArgumentException(e);
        }
    }

    private void parseInitMethod(InitMethod.Builder builder,XmlPullParser parser){
        String methodName = parser.getAttributeValue(null,"name");
        builder.method(methodName);
    }

    private void parseParam(Param.Builder builder,XmlPullParser parser) throws IOException, XmlPullParserException {
        String typeName = parser.getAttributeValue(null, "type");
        String value = parser.nextText();
        Type type = Type.parse(typeName);
        builder.type(type).value(value);
    }

    private void parseConstrcutor(ConstructorMethod.Builder builder,XmlPullParser parser){

    }

    @Override
    public void load(InputStream inputStream) {
        // The stream is not closed here; the caller keeps ownership of it.
        try {
            XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
            XmlPullParser parser = factory.newPullParser();

            // UTF-8 is passed explicitly as the input encoding.
            parser.setInput(inputStream, "UTF-8");

            load(parser);
        } catch (XmlPullParserException e) {
            e.printStackTrace();
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public void load(File xmlFile) {
        // try-with-resources closes the file stream after parsing, even when parsing throws.
        try (InputStream inputStream = new FileInputStream(xmlFile)) {
            load(inputStream);
        } catch (IOException e) {
            // Covers both a file that cannot be opened and a failure while closing it.
            e.printStackTrace();
            throw new IllegalArgumentException(e);
        }
    }

    private void parseBean(Bean.Builder builder, XmlPullParser parser) {
        String id = parser.getAttributeValue(null, "id");
        String clazzName = parser.getAttributeValue(null, "class");
        builder.id(id).target(clazzName);
    }
}
