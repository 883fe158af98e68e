// Stand-in for the karaoke audio SDK's per-sentence pitch score (the scorer is native and can't be
// had here): the project keeps arrays of it in its score results; nothing here reads its fields.
package com.tencent.karaoke.audiobasesdk.kyu;

public class KaraAudioKyuSentencePitchScoreDesc {
}
