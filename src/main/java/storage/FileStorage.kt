package storage

import java.io.File

/**
 * Small named files kept by the app, such as the last good copy of a feed.
 */
interface FileStorage {

    fun write(content: String, fileName: String)

    fun read(fileName: String): File
}
