/*
 * Reads a position property into an AnimatablePosition by handing the reader to
 * KeyframeAnimationParser with ParseOptions.scale() and PointFParser as the value reader.
 */
package lottie.parser;

import android.util.JsonReader;
import android.util.JsonToken;

import com.lordaren.modular.common.lottie.LottieComposition;

import java.io.IOException;

import animation3.AnimatablePosition;
import animation4.Keyframe;
import options.ParseOptions;

public class AnimatablePositionParser {

    public static AnimatablePosition parse(JsonReader reader, LottieComposition composition)
            throws IOException {

        // peek does not consume the token, so the keyframe parser still sees it; only an object
        // start sets the flag.
        boolean hasExpressions = reader.peek() == JsonToken.BEGIN_OBJECT;
        Keyframe animation =
                KeyframeAnimationParser.parse(reader, composition,
                        ParseOptions.scale(), PointFParser.INSTANCE, hasExpressions);

        return new AnimatablePosition(composition,animation);

    }
}
