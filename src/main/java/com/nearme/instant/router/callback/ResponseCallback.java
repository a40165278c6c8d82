package com.nearme.instant.router.callback;

/**
 * Receives the outcome of a router screen.
 */
public interface ResponseCallback {

    void onResponse(Callback.Response response);
}
