/*
 * Holds one question's song segment: identifiers, obb and ori file ids, downloaded paths, parsed
 * lyrics and a 1-based row range. beginTime and endTime index the ori lyric's translated
 * sentences. They throw if oriLyric is null or a row falls outside mSentences.
 */
package ocr.detail

import app.songdata.LyricPack
import app.songdata.NoteData
import com.lordaren.rif.proto_privinix_info.Content

class OcrQuestionDetail {

    var segmentId:String? = ""

    var priviNixMid:String? = ""

    var songName:String? = ""

    var singerName:String? = ""

    var obbContent: Content? = null

    var oriContent:Content? = null

    var lyricText:String = ""

    var obbFileId:String? = ""

    var oriFileId:String? = ""



    val lyricLines = ArrayList<String>()

    var beginRow:Int = 0

    var endRow:Int = 0

    var accSeekTs = 0

    // 解析obb文字的内容
    var obbLyric: LyricPack? = null

    // 解析ori文件的内容
    var oriLyric:LyricPack? = null

    var lyricInfo: NoteData? = null
    // obb文件下载的path
    var obbFilePath:String? = null
    // ori文件下载的path
    var oriFilePath:String? = null

    var uploadLyricStr:String = ""

    val endTime: Int
        // 计算endTime的方法
        get() {
            // endRow is inclusive and 1-based. With endRow 3 this reads sentence 2 and returns its
            // start plus duration, truncated to Int.
            return ((oriLyric!!.transLyric.mSentences[endRow - 1].mStartTime) + (oriLyric!!.transLyric.mSentences[endRow - 1].mDuration)).toInt()
        }

    // 计算beginTime的方法
    val beginTime: Int
        get() = oriLyric!!.transLyric.mSentences[beginRow - 1].mStartTime.toInt()

    /**
     * Leaves out contents, lyric text, lyricLines, parsed lyrics and lyricInfo.
     */
    override fun toString(): String {
        return "TmeTownOcrMicQuestionDetailInfo(strSegmentID=$segmentId, strPriviNixMid=$priviNixMid, strSongName=$songName, strSingerName=$singerName, strObbFileid=$obbFileId, strOriFileid=$oriFileId, iBeginRow=$beginRow, iEndRow=$endRow, iAccSeekTs=$accSeekTs, obbFilePath=$obbFilePath, oriFilePath=$oriFilePath,mUploadLyricStr=$uploadLyricStr)"
    }
}
