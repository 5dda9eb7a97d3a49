/*
 * Registers Zenith with Hilt. Its repository joins the app-wide set of AuthRepository bindings,
 * and its navigator becomes the AuthNavigator of each retained activity.
 */
package zenith

import com.calnovo.auth.domain.AuthNavigator
import com.calnovo.auth.domain.AuthRepository
import com.calnovo.auth.zenith.data.ZenithNavigator
import com.calnovo.auth.zenith.data.ZenithRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

/** Zenith is one of the app's sign-in providers. */
@Module
@InstallIn(SingletonComponent::class)
interface ZenithModule {

    /**
     * IntoSet lets other sign-in providers add their own AuthRepository beside this one.
     */
    @Binds
    @IntoSet
    fun bindZenithRepository(zenithRepository: ZenithRepository): AuthRepository

    @Module
    @InstallIn(ActivityRetainedComponent::class)
    interface NavigatorModule {

        /**
         * A plain Binds allows only one AuthNavigator in that component.
         */
        @Binds
        fun bindNavigator(zenithNavigator: ZenithNavigator): AuthNavigator
    }
}
