/*
 * Checks that reading a callback class follows generic type arguments through superclasses and
 * interfaces. For Listed, ListBase binds Base's type to List<Item>, which yields CALL_LIST with
 * target Item. For Handler, Callback<Item> comes through ItemCallback, which yields CALL_OBJECT
 * with target Item.
 */
package kiwi.framework.http;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * How the type that a callback asks for is read; it decides how each answer is parsed.
 */
public class ResponseTypeParserTest {

    static class Item {
    }

    abstract static class Base<T> implements Callback<T> {
    }

    abstract static class ListBase<T> extends Base<List<T>> {
    }

    abstract static class Listed extends ListBase<Item> {
    }

    interface ItemCallback extends Callback<Item> {
    }

    abstract static class Handler implements ItemCallback {
    }

    @Test
    public void typeArgumentsAreFollowedThroughBasesAndInterfaces() {
        ResponseType listed = ResponseTypeParser.parseCallbackResponseType(Listed.class);
        // The type and target are joined into one string, so a failure message shows both at once.
        assertEquals(ResponseType.Type.CALL_LIST + " " + Item.class, listed.type() + " " + listed.target());
        ResponseType handler = ResponseTypeParser.parseCallbackResponseType(Handler.class);
        assertEquals(ResponseType.Type.CALL_OBJECT + " " + Item.class, handler.type() + " " + handler.target());
    }
}
