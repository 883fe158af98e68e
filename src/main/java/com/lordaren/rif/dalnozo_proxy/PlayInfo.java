/*
 * Carries four optional parts, two EffectThemeItem values, a list of Long ids and a DevRequire,
 * and moves them to and from a tagged JCE stream. Each part is bound to the same tag, 0 to 3, in
 * both readFrom and writeTo.
 */
package com.lordaren.rif.dalnozo_proxy;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class PlayInfo extends JceStruct
{
    /**
     * Shared by all instances; readFrom passes it only as a sample of the struct type to build,
     * then casts the result.
     */
    public static EffectThemeItem cache_stItem;
    public static ArrayList<Long> cache_vctTopicId;
    public static EffectThemeItem cache_stSongItem;
    public static DevRequire cache_stDevRequire;

    public EffectThemeItem stItem = null;
    public ArrayList<Long> vctTopicId = null;
    public EffectThemeItem stSongItem = null;
    public DevRequire stDevRequire = null;

    public PlayInfo()
    {
    }

    @Override
    public void readFrom(JceInputStream bs)
    {
        this.stItem = (EffectThemeItem)bs.read(PlayInfo.cache_stItem, 0, false);
        this.vctTopicId = (ArrayList<Long>)bs.read(PlayInfo.cache_vctTopicId, 1, false);
        this.stSongItem = (EffectThemeItem)bs.read(PlayInfo.cache_stSongItem, 2, false);
        this.stDevRequire = (DevRequire)bs.read(PlayInfo.cache_stDevRequire, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream os)
    {
        // Null parts are left out entirely, so their tag is absent from the output rather than
        // written as empty.
        if (this.stItem != null)
        {
            os.write(this.stItem, 0);
        }
        if (this.vctTopicId != null)
        {
            os.write(this.vctTopicId, 1);
        }
        if (this.stSongItem != null)
        {
            os.write(this.stSongItem, 2);
        }
        if (this.stDevRequire != null)
        {
            os.write(this.stDevRequire, 3);
        }
    }

    public PlayInfo(EffectThemeItem stItem, ArrayList<Long> vctTopicId, EffectThemeItem stSongItem, DevRequire stDevRequire)
    {
        this.stItem = stItem;
        this.vctTopicId = vctTopicId;
        this.stSongItem = stSongItem;
        this.stDevRequire = stDevRequire;
    }

    static
    {
        cache_stItem = new EffectThemeItem();
        cache_vctTopicId = new ArrayList<Long>();
        // Generic types are erased at run time, so this single Long element is what tells the
        // reader the list's element type.
        cache_vctTopicId.add(Long.valueOf(0L));
        cache_stSongItem = new EffectThemeItem();
        cache_stDevRequire = new DevRequire();
    }
}
