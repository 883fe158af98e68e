/*
 * Declares seventeen named constants. Their declared order fixes each constant's ordinal, so
 * reordering them changes the ordinal values.
 */
package com.lordaren.modular.component.ixvito.data

enum class IxviToType {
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
    PreviewAccStyle;
}
