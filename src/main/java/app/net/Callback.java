/*
 * Two outcomes, each given the call it concerns: failure with its error, or a response.
 */
package app.net;

/**
 * Told how an HTTP call ended.
 */
public interface Callback {
    void onFailure(Call call, Throwable error);

    void onResponse(Call call, Response response);
}
