/*
 * Holds a stream layout read by Gson: a list of regions, each a uid with a position and size, plus
 * a timestamp ts. equals compares layouts by the uid, position and size of each region, and
 * toString prints the canvas, every region and ts.
 */
package com.lordaren.karaoke.lib_stream_api

import com.google.gson.annotations.SerializedName

class TXLayoutData {
    @SerializedName("regions")
    var regions : ArrayList<Region>? = null
    @SerializedName("ts")
    var ts: Long = 0

    val canvas: Canvas2?
        get() = null

    class Canvas2

    class Region//画布的每个小画面
    {
        //小画面标识名
        @SerializedName("uid")
        var uid: String? = null
        @SerializedName("x")
        //小画面在画布中的坐标
        var left: Int = 0
        @SerializedName("y")
        var top: Int = 0
        //小画面在画布中的宽高
        @SerializedName("w")
        var width: Int = 0
        @SerializedName("h")
        var height: Int = 0
    }

    override fun equals(other: Any?): Boolean {
        if (other is TXLayoutData) {
            // The canvas is never parsed (always null), so the regions decide: the same uids,
            // places and sizes make the same layout.
            return canvas == other.canvas && regionKeys() == other.regionKeys()
        }
        return false
    }

    /**
     * Turns each region into a list of its five fields, so list equality compares the regions
     * pairwise and in order. Null regions gives null, which equals only another null, so a layout
     * with no list never equals one with an empty list.
     */
    private fun regionKeys() = regions?.map { listOf(it.uid, it.left, it.top, it.width, it.height) }

    override fun toString(): String {
        return "canvas:${canvas}*${canvas}, regions:${regions?.joinToString { region -> "uid ${region.uid} (${region.left}-${region.top}, ${region.width}*${region.height}) " } }"+
                ", ts:$ts"
    }
}
