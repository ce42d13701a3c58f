/*
 * Hands out one shared JsonConverter whose two methods delegate straight to fastjson's
 * JSON.parseObject and JSON.toJSONString, so callers see only the interface.
 */
package com.sollevia.wybx.utils.json;

import com.alibaba.fastjson.JSON;

import java.lang.reflect.Type;

/**
 * Json converter provider
 */

public class JsonConverterProvider {
    /**
     * Created when the class loads and returned by every jsonConverter call.
     */
    private static JsonConverter JSON_CONVERTER = new FastJsonConverter();

    public static JsonConverter jsonConverter() {
        return JSON_CONVERTER;
    }

    private static class FastJsonConverter implements JsonConverter {

        @Override
        public <T> T fromJson(String json, Type type) {
            return JSON.parseObject(json, type);
        }

        @Override
        public String toJson(Object src) {
            return JSON.toJSONString(src);
        }
    }
}
