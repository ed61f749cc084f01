/*
 * Declares a RecyclerView adapter for category rows that holds no items: getItemCount is zero, so
 * no row is ever bound. It exposes a paging config, a repository, a message LiveData and a page
 * counter as public state for other code to read or set.
 */
package app.details.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RowItemCategoryBinding;

import app.data.repository.MediaRepository2;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {

    public final MutableLiveData<String> messages = new MutableLiveData<>();
    public PagedList.Config pagedListConfig;
    public final MediaRepository2 repository;
    /**
     * Starts at 2; nothing in this class reads or changes it.
     */
    public int currentPage = 2;

    public CategoryAdapter(MediaRepository2 repository) {
        // Pages hold 12 items, the first load asks for one page (12 * 1 = 12), and the next page
        // is fetched once the list is within 12 items of its loaded end. Placeholders are off, so
        // unloaded rows are not counted.
        pagedListConfig = (new PagedList.Config.Builder())
                .setPageSize(12)
                .setInitialLoadSizeHint(12 * 1)
                .setEnablePlaceholders(false)
                .setPrefetchDistance(12)
                .build();
        this.repository = repository;
    }

    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        RowItemCategoryBinding binding = RowItemCategoryBinding.inflate(layoutInflater, parent, false);
        return new CategoryViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryViewHolder holder, int position) {
        // This adapter holds no items to bind.
        throw new NullPointerException();
    }

    /**
     * Reporting zero rows means RecyclerView never calls onBindViewHolder, whose body only throws.
     */
    @Override
    public int getItemCount() {
        return 0;
    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder {

        public final RowItemCategoryBinding binding;

        public CategoryViewHolder(RowItemCategoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
