/*
 * Small working replacement for the HTTP helper library's downloader, written for this project
 * from its callers; it is not the library itself.
 */
package com.lidroid.xutils;

import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads over HTTP on a background thread and reports to the callback on the main thread.
 */
public class HttpUtils {

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    /**
     * GETs url into the file target (its folder is created).
     *
     * @param autoResume when the file already holds bytes, asks only for the rest (Range) and
     *                   appends them if the server answers 206; a full answer rewrites the file
     * @param autoRename when the answer names a file (Content-Disposition filename), the finished
     *                   file is renamed to it in the same folder
     */
    public void download(final String url, final String target, final boolean autoResume,
                         final boolean autoRename, final RequestCallBack<File> callBack) {
        new Thread(() -> {
            mMainHandler.post(callBack::onStart);
            try {
                final File file = fetch(url, new File(target), autoResume, autoRename, callBack);
                mMainHandler.post(() -> callBack.onSuccess(new ResponseInfo<>(file)));
            } catch (final HttpException e) {
                mMainHandler.post(() -> callBack.onFailure(e, e.getMessage()));
            } catch (final IOException | RuntimeException e) {
                final HttpException error = new HttpException(e);
                mMainHandler.post(() -> callBack.onFailure(error, String.valueOf(e.getMessage())));
            }
        }, "HttpUtils-download").start();
    }

    private File fetch(String url, File file, boolean autoResume, boolean autoRename,
                       RequestCallBack<File> callBack) throws IOException, HttpException {
        File dir = file.getAbsoluteFile().getParentFile();
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        long existing = autoResume && file.isFile() ? file.length() : 0;
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            if (existing > 0) {
                connection.setRequestProperty("Range", "bytes=" + existing + "-");
            }
            int code = connection.getResponseCode();
            // The file already holds everything the server has.
            if (code == 416 && existing > 0) {
                return file;
            }
            if (code < 200 || code >= 300) {
                throw new HttpException(code, code + " " + connection.getResponseMessage());
            }
            boolean append = existing > 0 && code == HttpURLConnection.HTTP_PARTIAL;
            long current = append ? existing : 0;
            long length = connection.getContentLengthLong();
            long total = length >= 0 ? current + length : -1;
            // Progress is reported each time another whole percent has arrived.
            long lastPercent = -1;
            try (InputStream in = connection.getInputStream();
                 OutputStream out = new FileOutputStream(file, append)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    current += read;
                    long percent = total > 0 ? current * 100 / total : -1;
                    if (percent > lastPercent) {
                        lastPercent = percent;
                        postLoading(callBack, total, current);
                    }
                }
            }
            // Without a told size the only report comes at the end, when the size is known.
            if (total <= 0) {
                postLoading(callBack, current, current);
            }
            String name = autoRename ? fileName(connection.getHeaderField("Content-Disposition")) : null;
            if (name != null) {
                File renamed = new File(dir, name);
                if (!renamed.equals(file) && file.renameTo(renamed)) {
                    return renamed;
                }
            }
            return file;
        } finally {
            connection.disconnect();
        }
    }

    private void postLoading(final RequestCallBack<File> callBack, final long total, final long current) {
        mMainHandler.post(() -> callBack.onLoading(total, current, false));
    }

    /**
     * The plain file name from a Content-Disposition value, or null; folders in it are dropped.
     */
    private static String fileName(String disposition) {
        if (disposition == null) {
            return null;
        }
        int index = disposition.toLowerCase().indexOf("filename=");
        if (index < 0) {
            return null;
        }
        String name = disposition.substring(index + "filename=".length());
        int end = name.indexOf(';');
        if (end >= 0) {
            name = name.substring(0, end);
        }
        name = name.trim().replace("\"", "");
        name = name.substring(Math.max(name.lastIndexOf('/'), name.lastIndexOf('\\')) + 1);
        return name.isEmpty() || name.equals("..") ? null : name;
    }
}
