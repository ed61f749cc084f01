/*
 * Supplies MediaDao. get() asks its provider for the database and passes it to
 * AppModule.provideMediaDao, which returns the DAO from that database's getMovieDao.
 */
package app.di.module;

import app.data.dao.MediaDao;
import com.galribex.data.local.EasyPlexDatabase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AppModule_ProvideMediaDaoFactory implements Factory<MediaDao> {
    public final AppModule module;
    public final Provider<EasyPlexDatabase> databaseProvider;

    public AppModule_ProvideMediaDaoFactory(AppModule module, Provider<EasyPlexDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public MediaDao get() {
        return module.provideMediaDao(databaseProvider.get());
    }
}
