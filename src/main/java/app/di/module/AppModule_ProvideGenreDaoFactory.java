/*
 * Supplies GenreDao. get() asks its provider for the database and passes it to
 * AppModule.provideGenreDao, which returns that database's genre DAO.
 */
package app.di.module;

import app.core.data.local.dao.GenreDao;
import com.galribex.data.local.EasyPlexDatabase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AppModule_ProvideGenreDaoFactory implements Factory<GenreDao> {
    public final AppModule module;
    public final Provider<EasyPlexDatabase> databaseProvider;

    public AppModule_ProvideGenreDaoFactory(AppModule module, Provider<EasyPlexDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public GenreDao get() {
        return module.provideGenreDao(databaseProvider.get());
    }
}
