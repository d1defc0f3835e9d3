/*
 * Displays a list of strings as a numbered RecyclerView list, one item_about_error row per entry.
 * Each holder's bind reads the adapter's list by position, so it reads the list passed to the
 * constructor rather than a copy of it.
 */
package com.galvelio.lot.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvelio.lot.R;

import java.util.List;

public class AboutErrorAdapter extends RecyclerView.Adapter<AboutErrorAdapter.AddMarkViewHolder>{
	private Context mContext;
	private LayoutInflater mInflater;
	private List<String> list_map;

	public class AddMarkViewHolder extends RecyclerView.ViewHolder {

		private TextView item_error_tv;

		public AddMarkViewHolder(View itemView) {
			super(itemView);

			item_error_tv = (TextView) itemView.findViewById(R.id.item_error_tv);
		}
		public void bind(int position) {
			// Numbers are 1-based and joined with a dot, so position 0 holding "timeout" shows
			// "1.timeout".
			String s = String.format("%s.%s",position+1,list_map.get(position).toString());
			item_error_tv.setText(s);

		}

	}

	public AboutErrorAdapter(Context context, List<String> list_map){
		this.list_map = list_map;
		this.mContext = context;
		mInflater = LayoutInflater.from(context);
	}

	@Override
	public AddMarkViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = mInflater.inflate(R.layout.item_about_error, parent, false);
		AddMarkViewHolder viewHolder = new AddMarkViewHolder(view);
		return viewHolder;
	}

	@Override
	public void onBindViewHolder(final AddMarkViewHolder myViewHolder, final int position) {
		myViewHolder.bind(position);
	}

	@Override
	public int getItemCount() {
		// The row count follows the list's current size, so callers must notify the adapter after
		// changing the list.
		return list_map.size();
	}

}
