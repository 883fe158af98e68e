/*
 * Reads a point that may be an array, an object or bare numbers inside an array the caller opened,
 * and scales both coordinates by the given factor.
 */
package lottie.parser;

import android.graphics.PointF;
import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;

public class ValuePointFParser implements StorageSpace<PointF> {

    public static final ValuePointFParser INSTANCE = new ValuePointFParser();

    @Override
    public PointF parse(JsonReader reader, float scale) throws IOException {
        JsonToken token = reader.peek();
        switch (token) {
            case BEGIN_ARRAY:
                return PointFParserUtils.parsePoint(reader, scale);
            case BEGIN_OBJECT:
                return PointFParserUtils.parsePoint(reader, scale);
            case NUMBER:
                // Bare numbers: read x then y, skip the rest.
                PointF point = new PointF((float) reader.nextDouble() * scale, (float) reader.nextDouble() * scale);
                // Skips trailing numbers up to the array end without closing it; for example, 10,
                // 20, 5 with scale 2 gives (20, 40) and drops the 5.
                while (reader.hasNext()) {
                    reader.skipValue();
                }
                return point;
            default:
                throw new IllegalArgumentException("Cannot convert json to point. Next token is "
                        + token);
        }
    }
}
