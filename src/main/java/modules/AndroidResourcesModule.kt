package modules

import android.content.Context
import android.net.ConnectivityManager
import app.flags.ResourceStringProvider
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import resources.ResourcesRepository

@Module
class AndroidResourcesModule {

    @Singleton
    @Provides
    fun provideResourcesRepository(context: Context): ResourcesRepository = ResourceStringProvider(context.resources)

    @Provides
    fun provideConnectivityManager(context: Context): ConnectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
}
