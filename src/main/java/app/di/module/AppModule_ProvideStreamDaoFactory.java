/*
 * Supplies StreamDao. get() asks its provider for the database and passes it to
 * AppModule.provideStreamDao, which returns that database's stream DAO.
 */
package app.di.module;

import app.core.data.local.dao.StreamDao;
import com.galribex.data.local.EasyPlexDatabase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AppModule_ProvideStreamDaoFactory implements Factory<StreamDao> {
    public final AppModule module;
    public final Provider<EasyPlexDatabase> databaseProvider;

    public AppModule_ProvideStreamDaoFactory(AppModule module, Provider<EasyPlexDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public StreamDao get() {
        return module.provideStreamDao(databaseProvider.get());
    }
}
