package app.handlers;

import android.text.Editable;
import android.text.TextWatcher;

import base.BaseActivity;

import com.zennezo.englishwordsinmalayalam.RandomActivity;
import com.zennezo.englishwordsinmalayalam.WordsActivity;

import java.util.Locale;

/**
 * Filters on every text change. Kind 0 serves RandomActivity and any other kind serves
 * WordsActivity.
 */
public final class SearchTextWatcher implements TextWatcher {
    public final int kind;
    public final BaseActivity host;
    public final WordListAdapter model;

    public SearchTextWatcher(BaseActivity host, WordListAdapter model, int kind) {
        this.kind = kind;
        this.host = host;
        this.model = model;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        if (kind != 0) {
            // Lowercased with the default locale, so case folding follows the device's language
            // rules.
            String query = editable.toString().toLowerCase(Locale.getDefault());
            model.filter(query);
            // All four display arrays are copied after filtering so they stay aligned by position.
            // The long-press handlers index wordIds by visible row.
            String[] filteredWords = model.displayWords;
            WordsActivity activity = (WordsActivity) host;
            activity.englishWords = filteredWords;
            activity.translations = model.displayTranslations;
            activity.ids = model.displayCategories;
            activity.wordIds = model.displayNumbers;
            return;
        }
        String query2 = editable.toString().toLowerCase(Locale.getDefault());
        model.filter(query2);
        String[] filteredWords2 = model.displayWords;
        RandomActivity activity2 = (RandomActivity) host;
        activity2.englishWords = filteredWords2;
        activity2.translations = model.displayTranslations;
        activity2.ids = model.displayCategories;
        activity2.wordIds = model.displayNumbers;
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
