package files

import android.content.Context
import storage.FileStorage
import java.io.File

/**
 * Keeps the files in the app's private files directory.
 */
class FileUtils(private val context: Context) : FileStorage {

    override fun write(content: String, fileName: String) {
        File(context.filesDir, fileName).writeText(content)
    }

    override fun read(fileName: String): File = File(context.filesDir, fileName)
}
