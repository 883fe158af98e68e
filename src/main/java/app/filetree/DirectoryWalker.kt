/*
 * Lists the direct children of a directory node as new nodes whose parent is that node. walk runs
 * Files.walkFileTree with depth 1, so the start directory arrives through preVisitDirectory and
 * each child, directories included, through visitFile. walk keeps its state in fields, so one
 * instance serves one walk at a time.
 */
package app.filetree

import java.nio.file.FileVisitResult
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.SimpleFileVisitor
import java.nio.file.attribute.BasicFileAttributes

class DirectoryWalker(val followLinks: Boolean): SimpleFileVisitor<Path>() {

    private var currentNode: DirectoryNode? = null

    private var results = ArrayDeque<DirectoryNode>()

    override fun preVisitDirectory(dir: Path, attrs: BasicFileAttributes): FileVisitResult {
        val node = DirectoryNode(dir, attrs.fileKey(), currentNode)
        results.add(node)
        return super.preVisitDirectory(dir, attrs)
    }

    override fun visitFile(file: Path, attrs: BasicFileAttributes): FileVisitResult {
        // At maximum depth directories come through here too, so only they keep a file key; other
        // entries get null.
        val node = DirectoryNode(file, if (attrs.isDirectory) attrs.fileKey() else null, currentNode)
        results.add(node)
        return super.visitFile(file, attrs)
    }

    fun walk(directoryNode: DirectoryNode): List<DirectoryNode> {
        currentNode = directoryNode
        results = ArrayDeque()
        Files.walkFileTree(
            directoryNode.path, FileTreeOptions.visitOptions(followLinks),
            1, this
        )

        // The start directory is always collected first, because preVisitDirectory runs for it
        // before any child is visited.
        results.removeFirst() //删除DirectoryNode(path)

        val found = results
        results = ArrayDeque()
        return found
    }
}
