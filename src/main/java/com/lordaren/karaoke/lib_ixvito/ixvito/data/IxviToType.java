/*
 * Lists the scenes a session can run in, from recording and KTV rooms to live, short video,
 * pre-download and PCM editing. getAllIxviToTypes returns a fresh array holding all seventeen
 * constants in declaration order.
 */
package com.lordaren.karaoke.lib_ixvito.ixvito.data;

public enum IxviToType {
    Default, //默认
    Record, //录音
    Ktv, //论麦K歌
    FriendKtv, //好友房
    Live,//直播
    ShortVideo,//录制短视频
    Recication,//翻唱
    RelayGame, //接力挑战
    ShortAudio, // 录制短音频
    SongFolder, // 歌曲单
    Offline, // 预下载
    PcmEdit, //pcm编辑
    HeartChorus,
    SocialKtv,
    MV,
    OpusLoad, //本地作品混音
    PreviewAccStyle,//卡点试听
    ;

    /**
     * The list is written out by hand rather than taken from values(), so a new constant must be
     * added here too. A new array is built on each call, so a caller that changes it affects no
     * one else.
     */
    public static final IxviToType[] getAllIxviToTypes() {
        return new IxviToType[] {
                Default,
                Record,
                Ktv,
                FriendKtv,
                Live,
                ShortVideo,
                Recication,
                RelayGame,
                ShortAudio,
                SongFolder,
                Offline,
                PcmEdit,
                HeartChorus,
                SocialKtv,
                MV,
                OpusLoad,
                PreviewAccStyle,
        };
    }
}
