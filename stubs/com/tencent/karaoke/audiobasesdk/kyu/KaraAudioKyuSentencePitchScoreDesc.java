// Stand-in for the karaoke audio SDK's pitch score of one sentence: its score (0..100) and its weight
// among the scored sentences, as the scorer stand-in (KaraAudioKyuScore) fills them; the SDK's other
// score variants (4..7) stay 0 here. The project keeps arrays of it in its score results.
package com.tencent.karaoke.audiobasesdk.kyu;

public class KaraAudioKyuSentencePitchScoreDesc {
    public float sentenceScore;
    public float sentenceWeight;
    public float sentenceScore4;
    public float sentenceScore5;
    public float sentenceScore6;
    public float sentenceScore7;
}
