/*
 * Writes lyric files where the loader looks for them and runs the load command, capturing either
 * the lyric pack or the error message. setUp registers stub proxies under which text is not
 * decoded, no song info exists and downloads do nothing, so only a file already on disk can load.
 */
package app.lyric

import app.chorus.ChorusInfo
import app.proxy.AppProxy
import app.proxy.ChorusConfig2
import app.proxy.DownloadProxy
import app.proxy.ProxyRegistry
import app.song.DownloadListener
import app.lyric2.LyricPaths
import app.songdata.LyricPack
import com.lordaren.modular.component.ixvito.data.obbligato.LocalMusicInfoCacheData
import java.io.File
import java.lang.ref.WeakReference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import qrc.load.QrcLoadListener
import request.Request2
import request.ResponseListener

/** A song's lyric file is read from the device and parsed by the app's lyric loader. */
@RunWith(RobolectricTestRunner::class)
class QrcLoadCommandTest {

    private val app = RuntimeEnvironment.getApplication()
    private val appDir = File(app.filesDir, "songs")

    @Before
    fun setUp() {
        // What the app hands in at start: here the lyric text is stored plain, and no song is in
        // the database, so files live under the app directory.
        ProxyRegistry.init(app, object : AppProxy {
            // Decoding returns the text as it is, so the file reaches the parser as written.
            override fun decode(content: String) = content
            override fun getServerTime() = 0L
            override fun getAppDir() = appDir.absolutePath
            override fun getUid() = 0L
        }, object : ChorusConfig2 {
            override fun getLocalMusicInfo(songId: String?): LocalMusicInfoCacheData? = null
            override fun saveLocalMusicInfo(data: LocalMusicInfoCacheData?) = 0
            override fun updateLocalMusicInfo(data: LocalMusicInfoCacheData?) {}
            override fun deleteLocalMusicInfo(songMid: String?) {}
            override fun getChorusInfo(ugcId: String?): ChorusInfo? = null
        }, object : DownloadProxy {
            override fun fetchSongUrlKey(wrlistenter: WeakReference<Any>?, vid: String?, songMid: String?, urlKey: ByteArray?) {}
            override fun downloadWithPriority(destFilePath: String?, srcUrl: String?, priority: Boolean, listener: DownloadListener?) {}
            // Requests report false and downloads never call back, so nothing is fetched.
            override fun submitRequest(request: Request2?, listener: ResponseListener?) = false
            override fun downloadFile(destFilePath: String?, srcUrl: String?, listener: DownloadListener?) {}
        }, null, null)
    }

    private fun load(songId: String): Pair<LyricPack?, String?> {
        var pack: LyricPack? = null
        var error: String? = null
        // The results are read straight after execute, so the test relies on the listener being
        // called before execute returns.
        QrcLoadCommand(songId, object : QrcLoadListener {
            override fun onSuccess(lyricPack: LyricPack) { pack = lyricPack }
            override fun onError(errorCode: Int, errorMsg: String) { error = errorMsg }
        }).execute()
        return pack to error
    }

    @Test
    fun loadsAWordTimedLyricFile() {
        // Each line is written as [start,duration] followed by its words, each with its own
        // (start,duration).
        File(LyricPaths.getQrcPath("s001")).writeText(
            "<Lyric_1 LyricType=\"1\" LyricContent=\"[ti:Song]\n" +
                "[1000,1500]Hel(1000,500)lo(1500,1000)\n" +
                "[3000,2000]world(3000,2000)\n\"/>"
        )
        val (pack, error) = load("s001")
        assertNull(error)
        val lyric = pack!!.transLyric
        // [ti:Song] is a header tag, not a sentence, so two lines remain.
        assertEquals(2, lyric.size())
        // The word pieces Hel and lo join to form the line's text.
        assertEquals("Hello", lyric.mSentences[0].mText)
        assertEquals(1000, pack.getStartTime())
        assertEquals(1, pack.getLineIndexByEnd(2600))
        // 3500 lies in the second line's span, from 3000 to 5000.
        assertEquals(1, lyric.findLineNo(3500))
    }

    @Test
    fun missingLyricFails() {
        val (pack, error) = load("absent")
        assertNull(pack)
        // The exact message the listener receives when no file exists and nothing can be
        // downloaded.
        assertEquals("Lyric could not be loaded from this device", error)
    }
}
