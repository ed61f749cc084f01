/*
 * Creates ViewModels by looking up the requested class in a map of providers and asking that
 * provider for an instance. A class with no entry fails at once with IllegalArgumentException
 * rather than returning null.
 */
package app.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

import javax.inject.Provider;

/**
 * Creates the ViewModels from the class-keyed providers AppComponent puts in its map.
 */
public class ViewModelFactory implements ViewModelProvider.Factory {

    public final Map<Class<? extends ViewModel>, Provider<ViewModel>> creators;

    public ViewModelFactory(Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
        this.creators = creators;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // The lookup is by exact class key, so a subclass or supertype of a registered class finds
        // no provider.
        Provider<ViewModel> creator = creators.get(modelClass);
        if (creator == null) {
            throw new IllegalArgumentException("unknown model class " + modelClass);
        }
        // The unchecked cast holds only when the map pairs each class key with a provider of that
        // class. A mismatched pair fails with ClassCastException where the caller uses the result.
        return (T) creator.get();
    }
}
