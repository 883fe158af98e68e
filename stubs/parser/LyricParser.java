// Stand-in for the lyric SDK's parser, written from the formats' text: LRC lines "[mm:ss.xx]text"
// (several time tags a line allowed; metadata tags like [ti:..] skipped), and word-timed QRC lines
// "[start,duration]word(start,duration)word(start,duration)..." with times in ms, found inside the
// QRC file's LyricContent="..." attribute when present. Lines come out sorted by start time; a line's
// duration runs to the next line's start when the format doesn't give it. Null when nothing parses.
package parser;

import com.tencent.lyric.data.Lyric;
import com.tencent.lyric.data.Sentence;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LyricParser {
    private static final Pattern LRC_TIME = Pattern.compile("\\[(\\d+):(\\d{1,2})(?:[.:](\\d{1,3}))?\\]");
    private static final Pattern QRC_LINE = Pattern.compile("^\\[(\\d+),(\\d+)\\](.*)$");
    private static final Pattern QRC_WORD = Pattern.compile("([^()]*)\\((\\d+),(\\d+)\\)");
    private static final Pattern QRC_CONTENT = Pattern.compile("LyricContent=\"([^\"]*)\"", Pattern.DOTALL);

    public static Lyric parse(String text, boolean isQrc) {
        if (text == null) {
            return null;
        }
        Lyric lyric = isQrc ? parseQrc(text) : parseLrc(text);
        if (lyric.isEmpty()) {
            return null;
        }
        lyric.mSentences.sort((a, b) -> Long.compare(a.mStartTime, b.mStartTime));
        for (int i = 0; i < lyric.mSentences.size(); i++) {
            Sentence s = lyric.mSentences.get(i);
            if (s.mDuration <= 0 && i + 1 < lyric.mSentences.size()) {
                s.mDuration = lyric.mSentences.get(i + 1).mStartTime - s.mStartTime;
            }
        }
        return lyric;
    }

    private static Lyric parseLrc(String text) {
        Lyric lyric = new Lyric(Lyric.TYPE_LRC);
        for (String line : text.split("\\r?\\n")) {
            Matcher m = LRC_TIME.matcher(line);
            ArrayList<Long> times = new ArrayList<>();
            int end = 0;
            while (m.find() && m.start() == end) {
                String frac = m.group(3) == null ? "0" : m.group(3);
                long ms = Long.parseLong(frac) * (frac.length() == 1 ? 100 : frac.length() == 2 ? 10 : 1);
                times.add(Long.parseLong(m.group(1)) * 60000 + Long.parseLong(m.group(2)) * 1000 + ms);
                end = m.end();
            }
            for (long time : times) {
                Sentence s = new Sentence();
                s.mText = line.substring(end).trim();
                s.mStartTime = time;
                lyric.mSentences.add(s);
            }
        }
        return lyric;
    }

    private static Lyric parseQrc(String text) {
        Matcher content = QRC_CONTENT.matcher(text);
        String body = content.find() ? content.group(1) : text;
        Lyric lyric = new Lyric(Lyric.TYPE_QRC);
        for (String line : body.split("\\r?\\n")) {
            Matcher m = QRC_LINE.matcher(line.trim());
            if (!m.matches()) {
                continue;
            }
            Sentence s = new Sentence();
            s.mStartTime = Long.parseLong(m.group(1));
            s.mDuration = Long.parseLong(m.group(2));
            s.mCharacters = new ArrayList<>();
            StringBuilder sb = new StringBuilder();
            Matcher w = QRC_WORD.matcher(m.group(3));
            while (w.find()) {
                Sentence.Word word = new Sentence.Word();
                word.mText = w.group(1);
                word.mStartTime = Long.parseLong(w.group(2));
                word.mDuration = Long.parseLong(w.group(3));
                word.mStart = sb.length();
                s.mCharacters.add(word);
                sb.append(word.mText);
                word.mEnd = sb.length();
            }
            s.mText = s.mCharacters.isEmpty() ? m.group(3) : sb.toString();
            lyric.mSentences.add(s);
        }
        return lyric;
    }
}
