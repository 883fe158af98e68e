package com.lordaren.lib_webbridge.api.tme.media;

/**
 * Integer codes 0 to 5 for the audio cues listed below; interface fields are implicitly static and
 * final.
 */
public interface AudioEffectEnum {
    //准备倒计时铃声
    public int ReadyGo = 0;
    //得到麦
    public int GotTheMike = 1;
    //演唱失败
    public int SingFailed = 2;
    //演唱成功
    public int SingSucces = 3;
    //点击按钮
    public int ClickButton = 4;
    //游戏结束
    public int GameSettled = 5;
}
