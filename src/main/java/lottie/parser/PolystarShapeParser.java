/*
 * Builds a PolystarShape from a JSON object that the caller has already opened, sending each key
 * to the matching value parser and skipping unknown keys. Keys that never appear leave their value
 * null and hidden false.
 */
package lottie.parser;

import android.graphics.PointF;
import android.util.JsonReader;

import com.lordaren.modular.common.lottie.LottieComposition;
import com.lordaren.modular.common.lottie.model.content.PolystarShape;

import java.io.IOException;

import animatable.AnimatableFloatValue;
import animatable.AnimatablePointValue;

public class PolystarShapeParser {

    public static PolystarShape parse(JsonReader reader, LottieComposition composition)
            throws IOException {
        String name = null;
        PolystarShape.Type type = null;
        AnimatableFloatValue points = null;
        AnimatableFloatValue rotation = null;
        AnimatableFloatValue innerRadius = null;
        AnimatableFloatValue outerRadius = null;
        AnimatableFloatValue innerRoundedness = null;
        AnimatableFloatValue outerRoundedness = null;
        boolean hidden = false;

        AnimatablePointValue<PointF,PointF> position = null;

        // Reads until the end of the current object without consuming it, and a repeated key
        // overwrites the earlier value.
        while (reader.hasNext()) {
            switch (reader.nextName()) {
                case "nm":
                    name = reader.nextString();
                    break;
                case "sy":
                    type = PolystarShape.Type.forId(reader.nextInt());
                    break;
                case "pt":
                    points = AnimatableValueParser.parseFloatValue(reader, composition, false);
                    break;
                case "p":
                    // The position is the only point value, and it goes through
                    // AnimatablePathValueParser rather than AnimatableValueParser.
                    position = AnimatablePathValueParser.parsePointValue(reader, composition);
                    break;
                case "r":
                    rotation = AnimatableValueParser.parseFloatValue(reader, composition, false);
                    break;
                case "ir":
                    // Both radii use parseFloat, while points, rotation and both roundedness
                    // values use parseFloatValue with false as the third argument.
                    innerRadius = AnimatableValueParser.parseFloat(reader, composition);
                    break;
                case "or":
                    outerRadius = AnimatableValueParser.parseFloat(reader, composition);
                    break;
                case "is":
                    innerRoundedness = AnimatableValueParser.parseFloatValue(reader, composition, false);
                    break;
                case "os":
                    outerRoundedness = AnimatableValueParser.parseFloatValue(reader, composition, false);
                    break;
                case "hd":
                    hidden = reader.nextBoolean();
                    break;
                default:
                    reader.skipValue();
            }
        }

        // The constructor takes position right after points and before rotation, which differs
        // from the key order above, so keep these arguments in step with the PolystarShape
        // constructor.
        return new PolystarShape(name, type, points, position, rotation, innerRadius, outerRadius,
                innerRoundedness, outerRoundedness, hidden);
    }
}
