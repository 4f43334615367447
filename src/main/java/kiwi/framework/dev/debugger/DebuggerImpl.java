package kiwi.framework.dev.debugger;

import android.util.Log;

import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Debugger that writes to android.util.Log. Nothing is written while debug is off.
 */
public class DebuggerImpl implements Debugger {

    private boolean debug = true;
    private String tag = "Kiwi";
    /**
     * How many frames of the calling stack follow each message; 0 shows none.
     */
    private int methodCount = 0;
    private boolean hideThread = false;

    @Override
    public void setDebug(boolean isDebug) {
        this.debug = isDebug;
    }

    @Override
    public Debugger tag(String tag) {
        setTag(tag);
        return this;
    }

    @Override
    public void setTag(String tag) {
        this.tag = tag;
    }

    @Override
    public Debugger methodCount(int count) {
        setMethodCount(count);
        return this;
    }

    @Override
    public void setMethodCount(int count) {
        this.methodCount = count;
    }

    @Override
    public Debugger hideThread(boolean hideThread) {
        setHideThread(hideThread);
        return this;
    }

    @Override
    public void setHideThread(boolean hideThread) {
        this.hideThread = hideThread;
    }

    @Override
    public void d(String message, Object... args) {
        log(Log.DEBUG, message, null, args);
    }

    @Override
    public void d(String message, Throwable throwable) {
        log(Log.DEBUG, message, throwable);
    }

    @Override
    public void e(String message, Object... args) {
        log(Log.ERROR, message, null, args);
    }

    @Override
    public void e(String message, Throwable throwable) {
        log(Log.ERROR, message, throwable);
    }

    @Override
    public void w(String message, Object... args) {
        log(Log.WARN, message, null, args);
    }

    @Override
    public void w(String message, Throwable throwable) {
        log(Log.WARN, message, throwable);
    }

    @Override
    public void i(String message, Object... args) {
        log(Log.INFO, message, null, args);
    }

    @Override
    public void i(String message, Throwable throwable) {
        log(Log.INFO, message, throwable);
    }

    @Override
    public void v(String message, Object... args) {
        log(Log.VERBOSE, message, null, args);
    }

    @Override
    public void v(String message, Throwable throwable) {
        log(Log.VERBOSE, message, throwable);
    }

    @Override
    public void json(Object object) {
        json(object, 2);
    }

    /**
     * A String is taken as JSON text, anything else is turned into JSON by Gson. Text that is not
     * JSON is written as it is.
     */
    @Override
    public void json(Object object, int indent) {
        String text = object instanceof String ? (String) object : new Gson().toJson(object);
        try {
            Object value = new JSONTokener(text).nextValue();
            if (value instanceof JSONObject) {
                text = ((JSONObject) value).toString(indent);
            } else if (value instanceof JSONArray) {
                text = ((JSONArray) value).toString(indent);
            }
        } catch (JSONException e) {
            // not JSON: keep the text
        }
        log(Log.DEBUG, text, null);
    }

    /**
     * The message is formatted only when args are given, so a '%' in a plain message is safe.
     */
    private void log(int priority, String message, Throwable throwable, Object... args) {
        if (!debug) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        if (!hideThread) {
            sb.append('[').append(Thread.currentThread().getName()).append("] ");
        }
        sb.append(args.length == 0 ? String.valueOf(message) : String.format(message, args));
        // Frame 0 is this method and frame 1 the level method, so the caller is frame 2.
        StackTraceElement[] trace = new Throwable().getStackTrace();
        for (int i = 2; i < trace.length && i < 2 + methodCount; i++) {
            sb.append("\n    at ").append(trace[i]);
        }
        if (throwable != null) {
            sb.append('\n').append(Log.getStackTraceString(throwable));
        }
        Log.println(priority, tag, sb.toString());
    }
}
