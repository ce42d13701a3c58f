/*
 * Maps bxs scheme URIs to integer codes by host and path, using one static UriMatcher that is
 * filled once. match gives -1 for any other scheme, and the matcher's NO_MATCH code for bxs URIs
 * that were not registered.
 */
package com.sollevia.wybx.module.scheme;

import android.content.UriMatcher;
import android.net.Uri;

public class BxsScheme {

    /**
     * NO_MATCH is the code returned for any URI not added below.
     */
    private static final UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        uriMatcher.addURI("news", "detail", 1);
        uriMatcher.addURI("product", "car/mall", 2);
        uriMatcher.addURI("product", "carMall", 2);
        uriMatcher.addURI("product", "personal/mall", 3);
        uriMatcher.addURI("product", "personalMall", 3);
        uriMatcher.addURI("live", "watch", 4);
        uriMatcher.addURI("live", "detail", 5);
        uriMatcher.addURI("live", "courseList", 9);
        uriMatcher.addURI("community", "detail", 6);
        uriMatcher.addURI("activity", "detail", 7);
        uriMatcher.addURI("startup", "startup", 8);
        uriMatcher.addURI("user", "purse", 10);
        uriMatcher.addURI("user", "couponUsable", 11);
        uriMatcher.addURI("user", "point", 12);
        uriMatcher.addURI("user", "monthIncome", 13);
    }

    public static int match(Uri uri) {
        if ("bxs".equals(uri.getScheme())) {
            return uriMatcher.match(uri);
        }

        return -1;
    }
}
