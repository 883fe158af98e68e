/*
 * Maps the followLinks flag to the option sets that java.nio calls expect: link options for
 * attribute reads and visit options for Files.walkFileTree. Following links means no LinkOption
 * but FOLLOW_LINKS for visits.
 */
package app.filetree

import java.nio.file.FileVisitOption
import java.nio.file.LinkOption

object FileTreeOptions {
    private val noFollowLinkOptions = arrayOf(LinkOption.NOFOLLOW_LINKS)
    /**
     * The same array instances are returned on every call, so a caller writing into one changes it
     * for later callers.
     */
    private val followLinkOptions = arrayOf<LinkOption>()

    private val noVisitOptions = setOf<FileVisitOption>()
    private val followVisitOptions = setOf(FileVisitOption.FOLLOW_LINKS)

    fun linkOptions(followLinks: Boolean): Array<LinkOption>{
        return if (followLinks) {
            followLinkOptions
        } else {
            noFollowLinkOptions
        }
    }

    fun visitOptions(followLinks: Boolean): Set<FileVisitOption> {
        return if (followLinks) {
            followVisitOptions
        } else {
            noVisitOptions
        }
    }
}
