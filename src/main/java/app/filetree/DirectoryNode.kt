/*
 * Holds one tree entry: its path, file key, parent node and pending child iterator.
 */
package app.filetree

import java.nio.file.Path

class DirectoryNode(val path: Path, val fileKey: Any?, val parent: DirectoryNode?) {

    //记录当前节点的子节点迭代器
    var childIterator: Iterator<DirectoryNode>? = null
}
