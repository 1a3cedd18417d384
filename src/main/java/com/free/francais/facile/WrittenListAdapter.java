/*
 * Turns a list of WrittenRowTemplate rows into list-view rows, each inflated from
 * written_row_layout and showing only the row's Title in its WrittenTitle text view.
 */
package com.free.francais.facile;

import DataBase.WrittenRowTemplate;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

public class WrittenListAdapter extends ArrayAdapter<WrittenRowTemplate> {

	private final Context context;
	private final List<WrittenRowTemplate> resource;

	public WrittenListAdapter(Context context, List<WrittenRowTemplate> resource) {
		super(context, R.layout.written_row_layout, resource);
		this.context = context;
		this.resource = resource;
	}

	@Override
	@SuppressLint("ViewHolder")
	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View rowView = inflater.inflate(R.layout.written_row_layout, parent, false);
        TextView textView = (TextView) rowView.findViewById(R.id.WrittenTitle);
		textView.setText(resource.get(position).Title);
		return rowView;
	}
}
