package authentication

import com.calnovo.auth.domain.AuthRepository
import dagger.BindsOptionalOf
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.Multibinds

/** The sign-in providers that AuthManager gets: each provider's module adds its repository to the set. */
@Module
@InstallIn(SingletonComponent::class)
interface AuthModule {

    @Multibinds
    fun authRepositories(): Set<AuthRepository>

    @BindsOptionalOf
    fun defaultAuthRepository(): AuthRepository
}
