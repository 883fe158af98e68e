// Stand-in for the karaoke audio SDK's practice score of a sentence (filled by its native evaluator).
package com.tencent.karaoke.audiobasesdk;

public class SentenceScoreResult {
}
