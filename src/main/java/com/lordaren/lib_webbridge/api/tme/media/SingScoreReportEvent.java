/*
 * Singing score report, sent as a BaseResponse, that holds recognition scores, song identifiers
 * and several relay MIDI score lists.
 */
package com.lordaren.lib_webbridge.api.tme.media;

import web.bridge.BaseResponse;

import java.util.ArrayList;

public class SingScoreReportEvent extends BaseResponse {
  public Long uUseEarphone; // 是否使用耳机,1表示使用,0按照没有使用处理
  public Long iVoiceRecognitionResult; // 语音识别得分
  public Long iMidiRecognitionResult; // 主旋律分轨的得分
  public String strSongMid;
  public String strVoiceRecognitionResult; // 语音识别文本
  public Long uVoiceRecognitionType; // 口语测评类型
  public String strQrc;
  /**
   * The lists start empty rather than null, so code can add to them directly.
   */
  public ArrayList<Long> fRelayMidiScore = new ArrayList<>(); // midi relay轨迹上报得分
  public ArrayList<Long> fRelayMidiWeight = new ArrayList<>(); // midi relay轨迹上报权重
  /**
   * Further relay tracks, numbered 4 to 7, each a separate list that also starts empty.
   */
  public ArrayList<Long> fRelay4MidiScore = new ArrayList<>();
  public ArrayList<Long> fRelay5MidiScore = new ArrayList<>();
  public ArrayList<Long> fRelay6MidiScore = new ArrayList<>();
  public ArrayList<Long> fRelay7MidiScore = new ArrayList<>();
}
