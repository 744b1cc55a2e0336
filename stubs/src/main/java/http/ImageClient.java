// Stand-in for Stripe 3-D Secure 2's image HTTP request: openStream opens the image URL and gives
// its body, or null when the server answers other than 200.
package http;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import kotlin.coroutines.CoroutineContext;

import reporting.ErrorReporter;

public class ImageClient {
    private final String url;

    public ImageClient(String url, ErrorReporter errorReporter, CoroutineContext workContext) {
        this.url = url;
    }

    public InputStream openStream() throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
            connection.disconnect();
            return null;
        }
        return connection.getInputStream();
    }
}
