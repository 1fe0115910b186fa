package com.soldaria.textrepeater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;

import java.util.ArrayList;

/**
 * Grid of radio buttons, one per label, of which at most one is chosen across the whole grid.
 * Nothing is chosen at first.
 */
public class RadioGridAdapter extends BaseAdapter {
    private final Context context;
    private final ArrayList<String> labels;
    // -1 while nothing is chosen
    private int selectedPosition = -1;

    public RadioGridAdapter(Context context, ArrayList<String> labels) {
        this.context = context;
        this.labels = labels;
    }

    // the chosen label, or "" while none is chosen
    public String getSelectedItem() {
        if (selectedPosition == -1) {
            return "";
        }
        return labels.get(selectedPosition);
    }

    @Override
    public int getCount() {
        return labels.size();
    }

    @Override
    public Object getItem(int position) {
        return labels.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        RadioButton radioButton = (RadioButton) convertView;
        if (radioButton == null) {
            radioButton = (RadioButton) LayoutInflater.from(context).inflate(R.layout.item_radio_grid, parent, false);
        }
        radioButton.setText(labels.get(position));
        radioButton.setChecked(position == selectedPosition);
        radioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // choosing one clears the others when the grid is drawn again
                selectedPosition = position;
                notifyDataSetChanged();
            }
        });
        return radioButton;
    }
}
