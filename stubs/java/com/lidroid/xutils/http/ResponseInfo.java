// Stand-in for xUtils 2 (com.lidroid.xutils), not served: only the members the app calls.
package com.lidroid.xutils.http;

public class ResponseInfo<T> {
    public final T result;

    public ResponseInfo(T result) {
        this.result = result;
    }
}
