/*
 * Reads the app's version name from the package manager and gives an empty string when the package
 * has none.
 */
package appinformation

import android.content.Context
import javax.inject.Inject

class AppInformationRepositoryImpl @Inject constructor(private val context: Context) : AppInformationRepository {

    override fun getVersionName(): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()
}
