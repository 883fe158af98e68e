/*
 * Holds a boxed Long gear index and an Object list that starts out empty rather than null.
 */
package com.lordaren.lib_webbridge.api.tme.media;

import java.util.ArrayList;

public class RoomStreamGearInfo {

    /**
     *  当前分辨率档位
     */
    public Long iDefaultGearItemIndex;

    /**
     * 分辨率档位列表
     */
    public ArrayList<Object> vctStreamGear = new ArrayList<>();


}
