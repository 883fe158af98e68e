/*
 * Gives the native side one lazily built event object for each of five page modules: common,
 * ktvRoom, player, musichall and pageData. Each object is a default implementation wrapping the
 * single EventSender passed to the constructor. Each getter creates its object on the first call
 * and returns that same instance afterwards, so all callers of one manager share one object per
 * module. Creation does a null check, then a second null check inside a block synchronized on the
 * class object, which stops concurrent first calls from building two instances.
 */
package com.lordaren.lib_webbridge.api.qmkege;

import com.lordaren.lib_webbridge.api.qmkege.common.CommonEvent;
import com.lordaren.lib_webbridge.api.qmkege.common.CommonEventDefault;
import com.lordaren.lib_webbridge.api.qmkege.ktvRoom.KtvRoomModuleIActivityEntryEvent;
import com.lordaren.lib_webbridge.api.qmkege.ktvRoom.KtvRoomModuleIActivityEntryEventDefault;
import com.lordaren.lib_webbridge.api.qmkege.musichall.MusichallModuleEvent;
import com.lordaren.lib_webbridge.api.qmkege.musichall.MusichallModuleEventDefault;
import com.lordaren.lib_webbridge.api.qmkege.pagedata.PageDataEvent;
import com.lordaren.lib_webbridge.api.qmkege.pagedata.PageDataEventDefault;
import com.lordaren.lib_webbridge.api.qmkege.player.MusicPlayerEvent;
import com.lordaren.lib_webbridge.api.qmkege.player.MusicPlayerEventDefault;

import web.bridge.EventSender;

public class QmkegeEventManager {
    /**
     * Set once in the constructor and passed to every module object built below; within this class
     * it is only stored and handed on.
     */
    private final EventSender mBridgeSendEvent;

    //common 模块
    private CommonEvent mCommonEvent;
    public CommonEvent getCommonEvent() {
        if(mCommonEvent == null) {
            // The lock is the class object rather than this instance, so first calls on different
            // managers also wait on one another.
            synchronized (QmkegeEventManager.class) {
                // Checked again after taking the lock because another thread may have created the
                // object while this one was waiting.
                if(mCommonEvent == null) {
                    mCommonEvent = new CommonEventDefault(mBridgeSendEvent);
                }
            }
        }
        return mCommonEvent;
    }
    
    //ktvRoom 模块
    private KtvRoomModuleIActivityEntryEvent mKtvRoomModuleIActivityEntryEvent;
    public KtvRoomModuleIActivityEntryEvent getKtvRoomModuleIActivityEntryEvent() {
        if(mKtvRoomModuleIActivityEntryEvent == null) {
            synchronized (QmkegeEventManager.class) {
                if(mKtvRoomModuleIActivityEntryEvent == null) {
                    mKtvRoomModuleIActivityEntryEvent = new KtvRoomModuleIActivityEntryEventDefault(mBridgeSendEvent);
                }
            }
        }
        return mKtvRoomModuleIActivityEntryEvent;
    }
    
    //player 模块
    private MusicPlayerEvent mMusicPlayerEvent;
    public MusicPlayerEvent getMusicPlayerEvent() {
        if(mMusicPlayerEvent == null) {
            synchronized (QmkegeEventManager.class) {
                if(mMusicPlayerEvent == null) {
                    mMusicPlayerEvent = new MusicPlayerEventDefault(mBridgeSendEvent);
                }
            }
        }
        return mMusicPlayerEvent;
    }
    
    //musichall 模块
    private MusichallModuleEvent mMusichallModuleEvent;
    public MusichallModuleEvent getMusichallModuleEvent() {
        if(mMusichallModuleEvent == null) {
            synchronized (QmkegeEventManager.class) {
                if(mMusichallModuleEvent == null) {
                    mMusichallModuleEvent = new MusichallModuleEventDefault(mBridgeSendEvent);
                }
            }
        }
        return mMusichallModuleEvent;
    }
    
    //pageData 模块
    private PageDataEvent mPageDataEvent;
    public PageDataEvent getPageDataEvent() {
        if(mPageDataEvent == null) {
            synchronized (QmkegeEventManager.class) {
                if(mPageDataEvent == null) {
                    mPageDataEvent = new PageDataEventDefault(mBridgeSendEvent);
                }
            }
        }
        return mPageDataEvent;
    }
    
    /**
     * The getters read mBridgeSendEvent only when they first build an object, so the sender given
     * here is the one every module object of this manager keeps.
     */
    public QmkegeEventManager(EventSender bridgeSendEvent) {
        mBridgeSendEvent = bridgeSendEvent;
    }
}
