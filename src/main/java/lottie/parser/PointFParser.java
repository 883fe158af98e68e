/*
 * Shared stateless reader that lets keyframe parsing read point values by passing each one, with
 * its scale, to PointFParserUtils.parsePoint.
 */
package lottie.parser;

import android.graphics.PointF;
import android.util.JsonReader;

import java.io.IOException;

public class PointFParser implements StorageSpace<PointF> {

    public static final PointFParser INSTANCE = new PointFParser();

    @Override
    public PointF parse(JsonReader reader, float scale) throws IOException {
        return PointFParserUtils.parsePoint(reader, scale);
    }
}
