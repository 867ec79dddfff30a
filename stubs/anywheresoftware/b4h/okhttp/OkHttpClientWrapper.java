// Stand-in for B4A's OkHttp library, over okhttp3. When the system property or environment variable APP_SERVER
// (e.g. http://127.0.0.1:8080) is set, every request goes to that server instead, keeping its path, query and
// original Host header.
package anywheresoftware.b4h.okhttp;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.BufferedSink;
import okio.Okio;

public class OkHttpClientWrapper {
    private static final OkHttpClient shared = new OkHttpClient();
    private String eventName;

    public void Initialize(String eventName) {
        this.eventName = eventName.toLowerCase(BA.cul);
    }

    /** Raises <event>_responsesuccess(response, taskId) or <event>_responseerror(response, reason, status, taskId). */
    public void Execute(BA ba, OkHttpRequest request, int taskId) {
        shared.newBuilder().connectTimeout(request.timeout, TimeUnit.MILLISECONDS)
                .readTimeout(request.timeout, TimeUnit.MILLISECONDS)
                .writeTimeout(request.timeout, TimeUnit.MILLISECONDS).build()
                .newCall(request.builder.method(request.method, request.body()).build()).enqueue(new Callback() {
                    public void onFailure(Call call, IOException e) {
                        ba.raiseEventFromDifferentThread(null, null, 0, eventName + "_responseerror", false,
                                new Object[] {new OkHttpResponse(), e.toString(), -1, taskId});
                    }

                    public void onResponse(Call call, Response r) throws IOException {
                        OkHttpResponse response = new OkHttpResponse();
                        response.setObject(r);
                        if (r.isSuccessful()) {
                            ba.raiseEventFromDifferentThread(null, null, 0, eventName + "_responsesuccess", false,
                                    new Object[] {response, taskId});
                            return;
                        }
                        response.error = r.body().string();
                        ba.raiseEventFromDifferentThread(null, null, 0, eventName + "_responseerror", false,
                                new Object[] {response, r.message(), r.code(), taskId});
                    }
                });
    }

    public static class OkHttpRequest {
        Request.Builder builder;
        String method;
        InputStream in;
        long length;
        String contentType = "application/octet-stream";
        int timeout = 30000;

        public void InitializeGet(String url) {
            builder = new Request.Builder();
            method = "GET";
            // The system property, when set, wins over the environment variable.
            String server = System.getProperty("APP_SERVER", System.getenv("APP_SERVER"));
            if (server == null) {
                builder.url(url);
                return;
            }
            HttpUrl original = HttpUrl.get(url), to = HttpUrl.get(server);
            builder.url(original.newBuilder().scheme(to.scheme()).host(to.host()).port(to.port()).build())
                    .header("Host", original.host());
        }

        public void InitializePost(String url, InputStream in, long length) {
            InitializeGet(url);
            method = "POST";
            this.in = in;
            this.length = length;
        }

        RequestBody body() {
            return in == null ? null : new RequestBody() {
                public MediaType contentType() {
                    return MediaType.get(contentType);
                }

                public long contentLength() {
                    return length;
                }

                public void writeTo(BufferedSink sink) throws IOException {
                    sink.writeAll(Okio.source(in));
                }
            };
        }

        public void SetHeader(String name, String value) {
            builder.header(name, value);
        }

        public void SetContentType(String contentType) {
            this.contentType = contentType;
        }

        public void setTimeout(int ms) {
            timeout = ms;
        }
    }

    public static class OkHttpResponse extends AbsObjectWrapper<Response> {
        String error = "";

        public String getErrorResponse() {
            return error;
        }

        public long getContentLength() {
            return getObject().body().contentLength();
        }

        /** Copies the body on another thread, then raises <event>_streamfinish(success, taskId). */
        public void GetAsynchronously(BA ba, String eventName, OutputStream out, boolean close, int taskId) {
            new Thread(() -> {
                boolean ok = true;
                try {
                    File.Copy2(getObject().body().byteStream(), out);
                    if (close)
                        out.close();
                } catch (IOException e) {
                    ba.setLastException(e);
                    ok = false;
                }
                ba.raiseEventFromDifferentThread(null, null, 0, eventName + "_streamfinish", false,
                        new Object[] {ok, taskId});
            }).start();
        }

        public void Release() {
            if (getObject() != null)
                getObject().close();
        }
    }
}
