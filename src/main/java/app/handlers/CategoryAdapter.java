package app.handlers;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.zennezo.englishwordsinmalayalam.CategoryActivity;

import java.util.ArrayList;

/**
 * items drives both getCount and getView.
 */
public final class CategoryAdapter extends ArrayAdapter {
    public final CategoryActivity activity;
    public final ArrayList items;

    public CategoryAdapter(CategoryActivity activity, ArrayList items) {
        super(activity, -1, items);
        this.activity = activity;
        this.items = items;
    }

    @Override // android.widget.Adapter, android.widget.BaseAdapter
    public final int getCount() {
        return items.size();
    }

    @Override // android.widget.Adapter, android.widget.ArrayAdapter, android.widget.BaseAdapter
    public final View getView(int position, View convertView, ViewGroup parent) {
        // Each call inflates a new row, and convertView is not used.
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rootView = inflater.inflate(2131427385, parent, false);

        // Ten fixed colors cycle by position. For example, position 13 takes index 3, "#0F9D58".
        rootView.setBackgroundColor(Color.parseColor(new String[]{"#4285F4", "#DB4437", "#00102b", "#0F9D58", "#1d2d00", "#D81B60", "#4527A0", "#7CB342", "#BF360C", "#37474F"}[position % 10]));

        ((TextView) rootView.findViewById(2131230959)).setText((String) items.get(position));
        return rootView;
    }
}
