/*
 * Static Dagger factory that returns AppDatabase.Companion.provideDatabase for a context and
 * throws at once on null.
 */
package dbmodule;

import android.content.Context;

import com.calnovo.data.db.AppDatabase;

import dagger.internal.Preconditions;

/**
 * Supplies the app's database.
 */
public final class AppDatabase_Builder_Companion_ProvideDatabaseFactory {
    private AppDatabase_Builder_Companion_ProvideDatabaseFactory() {
    }

    public static AppDatabase provideDatabase(Context context) {
        return Preconditions.checkNotNullFromProvides(AppDatabase.Companion.provideDatabase(context));
    }
}
