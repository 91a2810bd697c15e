/*
 * Declares a callback with one method.
 */
package app.base;

/**
 * Callback with a string payload and an integer status code.
 */
public interface ResultCallback {
    void onResult(String data,int status);
}
