/*
 * Lets an rx-preferences Preference store any object as a JSON string. set serialises the value
 * through the given JsonConverter into the editor, and get reads the string back and parses it
 * into the stored Type. The Type is fixed at creation by forClass or forType, so a parameterised
 * Type can be passed for generic values.
 */
package com.sollevia.wybx.utils.json;

import android.content.SharedPreferences;

import com.f2prateek.rx.preferences.Preference;

import java.lang.reflect.Type;

/**
 * 处理JSON串的preference存取适配器
 */
public class JsonPreferenceAdapter<T> implements Preference.Adapter<T> {

    private JsonConverter mJsonConverter;
    private Type mType;

    private JsonPreferenceAdapter(JsonConverter converter, Type type) {
        mJsonConverter = converter;
        mType = type;
    }

    public static <T> JsonPreferenceAdapter<T> forClass(JsonConverter converter, Class<T> type) {
        // A Class is itself a Type, so this only narrows the generic parameter before delegating.
        return forType(converter, type);
    }

    public static <T> JsonPreferenceAdapter<T> forType(JsonConverter converter, Type type) {
        return new JsonPreferenceAdapter<>(converter, type);
    }

    @Override
    public T get(String key, SharedPreferences preferences) {
        // A missing key yields null, which is handed to the converter as is.
        return mJsonConverter.fromJson(preferences.getString(key, null), mType);
    }

    @Override
    public void set(String key, T value, SharedPreferences.Editor editor) {
        editor.putString(key, mJsonConverter.toJson(value));
    }
}
