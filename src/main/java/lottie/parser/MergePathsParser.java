/*
 * Fills a MergePaths from the keys of a JSON object that the caller has already opened: nm gives
 * the name, mm gives the mode through forId, hd gives the hidden flag, and any other value is
 * skipped.
 */
package lottie.parser;

import android.util.JsonReader;

import com.lordaren.modular.common.lottie.model.content.MergePaths;

import java.io.IOException;

public class MergePathsParser {

    public static MergePaths parse(JsonReader reader) throws IOException {
        String name = null;
        boolean hidden = false;
        MergePaths.MergePathsMode mode = null;

        // Stops at the object's end without consuming it; keys that never appear leave name and
        // mode null and hidden false.
        while (reader.hasNext()) {
            switch (reader.nextName()) {
                case "nm":
                    name = reader.nextString();
                    break;
                case "mm":
                    mode = MergePaths.MergePathsMode.forId(reader.nextInt());
                    break;
                case "hd":
                    hidden = reader.nextBoolean();
                    break;
                default:
                    reader.skipValue();
            }
        }
        return new MergePaths(name, mode, hidden);

    }
}
