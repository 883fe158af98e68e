/*
 * Builds the full set of bridge plugins for this package as one list. Each call creates a fresh
 * list and fresh plugin instances, so callers do not share plugin objects and may change the list
 * they receive.
 */
package com.lordaren.lib_webbridge.api.tme;

import com.lordaren.lib_webbridge.api.tme.common.TmeCommonPlugin;
import com.lordaren.lib_webbridge.api.tme.device.DevicePlugin;
import com.lordaren.lib_webbridge.api.tme.info.InfoPlugin;
import com.lordaren.lib_webbridge.api.tme.live.LivePlugin;
import com.lordaren.lib_webbridge.api.tme.magicBrush.MagicBrushPlugin;
import com.lordaren.lib_webbridge.api.tme.media.MediaPlugin;
import com.lordaren.lib_webbridge.api.tme.media.MultiMikePlugin;
import com.lordaren.lib_webbridge.api.tme.media.OcrMicroGamePlugin;
import com.lordaren.lib_webbridge.api.tme.media.RtcPlugin;
import com.lordaren.lib_webbridge.api.tme.media.SingPlugin;
import com.lordaren.lib_webbridge.api.tme.media.TmetownPlugin;
import com.lordaren.lib_webbridge.api.tme.socialKtv.SocialKtvPlugin;
import com.lordaren.lib_webbridge.api.tme.town.TownRechargePlugin;
import com.lordaren.lib_webbridge.api.tme.webcontain.GameCenterPlugin;
import com.lordaren.lib_webbridge.api.tme.webcontain.LiveInteractGamePlugin;
import com.lordaren.lib_webbridge.api.tme.webcontain.WebContainPlugin;
import com.lordaren.lib_webbridge.api.tme.widget.LiveGiftBagPlugin;
import com.lordaren.lib_webbridge.api.tme.widget.LiveWidgetPlugin;

import java.util.ArrayList;
import java.util.List;

import web.bridge.WebBridgePlugin;

public class TmePluginList
{
    /**
     * Returns eighteen newly constructed plugins; nothing is cached, so calling this twice gives
     * two independent sets.
     */
    public static List<WebBridgePlugin> getPluginList()
    {
        // The list's element type is the WebBridgePlugin base type, so plugins from every
        // sub-package fit into one list.
        List<WebBridgePlugin> tmePluginList = new ArrayList<>();
        tmePluginList.add(new DevicePlugin());
        tmePluginList.add(new InfoPlugin());
        tmePluginList.add(new LivePlugin());
        tmePluginList.add(new MagicBrushPlugin());
        tmePluginList.add(new MediaPlugin());
        tmePluginList.add(new MultiMikePlugin());
        tmePluginList.add(new OcrMicroGamePlugin());
        tmePluginList.add(new RtcPlugin());
        tmePluginList.add(new SingPlugin());
        tmePluginList.add(new TmetownPlugin());
        tmePluginList.add(new SocialKtvPlugin());
        tmePluginList.add(new TownRechargePlugin());
        tmePluginList.add(new GameCenterPlugin());
        tmePluginList.add(new LiveInteractGamePlugin());
        tmePluginList.add(new WebContainPlugin());
        // TmeCommonPlugin, which handles sendGift, getDevicePerformanceInfo and showPayPopup, is
        // registered here alongside the feature plugins.
        tmePluginList.add(new TmeCommonPlugin());
        tmePluginList.add(new LiveGiftBagPlugin());
        tmePluginList.add(new LiveWidgetPlugin());

        // The order of insertion is kept by ArrayList, so any consumer that walks the list sees
        // the plugins in the order added above.
        return tmePluginList;
    }
}
