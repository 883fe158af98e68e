// Stand-in for the RTC SDK's event listener (the maker's SDK is not taken from a registry): the
// callbacks the project's wrapper overrides, all empty by default.
package com.tencent.trtc;

import android.os.Bundle;
import java.util.ArrayList;

public abstract class TRTCCloudListener {

    public interface TRTCVideoRenderListener {
        void onRenderVideoFrame(String userId, int streamType, x8.s_2 frame);
    }

    public interface TRTCAudioFrameListener {
        void onCapturedRawAudioFrame(x8.b_2 frame);

        void onLocalProcessedAudioFrame(x8.b_2 frame);

        void onRemoteUserAudioFrame(x8.b_2 frame, String userId);

        void onMixedPlayAudioFrame(x8.b_2 frame);

        void onMixedAllAudioFrame(x8.b_2 frame);
    }

    public void onError(int errCode, String errMsg, Bundle extraInfo) {}
    public void onWarning(int warningCode, String warningMsg, Bundle extraInfo) {}
    public void onEnterRoom(long result) {}
    public void onExitRoom(int reason) {}
    public void onSwitchRole(int errCode, String errMsg) {}
    public void onSwitchRoom(int errCode, String errMsg) {}
    public void onConnectOtherRoom(String userId, int errCode, String errMsg) {}
    public void onDisConnectOtherRoom(int errCode, String errMsg) {}
    public void onRemoteUserEnterRoom(String userId) {}
    public void onRemoteUserLeaveRoom(String userId, int reason) {}
    public void onUserVideoAvailable(String userId, boolean available) {}
    public void onUserSubStreamAvailable(String userId, boolean available) {}
    public void onUserAudioAvailable(String userId, boolean available) {}
    public void onFirstVideoFrame(String userId, int streamType, int width, int height) {}
    public void onFirstAudioFrame(String userId) {}
    public void onNetworkQuality(x8.j_2 localQuality, ArrayList<x8.j_2> remoteQuality) {}
    public void onStatistics(x8.u_2 statistics) {}
    public void onSpeedTest(x8.n_2 currentResult, int finishedCount, int totalCount) {}
    public void onUserVoiceVolume(ArrayList<x8.t_2> userVolumes, int totalVolume) {}
    public void onRecvCustomCmdMsg(String userId, int cmdID, int seq, byte[] message) {}
    public void onRecvSEIMsg(String userId, byte[] data) {}
    public void onScreenCaptureStarted() {}
    public void onScreenCapturePaused() {}
    public void onScreenCaptureResumed() {}
    public void onScreenCaptureStopped(int reason) {}
    public void onLocalRecordBegin(int errCode, String storagePath) {}
    public void onLocalRecording(long duration, String storagePath) {}
    public void onLocalRecordComplete(int errCode, String storagePath) {}
}
