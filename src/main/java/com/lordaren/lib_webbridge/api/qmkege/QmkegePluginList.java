/*
 * Builds the full set of bridge plugins for this API area as a new ArrayList on every call, with
 * fresh plugin instances each time. The list holds 28 plugins, one for each imported plugin class.
 * The gift, picture and ktvRoom packages contribute two plugins each. Nothing is cached, shared
 * between calls or deduplicated.
 */
package com.lordaren.lib_webbridge.api.qmkege;

import com.lordaren.lib_webbridge.api.qmkege.aMSOneshot.AMSOneshotPlugin;
import com.lordaren.lib_webbridge.api.qmkege.ad.AdPlugin;
import com.lordaren.lib_webbridge.api.qmkege.common.CommonPlugin;
import com.lordaren.lib_webbridge.api.qmkege.container.ContainerPlugin;
import com.lordaren.lib_webbridge.api.qmkege.elder.ElderPlugin;
import com.lordaren.lib_webbridge.api.qmkege.family.FamilyPlugin;
import com.lordaren.lib_webbridge.api.qmkege.gift.GiftPlugin;
import com.lordaren.lib_webbridge.api.qmkege.gift.GiftShortCutPlugin;
import com.lordaren.lib_webbridge.api.qmkege.giftCollect.GiftCollectPlugin;
import com.lordaren.lib_webbridge.api.qmkege.graphicAd.GraphicAdPlugin;
import com.lordaren.lib_webbridge.api.qmkege.king.KingPlugin;
import com.lordaren.lib_webbridge.api.qmkege.ktvRightsCenter.KtvRightsCenterPlugin;
import com.lordaren.lib_webbridge.api.qmkege.ktvRoom.KtvRoomModuleIActivityEntryPlugin;
import com.lordaren.lib_webbridge.api.qmkege.ktvRoom.KtvRoomModulePlugin;
import com.lordaren.lib_webbridge.api.qmkege.ktvStageSettings.StageSettingsPlugin;
import com.lordaren.lib_webbridge.api.qmkege.liveRoom.LiveRoomPlugin;
import com.lordaren.lib_webbridge.api.qmkege.message.MessagePlugin;
import com.lordaren.lib_webbridge.api.qmkege.musichall.MusichallModulePlugin;
import com.lordaren.lib_webbridge.api.qmkege.originMusic.OriginMusicPlayPlugin;
import com.lordaren.lib_webbridge.api.qmkege.pagedata.PageDataPlugin;
import com.lordaren.lib_webbridge.api.qmkege.payByOrder.PayByOrderPlugin;
import com.lordaren.lib_webbridge.api.qmkege.picture.PicturePreviewPlugin;
import com.lordaren.lib_webbridge.api.qmkege.picture.PictureSelectPlugin;
import com.lordaren.lib_webbridge.api.qmkege.player.MusicPlayerPlugin;
import com.lordaren.lib_webbridge.api.qmkege.prefetch.PrefetchPlugin;
import com.lordaren.lib_webbridge.api.qmkege.preload.PreloadPlugin;
import com.lordaren.lib_webbridge.api.qmkege.report.ReportPlugin;
import com.lordaren.lib_webbridge.api.qmkege.warOrder.WarOrderPlugin;

import java.util.ArrayList;
import java.util.List;

import web.bridge.WebBridgePlugin;

public class QmkegePluginList {
    /**
     * Static and holds no state of its own: calling it twice yields two independent lists whose
     * plugin objects are distinct instances.
     */
    public static List<WebBridgePlugin> getPluginList() {
        // ArrayList keeps insertion order, so plugins appear exactly in the order of the add calls
        // below.
        List<WebBridgePlugin> pluginList = new ArrayList<>();
        pluginList.add(new AMSOneshotPlugin());
        pluginList.add(new AdPlugin());
        pluginList.add(new CommonPlugin());
        pluginList.add(new ContainerPlugin());
        pluginList.add(new ElderPlugin());
        pluginList.add(new FamilyPlugin());
        pluginList.add(new GiftPlugin());
        pluginList.add(new GiftShortCutPlugin());
        pluginList.add(new GiftCollectPlugin());
        pluginList.add(new GraphicAdPlugin());
        pluginList.add(new KingPlugin());
        pluginList.add(new KtvRightsCenterPlugin());
        // The ktvRoom package registers two plugins, this one and
        // KtvRoomModuleIActivityEntryPlugin on the next line; only the latter's module also has an
        // event object in QmkegeEventManager.
        pluginList.add(new KtvRoomModulePlugin());
        pluginList.add(new KtvRoomModuleIActivityEntryPlugin());
        pluginList.add(new StageSettingsPlugin());
        pluginList.add(new LiveRoomPlugin());
        pluginList.add(new MessagePlugin());
        pluginList.add(new MusichallModulePlugin());
        pluginList.add(new OriginMusicPlayPlugin());
        pluginList.add(new PageDataPlugin());
        pluginList.add(new PayByOrderPlugin());
        pluginList.add(new PicturePreviewPlugin());
        pluginList.add(new PictureSelectPlugin());
        pluginList.add(new MusicPlayerPlugin());
        pluginList.add(new PrefetchPlugin());
        pluginList.add(new PreloadPlugin());
        pluginList.add(new ReportPlugin());
        pluginList.add(new WarOrderPlugin());
        // The returned list is mutable and belongs to the caller, so adding or removing plugins
        // from it does not affect what later calls return.
        return pluginList;
    }
}
