package appinformation

import android.content.Context

class AppInformationRepositoryImpl(private val context: Context) : AppInformationRepository {

    override fun getVersionName(): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()
}
