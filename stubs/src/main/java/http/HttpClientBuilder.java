// Stand-in for OkHttp's OkHttpClient.Builder: the settings a client is built with (its call
// timeout).
package http;

import java.util.concurrent.TimeUnit;

public final class HttpClientBuilder {
    long timeoutMillis;

    public HttpClientBuilder timeout(long timeout, TimeUnit unit) {
        timeoutMillis = unit.toMillis(timeout);
        return this;
    }
}
