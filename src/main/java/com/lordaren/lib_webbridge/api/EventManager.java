/*
 * Groups the per-platform event managers, building each one at construction from the same
 * EventSender so that every group sends its events through one shared channel. The getters only
 * hand back those prebuilt instances.
 */
package com.lordaren.lib_webbridge.api;

import com.lordaren.lib_webbridge.api.qmkege.QmkegeEventManager;
import com.lordaren.lib_webbridge.api.tme.TmeEventManager;
import com.lordaren.lib_webbridge.api.town.TownEventManager;

import web.bridge.EventSender;

public class EventManager {


    private final TmeEventManager mTmeEventManager;


    private final QmkegeEventManager mQmkegeEventManager;


    private final TownEventManager mTownEventManager;


    /**
     * Each manager gets the same sender here, and none is created later or replaced.
     */
    public EventManager(EventSender EventSender) {

        mTmeEventManager = new TmeEventManager(EventSender);


        mQmkegeEventManager = new QmkegeEventManager(EventSender);


        mTownEventManager = new TownEventManager(EventSender);

    }


    public QmkegeEventManager getQmkegeEventManager() {
        return mQmkegeEventManager;
    }

    public TmeEventManager getTmeEventManager() {
        return mTmeEventManager;
    }

    public TownEventManager getTownEventManager() {
        return mTownEventManager;
    }


}
