/*
 * Turns JSON text into an object of a given reflective Type and back.
 */
package com.sollevia.wybx.utils.json;

import java.lang.reflect.Type;

/**
 * Json converter
 */

public interface JsonConverter {
    <T> T fromJson(String json, Type type);

    String toJson(Object src);
}
