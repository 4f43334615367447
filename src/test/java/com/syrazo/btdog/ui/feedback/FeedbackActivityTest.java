/*
 * Drives FeedbackActivity as opened from SettingActivity, against the stub server, which keeps
 * posted feedback in feedbacks(). commit fills both fields, taps send and idles the main looper.
 * Each invalid form must toast its message: blank content, blank email, then a malformed email.
 * After all three, the server must still hold zero feedbacks. A valid form padded with whitespace
 * is stored trimmed, toasts success and finishes the activity. Stopping the server before a second
 * send makes the request fail, which must toast failure and leave the activity open. emailPattern
 * tests FeedbackPresenter.isEmail alone.
 */
package com.syrazo.btdog.ui.feedback;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.syrazo.btdog.R;
import com.syrazo.btdog.Screen;
import com.syrazo.btdog.stub.SoaStubServer;
import com.syrazo.btdog.ui.setting.SettingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

    /**
     * The test stops and nulls this field itself before its last send, so tearDown only stops a
     * server that is still set.
     */
    private SoaStubServer mServer;

    @Before
    public void setUp() throws Exception {
        mServer = SoaStubServer.start();
    }

    @After
    public void tearDown() {
        if (mServer != null) mServer.stop();
    }

    /** Opened from settings; each bad form toasts its message and sends nothing; a valid one is stored. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void feedbackChecksTheFormSendsItAndToastsAServerFailure() throws Exception {
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        FeedbackActivity feedback = open(setting);
        // A single space counts as empty content, so the content is trimmed before the check.
        commit(feedback, " ", "me@mail.com");
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        // An email of only spaces is reported as empty, not as a bad format.
        commit(feedback, "很好用", "  ");
        assertEquals("邮箱不能为空！", ShadowToast.getTextOfLatestToast());
        // No dot after the @ gives the format message rather than the empty one.
        commit(feedback, "很好用", "me@mail");
        assertEquals("邮箱格式不正确！", ShadowToast.getTextOfLatestToast());
        Screen.shot(feedback, "feedback");
        assertEquals(0, mServer.feedbacks().size());

        // Leading and trailing whitespace is stripped from both fields before sending, as the
        // stored values checked below show.
        commit(feedback, " 很好用\n", " me@mail.com ");
        // The success toast only comes after the server answers, so it is polled.
        assertTrue(Screen.await(() -> "意见反馈成功！".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertTrue(feedback.isFinishing());
        JsonArray sent = mServer.feedbacks();
        assertEquals(1, sent.size());
        assertEquals("很好用", sent.get(0).getAsJsonObject().get("Content").getAsString());
        assertEquals("me@mail.com", sent.get(0).getAsJsonObject().get("Email").getAsString());

        feedback = open(setting);
        // With the server gone, the next request fails.
        mServer.stop();
        mServer = null;
        commit(feedback, "再来一条", "me@mail.com");
        assertTrue(Screen.await(() -> "意见反馈失败！".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertFalse(feedback.isFinishing());
    }

    @Test
    public void emailPattern() {
        // Accepted: dots in the local part, a hyphen in the domain, a digit-only label, and a
        // four-level domain with hyphen and underscore in the local part.
        for (String ok : new String[]{"a@b.cn", "x@163.com", "a.b@mail-x.com", "first-last_1@mail.example.org"}) {
            assertTrue(ok, FeedbackPresenter.isEmail(ok));
        }
        // Rejected, in order: no dot after @, no @, empty local part, empty first domain label,
        // empty last label, trailing dot, leading dot, a space, a double @, and an underscore in
        // the domain.
        for (String bad : new String[]{"a@b", "ab.com", "@b.com", "a@.com", "a@b.", "a@b.com.", ".a@b.com",
                "a b@c.com", "a@@b.com", "a@mail_x.com"}) {
            assertFalse(bad, FeedbackPresenter.isEmail(bad));
        }
    }

    /** Taps 意见反馈 in settings and follows the started intent. */
    private static FeedbackActivity open(SettingActivity setting) {
        setting.findViewById(R.id.setting_item_feedback).performClick();
        // Idling runs any posted click work before the recorded intent is read.
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(setting).getNextStartedActivity();
        assertEquals(FeedbackActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(FeedbackActivity.class, next).setup().get();
    }

    private static void commit(Activity feedback, String content, String email) {
        ((EditText) feedback.findViewById(R.id.feedback_content)).setText(content);
        ((EditText) feedback.findViewById(R.id.feedback_email)).setText(email);
        feedback.findViewById(R.id.feedback_commit).performClick();
        // Validation toasts are checked right after this returns, so the looper is idled first.
        ShadowLooper.idleMainLooper();
    }
}
