/*
 * Wraps one Gson JsonObject that callers fill property by property and turn into JSON text with
 * toString. Every add, put and one-letter method ends in the Gson object's addProperty or add, so
 * they differ only by name and value type. A nested FeedbackCallback is stored as its own Gson
 * object, not as a copy of it, so later writes to the child still show in this object's text.
 * JsonParser reads and writes the type through the json field.
 */
package json;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * A JSON object that a bridge reply is built in: the plugins put "code", "msg" and "data" in it and
 * send its text to the page. It holds a Gson object; {@link JsonParser} reads and writes it as one.
 * json.JsonObject is this type under the other name callers use.
 */
public class FeedbackCallback {

    /**
     * This is the object every method writes into. It is final, so the wrapper keeps one object
     * for its whole life, though the object's content changes.
     */
    public final JsonObject json;

    public FeedbackCallback() {
        this(new JsonObject());
    }

    /**
     * Uses the given object as it is, so writes through this wrapper also change it for anyone
     * else holding it.
     */
    public FeedbackCallback(JsonObject json) {
        this.json = json;
    }

    public void addNumber(String name, Number value) {
        json.addProperty(name, value);
    }

    public void addString(String name, String value) {
        json.addProperty(name, value);
    }

    public void addProperty(String name, Number value) {
        json.addProperty(name, value);
    }

    public void addProperty(String name, String value) {
        json.addProperty(name, value);
    }

    public void addProperty(String name, Boolean value) {
        json.addProperty(name, value);
    }

    /**
     * A null child is passed on as null, which Gson stores as a JSON null under the name.
     */
    public void addElement(String name, FeedbackCallback value) {
        json.add(name, value == null ? null : value.json);
    }

    public void addElement(String name, JsonElement value) {
        json.add(name, value);
    }

    public void addObject(String name, FeedbackCallback value) {
        addElement(name, value);
    }

    public void addChild(String name, FeedbackCallback value) {
        addElement(name, value);
    }

    public void add(String name, FeedbackCallback value) {
        addElement(name, value);
    }

    public void put(String name, Number value) {
        addNumber(name, value);
    }

    public void put(String name, String value) {
        addString(name, value);
    }

    public void put(String name, FeedbackCallback value) {
        addElement(name, value);
    }

    public void putNumber(String name, Number value) {
        addNumber(name, value);
    }

    /**
     * The long is boxed to a Number, so it is written exactly as putNumber would write it.
     */
    public void putLong(String name, long value) {
        addNumber(name, value);
    }

    public void putString(String name, String value) {
        addString(name, value);
    }

    public void putElement(String name, FeedbackCallback value) {
        addElement(name, value);
    }

    public void putObject(String name, FeedbackCallback value) {
        addElement(name, value);
    }

    public void k(String name, Number value) {
        addNumber(name, value);
    }

    public void l(String name, String value) {
        addString(name, value);
    }

    public void i(String name, FeedbackCallback value) {
        addElement(name, value);
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
