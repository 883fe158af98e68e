// Stand-in for the karaoke audio SDK's practice score of a word (filled by its native evaluator).
package com.tencent.karaoke.audiobasesdk;

public class WordScoreResult {
}
