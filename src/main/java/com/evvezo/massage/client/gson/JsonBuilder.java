package com.evvezo.massage.client.gson;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds a JSON object whose keys keep the order in which they are added.
 */
public class JsonBuilder {
    private final JSONObject object = new JSONObject();

    public static JsonBuilder create() {
        return new JsonBuilder();
    }

    public JsonBuilder addParam(String key, Object value) {
        try {
            object.put(key, value);
        } catch (JSONException e) {
            // A JSONException from put, such as for a NaN or infinite number, comes back unchecked
            // and carries the key.
            throw new IllegalArgumentException(key, e);
        }
        return this;
    }

    /**
     * Returns the builder's own object, so later addParam calls change it too.
     */
    public JSONObject toObject() {
        return object;
    }

    public String build() {
        return object.toString();
    }
}
