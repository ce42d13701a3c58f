/*
 * Holds a parsed file's header map and raw body, with a lookup that returns a header only when its
 * value is a String.
 */
package com.obbelix.generic.rpc.security;

import java.util.Map;

public class SecureData {
    public Map<String, Object> headers;
    public byte[] body;

    public String getHeaderString(String key) {
        if (headers == null) return null;
        final Object object = headers.get(key);
        return object == null || !(object instanceof String) ? null : (String)object;
    }

}
