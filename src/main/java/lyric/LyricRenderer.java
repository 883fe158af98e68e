/*
 * Abstracts the component that lays out and draws lyrics: it takes a lyric with its pronunciation
 * variant, mode and ranges, and reports line indices and positions.
 */
package lyric;

import com.tencent.lyric.data.Lyric;

public interface LyricRenderer {

    void clearLyrics();

    int getLineIndexAt(int position);

    int getLineTopAt(int line);

    Lyric getLyricPronounce();

    Lyric getMeasuredLyric();

    int getTopScroll();

    void refresh();

    void setHighlightRange(int start, int end);

    void setLyrics(Lyric lyric, Lyric lyricPronounce);

    void setMode(int mode);

    void setPronunciation(boolean enabled);

    void setScrollRange(int start, int end);

    void setShowLineNumber(int showLineNumber);
}
