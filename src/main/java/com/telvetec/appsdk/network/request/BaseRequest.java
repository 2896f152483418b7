/*
 * Carries one arg to the backend and one ack back. sendAsync or sendUploadAsync hands send to a
 * shared thread pool, and send builds the POST from the arg's fields by reflection. The reply is
 * then parsed into the ack, and onSuccess, onError or onTimeout reports the outcome. All requests
 * share one static cookie store, which is read before each POST and written after each reply.
 */
package com.telvetec.appsdk.network.request;

import com.telvetec.appsdk.common.AppUrls;
import com.telvetec.appsdk.common.BaseApp;
import com.telvetec.appsdk.network.model.AckMsg;
import com.telvetec.appsdk.network.model.ArgMsg;

import org.apache.http.HttpEntity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.CookieManager;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URI;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One request to the backend: POSTs the arg's fields as form parameters, with the client's
 * deviceid and behaviorInfo, to AppUrls.getServerUrl() + relativePath(), and fills the ack from the
 * reply. It runs on a background thread, and so do onSuccess, onError and onTimeout. The session
 * cookie is kept across requests.
 */
public abstract class BaseRequest<A extends ArgMsg, K extends AckMsg> {

    /**
     * A cached pool starts threads as needed, so requests run at the same time and their callbacks
     * can arrive in any order.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    /**
     * Static and kept in memory: cookies from any reply go out with later requests of every type
     * until the process ends.
     */
    private static final CookieManager COOKIES = new CookieManager();
    /**
     * The limit applies to connecting and to reading separately, so one request can wait about 30
     * seconds before onTimeout.
     */
    private static final int TIMEOUT_MILLIS = 15000;

    /**
     * One ack per request: send fills or fails this same instance and then passes it to the
     * callbacks.
     */
    protected final A arg;
    protected final K ack;

    protected BaseRequest(A arg, K ack) {
        this.arg = arg;
        this.ack = ack;
    }

    public abstract void onTimeout();

    /**
     * @param state the HTTP status, or -1 when no reply could be read
     */
    public abstract void onError(int state);

    public abstract void onSuccess(K ack);

    /**
     * Returns at once; the work and every callback run on a pool thread.
     */
    public void sendAsync() {
        start(false);
    }

    /**
     * Posts the arg's multipart entity instead of form parameters.
     */
    public void sendUploadAsync() {
        start(true);
    }

    private void start(final boolean upload) {
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                send(upload);
            }
        });
    }

    private void send(boolean upload) {
        try {
            // Built once, so the cookie lookup and the cookie store below use the same key.
            URI uri = URI.create(AppUrls.getServerUrl() + arg.relativePath());
            HttpURLConnection connection = (HttpURLConnection) new URL(uri.toString()).openConnection();
            connection.setConnectTimeout(TIMEOUT_MILLIS);
            connection.setReadTimeout(TIMEOUT_MILLIS);
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            // Each header the store returns for this URI is added as it is; when nothing is
            // stored, no header is added.
            for (Map.Entry<String, List<String>> cookie : COOKIES.get(uri,
                    Collections.<String, List<String>>emptyMap()).entrySet()) {
                for (String value : cookie.getValue()) {
                    connection.addRequestProperty(cookie.getKey(), value);
                }
            }
            // An upload whose arg has no HttpEntity field, or a null one, falls back to the form
            // body.
            HttpEntity entity = upload ? uploadEntity() : null;
            byte[] form = entity == null ? formBody().getBytes(StandardCharsets.UTF_8) : null;
            // The entity's own content type is used because the entity writes the body itself.
            connection.setRequestProperty("Content-Type", entity == null
                    ? "application/x-www-form-urlencoded; charset=UTF-8" : entity.getContentType().getValue());
            OutputStream out = connection.getOutputStream();
            if (entity == null) {
                out.write(form);
            } else {
                entity.writeTo(out);
            }
            out.close();

            int status = connection.getResponseCode();
            // Stored before the status check, so cookies set by a failing reply are kept too.
            COOKIES.put(uri, connection.getHeaderFields());
            // Any status but 200, even another 2xx, counts as an error, and the ack is failed with
            // -802 before onError sees it.
            if (status != HttpURLConnection.HTTP_OK) {
                ack.fail(-802, "HTTP " + status);
                onError(status);
                return;
            }
            ack.parse(readAll(connection.getInputStream()));
        } catch (SocketTimeoutException e) {
            ack.fail(-802, e.toString());
            onTimeout();
            return;
        } catch (Exception e) {
            ack.fail(-802, e.toString());
            onError(-1);
            return;
        }
        // Outside the try, so an exception from onSuccess is never turned into onError.
        onSuccess(ack);
    }

    /**
     * Example: a GetCommentListArg with id 7, page 1 and rows 20, and a token of a b, gives
     * deviceid=a+b&behaviorInfo=..., then id=7, then page=1&rows=20, because subclass fields come
     * before PageArg's.
     */
    private String formBody() throws IllegalAccessException {
        StringBuilder body = new StringBuilder();
        BaseApp app = BaseApp.getInstance();
        if (app != null) {
            appendParam(body, "deviceid", app.getToken());
            appendParam(body, "behaviorInfo", app.getAppDeviceId());
        }
        // Stops at ArgMsg, so ArgMsg's own fields are never posted. Every instance field below it
        // is posted under its Java name, private ones included.
        for (Class<?> c = arg.getClass(); c != ArgMsg.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    appendParam(body, field.getName(), field.get(arg));
                }
            }
        }
        return body.toString();
    }

    /**
     * Looks only at fields declared by the concrete arg class itself, and takes the first one of
     * type HttpEntity.
     */
    private HttpEntity uploadEntity() throws IllegalAccessException {
        for (Field field : arg.getClass().getDeclaredFields()) {
            if (HttpEntity.class.isAssignableFrom(field.getType())) {
                field.setAccessible(true);
                return (HttpEntity) field.get(arg);
            }
        }
        return null;
    }

    /**
     * Null values are skipped, and the first parameter gets no leading &. Form encoding turns a
     * space into + and & into %26.
     */
    private static void appendParam(StringBuilder body, String name, Object value) {
        if (value != null) {
            try {
                body.append(body.length() == 0 ? "" : "&").append(name).append('=')
                        .append(URLEncoder.encode(String.valueOf(value), "UTF-8"));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * Reads until the stream ends, closes it, and decodes the bytes as UTF-8 whatever charset the
     * reply declares.
     */
    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            bytes.write(buffer, 0, n);
        }
        in.close();
        return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
    }
}
