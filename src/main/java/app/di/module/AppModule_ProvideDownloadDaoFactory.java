/*
 * Supplies DownloadDao. get() asks its provider for the database and passes it to
 * AppModule.provideDownloadDao, which returns the DAO from that database's getResumeDao.
 */
package app.di.module;

import app.data.dao.DownloadDao;
import com.galribex.data.local.EasyPlexDatabase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AppModule_ProvideDownloadDaoFactory implements Factory<DownloadDao> {
    public final AppModule module;
    public final Provider<EasyPlexDatabase> databaseProvider;

    public AppModule_ProvideDownloadDaoFactory(AppModule module, Provider<EasyPlexDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public DownloadDao get() {
        return module.provideDownloadDao(databaseProvider.get());
    }
}
