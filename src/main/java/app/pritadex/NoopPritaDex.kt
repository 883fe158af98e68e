/*
 * PritaDex implementation whose onData ignores both arguments and does nothing.
 */
package app.pritadex

import android.os.Bundle

class NoopPritaDex : PritaDex {
    override fun onData(data: Bundle?, bizBuffer: ByteArray?) = Unit
}
