package app.search;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * Passes every change of the search text to the query subject and shows the clear button while
 * there is text.
 */
public final class SearchTextWatcher implements TextWatcher {
    public final SearchFragment fragment;
    public final PublishSubject<String> subject;

    public SearchTextWatcher(SearchFragment fragment, PublishSubject<String> subject) {
        this.fragment = fragment;
        this.subject = subject;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        fragment.binding.btnClear.setVisibility(text.isEmpty() ? View.GONE : View.VISIBLE);
        subject.onNext(text);
    }
}
