package codec;

import com.qq.taf.jce.JceDecodeException;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * A packet of named values (strings, numbers, byte arrays, structs) for one request or reply.
 * Each value travels with the name of its type, a struct's being its class name, so get needs no
 * prototype. On the wire: tag 0 a map of name to {type name: value bytes}, tag 1 the service name
 * when one is set. The other packet names of the app (app.jce, jce, packet, service) are this class.
 */
public class JceUniPacket {

    private static final Map<Class<?>, String> BASIC_TYPES = new HashMap<>();

    static {
        BASIC_TYPES.put(String.class, "string");
        BASIC_TYPES.put(Boolean.class, "bool");
        BASIC_TYPES.put(Byte.class, "char");
        BASIC_TYPES.put(Short.class, "short");
        BASIC_TYPES.put(Integer.class, "int32");
        BASIC_TYPES.put(Long.class, "int64");
        BASIC_TYPES.put(Float.class, "float");
        BASIC_TYPES.put(Double.class, "double");
        BASIC_TYPES.put(byte[].class, "list<char>");
    }

    protected HashMap<String, HashMap<String, byte[]>> data = new HashMap<>();

    protected String encodeName = "UTF-8";

    protected String servantName = "";

    public void setEncodeName(String encodeName) {
        this.encodeName = encodeName;
    }

    public void setEncoding(String encodeName) {
        this.encodeName = encodeName;
    }

    public <T> void put(String name, T t) {
        if (name == null || t == null) {
            throw new IllegalArgumentException("put of a null name or value");
        }
        String type = typeName(t);
        JceOutputStream out = new JceOutputStream();
        out.setEncoding(encodeName);
        out.write((Object) t, 0);
        HashMap<String, byte[]> typed = new HashMap<>();
        typed.put(type, out.toByteArray());
        data.put(name, typed);
    }

    // a struct's class name, a basic type's name, or map<K,V> / list<E> by the first entry or element
    // ("map", "list" when empty, an array or a list of bytes, all read back by their heads alone)
    private static String typeName(Object t) {
        String type = t instanceof JceStruct ? t.getClass().getName() : BASIC_TYPES.get(t.getClass());
        if (type == null && t instanceof Map && !((Map<?, ?>) t).isEmpty()) {
            Map.Entry<?, ?> e = ((Map<?, ?>) t).entrySet().iterator().next();
            type = "map<" + typeName(e.getKey()) + "," + typeName(e.getValue()) + ">";
        } else if (type == null && t instanceof Collection && !((Collection<?>) t).isEmpty()
                && !(((Collection<?>) t).iterator().next() instanceof Byte)) {
            type = "list<" + typeName(((Collection<?>) t).iterator().next()) + ">";
        } else if (type == null) {
            type = t instanceof Map ? "map" : "list";
        }
        return type;
    }

    /**
     * The value put under name, rebuilt from its type name; null when there is none.
     */
    @SuppressWarnings("unchecked")
    public <T> T get(String name) {
        HashMap<String, byte[]> typed = data.get(name);
        if (typed == null || typed.isEmpty()) {
            return null;
        }
        Map.Entry<String, byte[]> e = typed.entrySet().iterator().next();
        JceInputStream in = new JceInputStream(e.getValue());
        in.setEncoding(encodeName);
        return (T) in.read(prototype(e.getKey()), 0, true);
    }

    private static Object prototype(String type) {
        switch (type) {
            case "string": return "";
            case "bool": return Boolean.FALSE;
            case "char": return (byte) 0;
            case "short": return (short) 0;
            case "int32": return 0;
            case "int64": return 0L;
            case "float": return 0f;
            case "double": return 0d;
            case "list<char>": return new byte[0];
            case "map":
            case "list": return null;
            default:
                if (type.startsWith("map<")) {
                    int depth = 0, i = 4;
                    for (; depth > 0 || type.charAt(i) != ','; i++) {
                        depth += type.charAt(i) == '<' ? 1 : type.charAt(i) == '>' ? -1 : 0;
                    }
                    HashMap<Object, Object> map = new HashMap<>();
                    map.put(prototype(type.substring(4, i)), prototype(type.substring(i + 1, type.length() - 1)));
                    return map;
                } else if (type.startsWith("list<")) {
                    return new ArrayList<>(Collections.singletonList(prototype(type.substring(5, type.length() - 1))));
                }
                try {
                    return Class.forName(type).getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException | ClassCastException e) {
                    throw new JceDecodeException("no struct class " + type, e);
                }
        }
    }

    public boolean containsKey(String name) {
        return data.containsKey(name);
    }

    public Set<String> keySet() {
        return data.keySet();
    }

    public byte[] encode() {
        JceOutputStream out = new JceOutputStream();
        out.setEncoding(encodeName);
        out.write(data, 0);
        if (servantName != null && !servantName.isEmpty()) {
            out.write(servantName, 1);
        }
        return out.toByteArray();
    }

    /**
     * Replaces what the packet holds by what buffer holds; JceDecodeException when it is no packet.
     */
    @SuppressWarnings("unchecked")
    public void decode(byte[] buffer) {
        HashMap<String, HashMap<String, byte[]>> proto = new HashMap<>();
        HashMap<String, byte[]> typed = new HashMap<>();
        typed.put("", new byte[0]);
        proto.put("", typed);
        try {
            JceInputStream in = new JceInputStream(buffer);
            in.setEncoding(encodeName);
            data = (HashMap<String, HashMap<String, byte[]>>) in.read(proto, 0, true);
            String servant = in.readString(1, false);
            servantName = servant == null ? "" : servant;
        } catch (RuntimeException e) {
            if (e instanceof JceDecodeException) {
                throw e;
            }
            throw new JceDecodeException("not a packet: " + e, e);
        }
    }
}
