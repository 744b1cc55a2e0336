// Stand-in for OkHttp's Callback: given the response of a call, or the failure that kept it from
// one.
package httpclient;

import java.io.IOException;

import calls.HttpCall;

public interface HttpCallback {
    void onFailure(HttpCall call, IOException e);

    void onResponse(HttpCall call, HttpResponse response) throws IOException;
}
