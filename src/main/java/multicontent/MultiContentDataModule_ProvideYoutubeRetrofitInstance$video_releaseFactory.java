/*
 * Hands the module's video Retrofit client to the dependency graph through one static call.
 * Preconditions.checkNotNullFromProvides throws instead of passing a null from the module on.
 */
package multicontent;

import dagger.internal.Preconditions;

import environment.EnvironmentRepository;

import retrofit2.Retrofit;

/**
 * Supplies the YouTube Retrofit client that MultiContentDataModule builds.
 */
public final class MultiContentDataModule_ProvideYoutubeRetrofitInstance$video_releaseFactory {
    /**
     * Only static access is used; the class is never instantiated.
     */
    private MultiContentDataModule_ProvideYoutubeRetrofitInstance$video_releaseFactory() {
    }

    public static Retrofit provideYoutubeRetrofitInstance$video_release(MultiContentDataModule module,
            EnvironmentRepository environment) {
        return Preconditions.checkNotNullFromProvides(module.provideYoutubeRetrofitInstance(environment));
    }
}
