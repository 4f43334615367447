/*
 * Reads bean definitions from XML supplied as a pull parser, an input stream or a file.
 */
package kiwi.framework.dollar;

import java.io.File;
import java.io.InputStream;

import org.xmlpull.v1.XmlPullParser;

/**
 * Config Loader
 */
public interface ConfigLoader {

    public void load(XmlPullParser parser);
    public void load(InputStream stream);
    public void load(File xmlFile);

}
