// Stand-in for NoHttpRxUtils (com.liqi.nohttputils): download builder; downloads through OkHttp off the main thread and reports to the DownloadListener on the main thread.
package com.liqi.nohttputils.download;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.yanzhenjie.nohttp.Headers;
import com.yanzhenjie.nohttp.download.DownloadListener;
import com.yanzhenjie.nohttp.error.NetworkError;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class NohttpDownloadUtils {


    private final List<String[]> downloads = new ArrayList<>();
    private boolean range;
    private boolean deleteOld;
    private String fileFolder;
    private int readTimeout = 30;
    private int connectTimeout = 30;
    private int retryCount;
    private DownloadListener downloadListener;

    public static NohttpDownloadUtils getNohttpDownloadBuild() {
        return new NohttpDownloadUtils();
    }

    /** Each url/fileName pair is one download; its index is the "what" passed to the listener. */
    public NohttpDownloadUtils addDownloadParameter(String url, String fileName) {
        downloads.add(new String[]{url, fileName});
        return this;
    }

    /** Resume a partial file left by an earlier attempt. */
    public NohttpDownloadUtils setRange(boolean range) {
        this.range = range;
        return this;
    }

    /** Replace a finished file of the same name; otherwise an existing file is reported as done. */
    public NohttpDownloadUtils setDeleteOld(boolean deleteOld) {
        this.deleteOld = deleteOld;
        return this;
    }

    public NohttpDownloadUtils setFileFolder(String fileFolder) {
        this.fileFolder = fileFolder;
        return this;
    }

    /** In seconds. */
    public NohttpDownloadUtils setReadTimeout(int readTimeout) {
        this.readTimeout = readTimeout;
        return this;
    }

    /** In seconds. */
    public NohttpDownloadUtils setConnectTimeout(int connectTimeout) {
        this.connectTimeout = connectTimeout;
        return this;
    }

    /** Extra attempts after a transport failure. */
    public NohttpDownloadUtils setRetryCount(int retryCount) {
        this.retryCount = retryCount;
        return this;
    }

    public NohttpDownloadUtils setDownloadListener(DownloadListener downloadListener) {
        this.downloadListener = downloadListener;
        return this;
    }

    public void satart(Context context) {
        final OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(connectTimeout, TimeUnit.SECONDS)
                .readTimeout(readTimeout, TimeUnit.SECONDS)
                .build();
        for (int i = 0; i < downloads.size(); i++) {
            final int what = i;
            final String url = downloads.get(i)[0];
            final String fileName = downloads.get(i)[1];
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    download(client, what, url, fileName);
                }
            }, "download-" + what);
            thread.setDaemon(true);
            thread.start();
        }
    }

    private void download(OkHttpClient client, int what, String url, String fileName) {
        File folder = new File(fileFolder);
        folder.mkdirs();
        File target = new File(folder, fileName);
        File temp = new File(folder, fileName + ".part");
        if (target.exists()) {
            if (deleteOld) {
                target.delete();
            } else {
                postFinish(what, target.getAbsolutePath());
                return;
            }
        }
        if (!range) {
            temp.delete();
        }
        boolean[] started = {false};
        int attempt = 0;
        while (true) {
            try {
                if (fetch(client, what, url, temp, started)) {
                    if (!temp.renameTo(target)) {
                        throw new IOException("cannot rename " + temp + " to " + target);
                    }
                    postFinish(what, target.getAbsolutePath());
                    return;
                }
                // The server refused the range: start the file again from zero.
                temp.delete();
            } catch (ServerError e) {
                postError(what, e);
                return;
            } catch (IOException e) {
                if (attempt++ >= retryCount) {
                    postError(what, new NetworkError(e.getMessage(), e));
                    return;
                }
            }
        }
    }

    /** Returns false when the server answered 416 to the range asked for. */
    private boolean fetch(OkHttpClient client, final int what, String url, File temp, boolean[] started)
            throws IOException, ServerError {
        long have = range && temp.exists() ? temp.length() : 0;
        Request.Builder request = new Request.Builder().url(url);
        if (have > 0) {
            request.header("Range", "bytes=" + have + "-");
        }
        try (Response response = client.newCall(request.build()).execute()) {
            int code = response.code();
            if (code == 416 && have > 0) {
                return false;
            }
            if (code < 200 || code >= 300) {
                throw new ServerError("server answered " + code + " for " + url);
            }
            final boolean resumed = code == 206;
            if (!resumed) {
                have = 0;
            }
            ResponseBody body = response.body();
            long length = body.contentLength();
            final long total = length < 0 ? 0 : have + length;
            final long rangeSize = have;
            if (!started[0]) {
                started[0] = true;
                onMain(new Runnable() {
                    @Override
                    public void run() {
                        // An empty Headers object is always passed here, whereas NoHttp hands
                        // onStart the response's headers.
                        downloadListener.onStart(what, resumed, rangeSize, new Headers(), total);
                    }
                });
            }
            long count = have;
            long startTime = System.nanoTime();
            int lastProgress = -1;
            byte[] buffer = new byte[8192];
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(temp, resumed)) {
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    count += n;
                    final int progress = total > 0 ? (int) (count * 100 / total) : 0;
                    if (progress != lastProgress) {
                        lastProgress = progress;
                        long elapsed = Math.max(1, (System.nanoTime() - startTime) / 1000000);
                        final long speed = (count - rangeSize) * 1000 / elapsed;
                        final long fileCount = count;
                        onMain(new Runnable() {
                            @Override
                            public void run() {
                                downloadListener.onProgress(what, progress, fileCount, speed);
                            }
                        });
                    }
                }
            }
            return true;
        }
    }

    private void postFinish(final int what, final String path) {
        onMain(new Runnable() {
            @Override
            public void run() {
                downloadListener.onFinish(what, path);
            }
        });
    }

    private void postError(final int what, final Exception e) {
        onMain(new Runnable() {
            @Override
            public void run() {
                downloadListener.onDownloadError(what, e);
            }
        });
    }

    private static void onMain(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /** A status code outside 2xx: reported at once, not retried. */
    private static class ServerError extends Exception {
        ServerError(String message) {
            super(message);
        }
    }
}
