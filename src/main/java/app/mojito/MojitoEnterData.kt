/*
 * Holds an origin rectangle as left, top, width and height, each defaulting to zero.
 */
package app.mojito

data class MojitoEnterData(
        var originLeft : Int = 0,
        var originTop : Int = 0,
        var originWidth : Int = 0,
        var originHeight : Int = 0
)
