/*
 * Builds a configuration from inline XML and checks three outcomes. A lazyInit bean lazyList comes
 * back as an ArrayList and as the same instance on a second request. A bean whose init-method
 * throws reaches the caller as IllegalArgumentException. The ConfigLoader from
 * Dollar.getInstance() rejects both truncated XML and a missing file with
 * IllegalArgumentException.
 */
package kiwi.framework.dollar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

/**
 * The bean rules that $ hands out the app's http and debug beans by.
 */
@RunWith(RobolectricTestRunner.class)
public class DollarTest {

    /** A bean whose init-method fails. */
    public static class FailingInit {
        /**
         * The exception thrown here must come out of the bean lookup as IllegalArgumentException.
         */
        public void init() {
            throw new IllegalStateException("init failed");
        }
    }

    @Test
    public void lazySingletonIsMadeOnceAndConfigFailuresReachTheCaller() {
        // build() must return normally even though one bean's init-method throws; the failure is
        // asserted only when that bean is looked up.
        new $.Builder().load(xml("<beans><bean id=\"lazyList\" class=\"java.util.ArrayList\" lazyInit=\"true\"/>"
                + "<bean id=\"failing\" class=\"" + FailingInit.class.getName() + "\" scope=\"normal\">"
                + "<init-method>init</init-method></bean></beans>")).build();
        Object list = $.bean("lazyList");
        assertTrue(list instanceof ArrayList);
        assertSame(list, $.bean("lazyList"));
        assertThrows(IllegalArgumentException.class, () -> $.bean("failing"));

        ConfigLoader loader = Dollar.getInstance().config();
        // Cut-off XML must fail with IllegalArgumentException, not a parser-specific error.
        assertThrows(IllegalArgumentException.class, () -> loader.load(xml("<beans><bean id=\"cut\"")));
        assertThrows(IllegalArgumentException.class, () -> loader.load(new File("no-such-dollar-config.xml")));
    }

    /**
     * Wraps a string as a UTF-8 byte stream so the configuration can be given inline.
     */
    private static InputStream xml(String text) {
        return new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8));
    }
}
