/*
 * Holds one Gson instance, built with a factory that handles FeedbackCallback and every subclass
 * of it. The instance is exposed under several method names, and all of them end in fromJson or
 * toJson. When Gson meets such a type, in a top-level call or as a field of another object, the
 * factory's adapter writes the wrapped Gson object as the JSON value. When reading, it copies a
 * JSON object into a fresh instance of the exact class requested. Every other type falls through
 * to Gson's usual adapters.
 */
package json;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Map;

/**
 * The app's JSON reader and writer, over Gson. h/parseJson are fromJson and q/toJsonString are
 * toJson under the names some callers use. {@link FeedbackCallback} and the types under its other
 * names are read and written as the JSON object they hold.
 */
public class JsonParser {

    /**
     * The factory is registered here so that Gson asks it before its reflective adapter for each
     * type.
     */
    private final Gson gson = new GsonBuilder().registerTypeAdapterFactory(new FeedbackCallbackAdapterFactory()).create();

    public <T> T fromJson(String json, Class<T> classOfT) {
        return gson.fromJson(json, classOfT);
    }

    public <T> T fromJson(String json, Type typeOfT) {
        return gson.fromJson(json, typeOfT);
    }

    public String toJson(Object src) {
        return gson.toJson(src);
    }

    public <T> T h(String json, Class<T> classOfT) {
        return fromJson(json, classOfT);
    }

    public String q(Object src) {
        return toJson(src);
    }

    public <T> T parseJson(String json, Class<T> classOfT) {
        return fromJson(json, classOfT);
    }

    public String toJsonString(Object src) {
        return toJson(src);
    }

    private static class FeedbackCallbackAdapterFactory implements TypeAdapterFactory {
        @Override
        @SuppressWarnings("unchecked")
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            final Class<? super T> raw = type.getRawType();
            // Returning null tells Gson this factory does not handle the type, so Gson moves on to
            // the next factory.
            if (!FeedbackCallback.class.isAssignableFrom(raw)) {
                return null;
            }
            // Delegates the wire format to Gson's built-in JsonObject adapter, so a
            // FeedbackCallback reads and writes as a plain JSON object.
            final TypeAdapter<JsonObject> objectAdapter = gson.getAdapter(JsonObject.class);
            return (TypeAdapter<T>) new TypeAdapter<FeedbackCallback>() {
                @Override
                public void write(JsonWriter out, FeedbackCallback value) throws IOException {
                    objectAdapter.write(out, value == null ? null : value.json);
                }

                @Override
                public FeedbackCallback read(JsonReader in) throws IOException {
                    JsonObject json = objectAdapter.read(in);
                    if (json == null) {
                        // A JSON null reads as a null reference, not as an empty wrapper.
                        return null;
                    }
                    try {
                        // The requested class needs a no-argument constructor; json.JsonObject,
                        // for example, gets one implicitly. Without it a
                        // ReflectiveOperationException is thrown, which is rethrown as an
                        // IOException.
                        FeedbackCallback result = (FeedbackCallback) raw.getDeclaredConstructor().newInstance();
                        // Copies each member into the new instance's own object instead of
                        // adopting the parsed one, because the json field is final and is set by
                        // the constructor.
                        for (Map.Entry<String, JsonElement> entry : json.entrySet()) {
                            result.json.add(entry.getKey(), entry.getValue());
                        }
                        return result;
                    } catch (ReflectiveOperationException e) {
                        throw new IOException(e);
                    }
                }
            };
        }
    }
}
