/*
 * Shows dialog choices built from a list of maps, with one look per numeric type. Type 5 binds
 * door rows straight from the maps, showing door number, a size label and existing count, while
 * other types show one string per row that the constructor prebuilds with getList. Selection is
 * single and kept in isClicks; with a listener set, a tap calls it, marks only that row and
 * rebinds so the chosen row turns orange. Door size labels come from company door types cached in
 * MMKV under "getCompanyUsedDoorType", with a fixed mapping as fallback.
 */
package com.galvelio.lot.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvelio.lot.R;
import com.galvelio.lot.app.bean.UserDoorTypeBean;
import com.galvelio.lot.app.ext.StorageExtKt;
import com.galvelio.lot.app.util.UiBeanListUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AddToDialogAdapter extends RecyclerView.Adapter {

	private List<String> list = new ArrayList<>();
	private List<Map> list_map = new ArrayList<>();
	private LayoutInflater inflater;
	private OnItemFocusChangeListener itemFocusChangeListener;
	private OnItemKeyDownListener itemKeyDownListener;
	private List<Boolean> isClicks;
	private int type;
	private setMyDialUpOnItemClickListener onItemClickListener;
	/**
	 * Company door types parsed from the cached JSON; getType searches them before the fixed
	 * labels.
	 */
	private List<UserDoorTypeBean.ResultBean.UsedDoorTypeBean> usedDoorTypeBeans = new ArrayList<>();
	private String userJson = "";

	public AddToDialogAdapter(Context context, List<Map> list_map, int type) {
		this.list_map = list_map;
		userJson = StorageExtKt.getMmkv().getString("getCompanyUsedDoorType", "");
		usedDoorTypeBeans = UiBeanListUtils.getUserDoorType(userJson);
		this.type = type;
		// Type 5 rows are read from list_map at bind time, so only other types need prebuilt
		// strings.
		if (type != 5) {
			this.list = getList(list_map, type);
		}
		// One flag per map; for other types this matches list's length because getList adds one
		// string per map in each case it handles.
		isClicks = new ArrayList<Boolean>();
		for (int i = 0; i < list_map.size(); i++) {
			isClicks.add(false);
		}

		inflater = LayoutInflater.from(context);
	}

	public void setOnItemFocusChangeListener(OnItemFocusChangeListener itemFocusChangeListener) {
		this.itemFocusChangeListener = itemFocusChangeListener;
	}


	public void setOnItemKeyDownListener(OnItemKeyDownListener itemKeyDownListener) {
		this.itemKeyDownListener = itemKeyDownListener;
	}


	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = inflater.inflate(R.layout.item_dialog_add_to, parent, false);
		MyViewHolder holder = new MyViewHolder(view);

		return holder;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
		MyViewHolder holder = (MyViewHolder) viewHolder;
		if (type == 5) {
			// Example: door_number 12, door_type "big" and count_all 3 show "12号门", the label
			// getType finds for "big", and "已有3件".
			holder.item_add_to_text.setText((list_map.get(position).get("door_number")).toString() + "号门");
			holder.item_add_to_type.setText(getType(list_map.get(position).get("door_type").toString()));
			holder.item_add_to_existing.setText("已有" + list_map.get(position).get("count_all").toString() + "件");
		} else {
			holder.item_add_to_text.setText(list.get(position).toString());
			// Non-door rows hide the two extra views; type is fixed per adapter, so no bind needs
			// to show them again.
			holder.item_add_to_type.setVisibility(View.GONE);
			holder.item_add_to_existing.setVisibility(View.GONE);
		}
		// Both branches set background and text colors because recycled holders keep the previous
		// row's styling.
		if (isClicks.get(position) == true) {
			holder.item_add_to_liner.setBackgroundResource(R.drawable.store_ff6900_4dp);
			holder.item_add_to_text.setTextColor(Color.parseColor("#FF6900"));
			if (type == 5) {
				holder.item_add_to_type.setTextColor(Color.parseColor("#FF6900"));
				holder.item_add_to_existing.setTextColor(Color.parseColor("#FF6900"));
			}
		} else {
			holder.item_add_to_text.setTextColor(Color.parseColor("#282828"));
			if (type == 5) {
				holder.item_add_to_type.setTextColor(Color.parseColor("#282828"));
				holder.item_add_to_existing.setTextColor(Color.parseColor("#282828"));
			}
			holder.item_add_to_liner.setBackgroundResource(R.drawable.solid_screen_f5f5f5);

		}

		holder.item_add_to_liner.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Without a listener set, taps are ignored and the highlight stays put; the
				// listener runs before the selection moves.
				if (onItemClickListener != null) {
					onItemClickListener.onClick(position, v);
					for (int i = 0; i < isClicks.size(); i++) {
						isClicks.set(i, false);
					}
					isClicks.set(position, true);
					notifyDataSetChanged();
				}

			}
		});
	}

	@Override
	public int getItemCount() {
		// For types getList has no case for, list stays empty and no rows appear.
		if (type == 5) {
			return list_map.size();
		} else {
			return list.size();
		}
	}

	class MyViewHolder extends RecyclerView.ViewHolder {
		private LinearLayout item_add_to_liner;
		private TextView item_add_to_text;
		private TextView item_add_to_type;
		private TextView item_add_to_existing;

		public MyViewHolder(View itemView) {
			super(itemView);
			item_add_to_liner = (LinearLayout) itemView.findViewById(R.id.item_add_to_liner);
			item_add_to_text = (TextView) itemView.findViewById(R.id.item_add_to_text);
			item_add_to_type = (TextView) itemView.findViewById(R.id.item_add_to_type);
			item_add_to_existing = (TextView) itemView.findViewById(R.id.item_add_to_existing);
		}

	}


	public interface OnItemFocusChangeListener {
		void onFocusChange(View itemView, int position, boolean hasFocus);
	}


	public interface OnItemKeyDownListener {
		boolean onKeyDown(View v, int keyCode, int position);

	}

	public void setMyDialUpOnItemClickListener(setMyDialUpOnItemClickListener onItemClickListener) {
		this.onItemClickListener = onItemClickListener;
	}

	public interface setMyDialUpOnItemClickListener {
		void onClick(int p, View v);
	}


	/**
	 * Converts each map to a display string, one per map in order; a type with no case returns an
	 * empty list.
	 */
	private List<String> getList(List<Map> list, int type) {
		List<String> list_text = new ArrayList<>();
		switch (type) {
			case 1:
				for (int i = 0; i < list.size(); i++) {
					list_text.add(list.get(i).get("").toString());
				}
				break;
			case 4:
				for (int i = 0; i < list.size(); i++) {
					// Row 0 tagged "Gate" becomes "1,Gate": the 1-based index, a comma, then the
					// tag.
					list_text.add((i + 1) + "," + list.get(i).get("tag").toString());
				}
				break;
			case 5:
				for (int i = 0; i < list.size(); i++) {
					list_text.add(list.get(i).get("door_number").toString() + "：号门");
				}
				break;
			case 6:
				for (int i = 0; i < list.size(); i++) {
					String free_num = "空闲：" + list.get(i).get("free_num").toString();
					String str = list.get(i).get("cabinet_group_name").toString() + "号柜　";
					list_text.add(str + free_num);
				}
				break;
		}
		return list_text;
	}

	/**
	 * Every configured entry is scanned with no early exit, so when several share a key the last
	 * one's label wins; an empty result falls through to getTypeTwo.
	 */
	private String getType(String type) {
		String res = "";
		if (usedDoorTypeBeans != null && usedDoorTypeBeans.size() > 0) {
			for (int i = 0; i < usedDoorTypeBeans.size(); i++) {
				if (type.equals(usedDoorTypeBeans.get(i).getDoor_type_key())) {
					res = usedDoorTypeBeans.get(i).getDoor_type();
				}
			}
			if (TextUtils.isEmpty(res)) {
				res = getTypeTwo(type);
			}
		} else {
			res = getTypeTwo(type);
		}

		return res;
	}

	/**
	 * Fixed labels for five size keys; any other key yields an empty string, e.g. "big" gives "大"
	 * and "huge" gives "".
	 */
	private String getTypeTwo(String type) {
		String res = "";
		switch (type) {
			case "small":
				res = "小";
				break;
			case "big":
				res = "大";
				break;
			case "middle":
				res = "中";
				break;
			case "superbig":
				res = "超大";
				break;
			case "supersmall":
				res = "超小";
				break;
		}
		return res;
	}
}
