// Stand-in for OkHttp's OkHttpClient: the client calls are made with; it gives them its timeout
// and runs enqueued calls on its own threads.
package http;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class HttpClient {
    private static final ExecutorService dispatcher = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "http-dispatcher");
        thread.setDaemon(true);
        return thread;
    });

    public final int timeoutMillis;

    public HttpClient(HttpClientBuilder builder) {
        timeoutMillis = (int) builder.timeoutMillis;
    }

    /**
     * No cap here; OkHttp's dispatcher defaults to 64 calls, five per host.
     */
    public void dispatch(Runnable call) {
        dispatcher.execute(call);
    }
}
