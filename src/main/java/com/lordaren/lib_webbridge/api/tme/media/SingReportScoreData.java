/*
 * Mutable data holder with six string lists, each created empty so callers can append without null
 * checks, plus boxed Long and String fields that stay null until assigned.
 */
package com.lordaren.lib_webbridge.api.tme.media;

import java.util.ArrayList;

public class SingReportScoreData {
    public ArrayList<String> fRelay4MidiScore = new ArrayList<>();
    public ArrayList<String> fRelay5MidiScore = new ArrayList<>();
    public ArrayList<String> fRelay6MidiScore = new ArrayList<>();
    public ArrayList<String> fRelay7MidiScore = new ArrayList<>();
    public ArrayList<String> fRelayMidiScore = new ArrayList<>();
    public ArrayList<String> fRelayMidiWeight = new ArrayList<>();
    public Long iMidiRecognitionResult;
    public Long iVoiceRecognitionResult;
    public String strQrc;
    public String strSongMid;
    public String strVoiceRecognitionResult;
    public Long uUseEarphone;
}
