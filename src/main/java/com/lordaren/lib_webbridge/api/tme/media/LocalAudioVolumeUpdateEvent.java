package com.lordaren.lib_webbridge.api.tme.media;

import web.bridge.BaseResponse;

import java.util.ArrayList;

/**
 * Response listing PlayerAudioVolume entries; players starts as an empty list, not null, so a
 * freshly built event holds zero entries.
 */
public class LocalAudioVolumeUpdateEvent extends BaseResponse {

    public ArrayList<PlayerAudioVolume> players = new ArrayList<>();

    public LocalAudioVolumeUpdateEvent() {
    }

}
