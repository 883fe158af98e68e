// Stand-in for the WeChat voice recognizer SDK's result: the text recognized (when there is one) and
// whether it is the last result of the recognition.
package voicerecognizer;

public class VoiceRecognizeResult {
    public boolean hasResult;
    public String text;
    public boolean isEnd;
}
