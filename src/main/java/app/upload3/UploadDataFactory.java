/*
 * Assembles an upload payload for a batch of event records: a signed request header, device
 * identifiers, system information and upload configuration, each looked up by the tag and type
 * pair, plus the records themselves. Each builder starts from an object that FileUtil creates and
 * fills it with values from DeviceInfoManager and FilePathUtil. generateUploadData is the entry
 * point that calls the builders in turn, while buildExtraParams separately returns a parameter
 * map.
 */
package app.upload3;

import model.DeviceIdInfo;
import model.SingerConfigPathUtil;
import model.SystemInfo;

import android.util.Pair;

import com.huawei.hianalytics.ab.bc.ab.bc_2;
import com.huawei.hianalytics.ab.bc.bc.ab_2;

import config.FilePathUtil;
import config.SignHelper;

import device.DeviceInfoManager;

import deviceid.DeviceIdEntry;

import java.util.List;
import java.util.Map;

import data.AppContext;
import data.EventRecord;

import common.ComponentConfigHolder;
import common.FileUtil;

import log.SdkLog;

public class UploadDataFactory extends FileUtil {

    public static AppContext generateUploadData(List<EventRecord> list, String tag, String type, String headerExtra, String systemExtra) {
        SdkLog.d("hmsSdk", "generate UploadData");
        AppContext uploadData = FileUtil.createUploadData();
        // If FileUtil cannot create the container, nothing is built and the caller gets null, so
        // callers must check for it.
        if (uploadData == null) {
            return null;
        }
        uploadData.setHeader(buildRequestHeader(ComponentConfigHolder.getInstance().getHeaderParam(), tag, type, headerExtra));
        uploadData.setDeviceIds(buildDeviceIds(tag, type));
        // buildSystemInfo takes type before tag, the reverse of the other builders, and this call
        // passes its arguments in that order.
        uploadData.setSystemInfo(buildSystemInfo(type, tag, systemExtra));
        uploadData.setUploadConfig(FilePathUtil.getUploadConfig(tag, type));
        uploadData.setEvents(list);
        return uploadData;
    }

    public static SingerConfigPathUtil buildRequestHeader(String headerParam, String tag, String type, String headerExtra) {
        SingerConfigPathUtil singerConfigPathUtil = FileUtil.createHeader(headerParam, tag, type, headerExtra);
        String appId = DeviceInfoManager.getInstance().getAppId(FilePathUtil.getAppIdKey(tag, type));
        // The time is read once, so the timestamp sent in the header is exactly the value that
        // went into the signed string.
        long currentTimeMillis = System.currentTimeMillis();
        // The signature is a hash over prefix, app id and timestamp
        String signSource = SignHelper.getSignPrefix() + appId + currentTimeMillis;
        String sign = bc_2.a().c(signSource);
        singerConfigPathUtil.setTimestamp(String.valueOf(currentTimeMillis));
        singerConfigPathUtil.setSign(sign);
        return singerConfigPathUtil;
    }

    public static SystemInfo buildSystemInfo(String type, String tag, String systemExtra) {
        SystemInfo systemInfo = FileUtil.createSystemInfo(type, tag, systemExtra);
        Pair pair = DeviceInfoManager.getInstance().getInfoPair(tag, type);
        // The pair's elements are cast to String, so an element of another type would throw
        // ClassCastException here.
        systemInfo.setPrimaryInfo((String) pair.first);
        systemInfo.setSecondaryInfo((String) pair.second);
        systemInfo.setLibraryInfo(ab_2.g());
        systemInfo.setDeviceInfo(DeviceInfoManager.getInstance().getDeviceInfo(tag, type));
        return systemInfo;
    }

    public static DeviceIdInfo buildDeviceIds(String tag, String type) {
        DeviceIdInfo deviceIds = FileUtil.createDeviceIds(tag, type);
        DeviceIdEntry idEntry = DeviceInfoManager.getInstance().getDeviceIdEntry(tag, type);
        deviceIds.setAppId(DeviceInfoManager.getInstance().getAppId(FilePathUtil.getAppIdKey(tag, type)));
        deviceIds.setCustomId(FilePathUtil.getCustomId(tag, type));
        deviceIds.setExtraId(DeviceInfoManager.getInstance().getExtraId(tag, type));
        // Only the field that matches the entry's id type is set, so at most one of sn, imei and
        // udid is filled. Any other id type leaves all three unset.
        switch (idEntry.getIdType()) {
            case SN:
                deviceIds.setSn(idEntry.getIdValue());
                break;
            case IMEI:
                deviceIds.setImei(idEntry.getIdValue());
                break;
            case UDID:
                deviceIds.setUdid(idEntry.getIdValue());
                break;
        }
        return deviceIds;
    }

    public static Map<String, String> buildExtraParams(String tag, String type, String extraType) {
        // The base parameters are looked up with extraType, but the custom ones are looked up with
        // type.
        Map<String, String> params = FileUtil.createExtraParams(tag, extraType);
        Map<String, String> customParams = FilePathUtil.getCustomParams(tag, type);
        if (customParams == null) {
            return params;
        }
        // Custom values overwrite base entries that have the same key. With no custom map, the
        // base map is returned unchanged.
        params.putAll(customParams);
        return params;
    }
}
