// Stand-in for the audio SDK's chorus role mapper (native there). The chorus config it is given is
// text, one section a line: "<role> <startMs> <endMs>" (role a, b or z). Each lyric line (its start
// and end in pairs) takes the role of the section its start falls in, z (all sing) outside every
// section. A config with no section gives null, as the SDK's failure does.
package com.tencent.karaoke.audiobasesdk;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

public class ChorusRoleProcessor {

    public String[] lineMappingRole(byte[] config, int[] lineTimes) {
        if (config == null || lineTimes == null) {
            return null;
        }
        ArrayList<String> roles = new ArrayList<>();
        ArrayList<long[]> sections = new ArrayList<>();
        for (String line : new String(config, StandardCharsets.UTF_8).split("\n")) {
            String[] parts = line.trim().split("\\s+");
            if (parts.length != 3) {
                continue;
            }
            try {
                sections.add(new long[]{Long.parseLong(parts[1]), Long.parseLong(parts[2])});
                roles.add(parts[0]);
            } catch (NumberFormatException ignored) {
            }
        }
        if (sections.isEmpty()) {
            return null;
        }
        String[] result = new String[lineTimes.length / 2];
        for (int i = 0; i < result.length; i++) {
            int start = lineTimes[i * 2];
            result[i] = "z";
            for (int s = 0; s < sections.size(); s++) {
                if (start >= sections.get(s)[0] && start < sections.get(s)[1]) {
                    result[i] = roles.get(s);
                    break;
                }
            }
        }
        return result;
    }
}
