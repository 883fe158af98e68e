/*
 * Hands out the event objects for each feature area, creating each one lazily on first request and
 * building it on the single EventSender given to the constructor. Each getter checks its field,
 * enters a block locked on the class object, checks again and only then creates the default
 * implementation, so later calls reuse the stored instance. No order of calls is needed between
 * the getters, and none of them depends on another.
 */
package com.lordaren.lib_webbridge.api.tme;

import com.lordaren.lib_webbridge.api.tme.live.LiveEvent;
import com.lordaren.lib_webbridge.api.tme.live.LiveEventDefault;
import com.lordaren.lib_webbridge.api.tme.media.MultiMikeEvent;
import com.lordaren.lib_webbridge.api.tme.media.MultiMikeEventDefault;
import com.lordaren.lib_webbridge.api.tme.media.OcrMicroGameEvent;
import com.lordaren.lib_webbridge.api.tme.media.OcrMicroGameEventDefault;
import com.lordaren.lib_webbridge.api.tme.media.RtcEvent;
import com.lordaren.lib_webbridge.api.tme.media.RtcEventDefault;
import com.lordaren.lib_webbridge.api.tme.media.SingEvent;
import com.lordaren.lib_webbridge.api.tme.media.SingEventDefault;
import com.lordaren.lib_webbridge.api.tme.media.TmetownEvent;
import com.lordaren.lib_webbridge.api.tme.media.TmetownEventDefault;
import com.lordaren.lib_webbridge.api.tme.webcontain.GameCenterEvent;
import com.lordaren.lib_webbridge.api.tme.webcontain.GameCenterEventDefault;
import com.lordaren.lib_webbridge.api.tme.webcontain.LiveInteractGameEvent;
import com.lordaren.lib_webbridge.api.tme.webcontain.LiveInteractGameEventDefault;
import com.lordaren.lib_webbridge.api.tme.webcontain.WebContainEvent;
import com.lordaren.lib_webbridge.api.tme.webcontain.WebContainEventDefault;
import com.lordaren.lib_webbridge.api.tme.widget.LiveGiftBagEvent;
import com.lordaren.lib_webbridge.api.tme.widget.LiveGiftBagEventDefault;
import com.lordaren.lib_webbridge.api.tme.widget.LiveWidgetEvent;
import com.lordaren.lib_webbridge.api.tme.widget.LiveWidgetEventDefault;

import web.bridge.EventSender;

public class TmeEventManager
{

    /**
     * Shared by every default event object this manager creates; it is set once here and never
     * replaced, so all eleven event objects send through the same sender.
     */
    private final EventSender mBridgeSendEvent;

    /**
     * Each of these eleven fields stays null until its getter is first called, and is never reset
     * afterwards.
     */
    private GameCenterEvent mGameCenterEvent;

    private LiveEvent mLiveEvent;

    private LiveGiftBagEvent mLiveGiftBagEvent;

    private LiveInteractGameEvent mLiveInteractGameEvent;

    private LiveWidgetEvent mLiveWidgetEvent;

    private MultiMikeEvent mMultiMikeEvent;

    private OcrMicroGameEvent mOcrMicroGameEvent;

    private RtcEvent mRtcEvent;

    private SingEvent mSingEvent;

    private TmetownEvent mTmetownEvent;

    private WebContainEvent mWebContainEvent;

    /**
     * Only stores the sender; no event object is built here, so creating a manager costs nothing
     * until a getter runs.
     */
    public TmeEventManager(EventSender sender)
    {
        mBridgeSendEvent = sender;
    }

    /**
     * Returns the game center event object, creating a GameCenterEventDefault on the first call;
     * the same steps repeat in every getter below.
     */
    public GameCenterEvent getGameCenterEvent()
    {
        // The first check skips the lock once the field is filled, so repeated calls do not
        // contend.
        if (mGameCenterEvent == null)
        {
            // The lock is the class object rather than this instance, so getters on different
            // managers also wait on one another while creating.
            synchronized (TmeEventManager.class)
            {
                // The second check stops a caller that waited on the lock from creating a second
                // object after another caller has already filled the field.
                if (mGameCenterEvent == null)
                {
                    mGameCenterEvent = new GameCenterEventDefault(mBridgeSendEvent);
                }
            }
        }
        return mGameCenterEvent;
    }
    /**
     * Same pattern, backed by LiveEventDefault.
     */
    public LiveEvent getLiveEvent()
    {
        if (mLiveEvent == null)
        {
            synchronized (TmeEventManager.class)
            {
                if (mLiveEvent == null)
                {
                    mLiveEvent = new LiveEventDefault(mBridgeSendEvent);
                }
            }
        }
        return mLiveEvent;
    }
    /**
     * Same pattern, backed by LiveGiftBagEventDefault.
     */
    public LiveGiftBagEvent getLiveGiftBagEvent()
    {
        if (mLiveGiftBagEvent == null)
        {
            synchronized (TmeEventManager.class)
            {
                if (mLiveGiftBagEvent == null)
                {
                    mLiveGiftBagEvent = new LiveGiftBagEventDefault(mBridgeSendEvent);
                }
            }
        }
        return mLiveGiftBagEvent;
    }
    /**
     * Same pattern, backed by LiveInteractGameEventDefault.
     */
    public LiveInteractGameEvent getLiveInteractGameEvent()
    {
        if (mLiveInteractGameEvent == null)
        {
            synchronized (TmeEventManager.class)
            {
                if (mLiveInteractGameEvent == null)
                {
                    mLiveInteractGameEvent = new LiveInteractGameEventDefault(mBridgeSendEvent);
                }
            }
        }
        return mLiveInteractGameEvent;
    }
    /**
     * Same pattern, backed by LiveWidgetEventDefault.
     */
    public LiveWidgetEvent getLiveWidgetEvent()
    {
        if (mLiveWidgetEvent == null)
        {
            synchronized (TmeEventManager.class)
            {
                if (mLiveWidgetEvent == null)
                {
                    mLiveWidgetEvent = new LiveWidgetEventDefault(mBridgeSendEvent);
                }
            }
        }
        return mLiveWidgetEvent;
    }
    /**
     * Same pattern, backed by MultiMikeEventDefault.
     */
    public MultiMikeEvent getMultiMikeEvent()
    {
        if (mMultiMikeEvent == null)
        {
            synchronized (TmeEventManager.class)
            {
                if (mMultiMikeEvent == null)
                {
                    mMultiMikeEvent = new MultiMikeEventDefault(mBridgeSendEvent);
                }
            }
        }
        return mMultiMikeEvent;
    }
    /**
     * Same pattern, backed by OcrMicroGameEventDefault.
     */
    public OcrMicroGameEvent getOcrMicroGameEvent()
    {
        if (mOcrMicroGameEvent == null)
        {
            synchronized (TmeEventManager.class)
            {
                if (mOcrMicroGameEvent == null)
                {
                    mOcrMicroGameEvent = new OcrMicroGameEventDefault(mBridgeSendEvent);
                }
            }
        }
        return mOcrMicroGameEvent;
    }
    /**
     * Same pattern, backed by RtcEventDefault.
     */
    public RtcEvent getRtcEvent()
    {
        if (mRtcEvent == null)
        {
            synchronized (TmeEventManager.class)
            {
                if (mRtcEvent == null)
                {
                    mRtcEvent = new RtcEventDefault(mBridgeSendEvent);
                }
            }
        }
        return mRtcEvent;
    }
    /**
     * Same pattern, backed by SingEventDefault.
     */
    public SingEvent getSingEvent()
    {
        if (mSingEvent == null)
        {
            synchronized (TmeEventManager.class)
            {
                if (mSingEvent == null)
                {
                    mSingEvent = new SingEventDefault(mBridgeSendEvent);
                }
            }
        }
        return mSingEvent;
    }
    /**
     * Same pattern, backed by TmetownEventDefault.
     */
    public TmetownEvent getTmetownEvent()
    {
        if (mTmetownEvent == null)
        {
            synchronized (TmeEventManager.class)
            {
                if (mTmetownEvent == null)
                {
                    mTmetownEvent = new TmetownEventDefault(mBridgeSendEvent);
                }
            }
        }
        return mTmetownEvent;
    }
    /**
     * Same pattern, backed by WebContainEventDefault.
     */
    public WebContainEvent getWebContainEvent()
    {
        if (mWebContainEvent == null)
        {
            synchronized (TmeEventManager.class)
            {
                if (mWebContainEvent == null)
                {
                    mWebContainEvent = new WebContainEventDefault(mBridgeSendEvent);
                }
            }
        }
        return mWebContainEvent;
    }

}
