/*
 * Renders a list of maps as tappable rows whose text source and extra inputs depend on the type
 * string. "add_mark" shows each "tag" with an input box on the last row, "video" shows tags with
 * multi-select and a free-text box, and "change_express_company" shows "express_company_text" with
 * single selection. Selection lives in isClicks, one Boolean per row in list order. With a
 * listener set, each tap calls it, updates that list and rebinds all rows through
 * notifyDataSetChanged. Text typed into a row's input is copied by TextSwitcher into the shared
 * static UiBeanListUtils.addmarkcontent, which video rows read back when bound.
 */
package com.galvelio.lot.ui.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.hjq.toast.ToastUtils;
import com.galvelio.lot.R;
import com.galvelio.lot.app.util.UiBeanListUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AddMarkAdapter1 extends RecyclerView.Adapter<AddMarkAdapter1.AddMarkViewHolder> {

	private Context mContext;
	private LayoutInflater mInflater;
	private List<Map> list_map;
	private String type = "";
	private AddMarkViewItemClickListener listener;
	private List<Boolean> isClicks;
	/**
	 * Position of the most recently bound selected row; onBindViewHolder overwrites it whenever it
	 * binds a row whose isClicks entry is true.
	 */
	private int position_;

	/**
	 * Static, so it is shared by every instance; in video mode it holds the state the last tapped
	 * row was toggled to.
	 */
	public static boolean isSelected = false;

	public class AddMarkViewHolder extends RecyclerView.ViewHolder {

		private LinearLayout item_add_mark_linear;
		private TextView item_add_mark_icon;
		private TextView item_add_mark_text;
		private EditText item_add_mark_edit;
		private final EditText et_video;
		private final LinearLayout ll_et_input;
		/**
		 * Created on first bind and kept with the holder, so a recycled holder never gets a second
		 * watcher on the same field.
		 */
		private TextSwitcher textSwitcher;

		public AddMarkViewHolder(View itemView) {
			super(itemView);


			item_add_mark_linear = (LinearLayout) itemView.findViewById(R.id.item_add_mark_linear);
			item_add_mark_icon = (TextView) itemView.findViewById(R.id.item_add_mark_icon);
			item_add_mark_text = (TextView) itemView.findViewById(R.id.item_add_mark_text);
			item_add_mark_edit = (EditText) itemView.findViewById(R.id.item_add_mark_edit);
			et_video = itemView.findViewById(R.id.et_video);
			ll_et_input = itemView.findViewById(R.id.ll_et_input);
		}

		public void bind(int position) {
			if (type == "add_mark") {
				item_add_mark_text.setText(list_map.get(position).get("tag").toString());

				if (position == list_map.size() - 1) {
					item_add_mark_edit.setVisibility(View.VISIBLE);
				}

			}
			if (type == "video") {
				item_add_mark_text.setText(list_map.get(position).get("tag").toString());
				if (position == list_map.size() - 1) {
				}
			}
			if (type == "change_express_company") {
				item_add_mark_text.setText(list_map.get(position).get("express_company_text").toString());
			}

		}


	}


	public AddMarkAdapter1(Context context, List<Map> list_map, String type) {
		this.list_map = list_map;
		this.mContext = context;
		this.type = type;
		// isClicks is filled once here with one entry per map, so list_map must keep this length
		// for the adapter's lifetime.
		isClicks = new ArrayList<Boolean>();
		for (int i = 0; i < list_map.size(); i++) {
			Log.e("------", "AddMarkAdapter1: "+list_map.get(i).toString());
			// For change_express_company a row starts selected when its "now" value equals its
			// "express_company" value, e.g. now "A" on a row whose express_company is "A" gives
			// true; every other type starts with all rows unselected.
			if (type.equals("change_express_company")){
				if (list_map.get(i).get("now").toString().equals(list_map.get(i).get("express_company").toString())){
					isClicks.add(true);
				}else {
					isClicks.add(false);
				}
			}else {
				isClicks.add(false);
			}

		}
		mInflater = LayoutInflater.from(context);
	}

	@Override
	public AddMarkViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

		View view = mInflater.inflate(R.layout.item_add_mark, parent, false);
		AddMarkViewHolder viewHolder = new AddMarkViewHolder(view);


		return viewHolder;
	}

	@Override
	public void onBindViewHolder(final AddMarkViewHolder holder, final int position) {
		holder.bind(position);
		// Both branches set the icon because recycled holders keep the previous row's background.
		if (isClicks.get(position) == true) {
			position_ = position;
			holder.item_add_mark_icon.setBackgroundResource(R.drawable.icon_text_biaozhu_2);
		} else {
			holder.item_add_mark_icon.setBackgroundResource(R.drawable.icon_text_biaozhu_1);
		}
		if (type == "add_mark") {
			// Only the last row gets the input box; the else branch hides it again on holders
			// recycled from the last row.
			if (position == list_map.size() - 1) {
				holder.item_add_mark_edit.setVisibility(View.VISIBLE);
			} else {
				holder.item_add_mark_edit.setVisibility(View.GONE);
			}

			if (holder.textSwitcher == null) {
				holder.textSwitcher = new TextSwitcher(holder);
				holder.item_add_mark_edit.addTextChangedListener(holder.textSwitcher);
			}
		}
		if (type == "change_express_company") {
			holder.item_add_mark_edit.setVisibility(View.GONE);
		}
		if (type == "video") {
			holder.item_add_mark_edit.setVisibility(View.GONE);
			// Refilling from the shared text keeps what was typed after notifyDataSetChanged
			// rebinds the row; an empty shared value leaves the field as it is.
			if(!TextUtils.isEmpty(UiBeanListUtils.addmarkcontent)) holder.et_video.setText(UiBeanListUtils.addmarkcontent);
			if (holder.textSwitcher == null) {
				holder.textSwitcher = new TextSwitcher(holder);
				holder.et_video.addTextChangedListener(holder.textSwitcher);
			}

			isEditShow(holder, position);

		}
		// Runs on every bind, replacing the row's click listener so it captures the current
		// position.
		Select_multiple_options(holder, position);
	}

	/**
	 * Shows the input box only when the row's tag is "其它" and its "isClicks" entry is true. A row
	 * without "isClicks" hides it. Exceptions from missing keys are logged and
	 * ignored.
	 */
	private void isEditShow(AddMarkViewHolder holder, int position) {
		try {
			if (list_map.get(position).get("tag").toString() != null){

			}
			String tag = list_map.get(position).get("tag").toString();
			if (list_map.get(position).get("isClicks") != null) {
				// The value must be a Boolean, as Select_multiple_options stores it; any other
				// type throws ClassCastException, which the catch only logs, leaving ll_et_input's
				// visibility as it was.
				boolean isClicks = (boolean) list_map.get(position).get("isClicks");
				//根据这个数组预定性的显示 editview
				//如果tag == "其它" && isClicks == true then 输入框显示, else 隐藏
				if (tag.equals("其它") && isClicks) {
					holder.ll_et_input.setVisibility(View.VISIBLE);
				} else {
					holder.ll_et_input.setVisibility(View.GONE);
				}
			} else {
				holder.ll_et_input.setVisibility(View.GONE);
			}
		} catch (Exception e) {
			LogUtils.e("cxl"+e);
		}


	}

	/**
	 * Without a listener set, taps do nothing and selection never changes.
	 */
	private void Select_multiple_options(AddMarkViewHolder holder, int position) {
		holder.item_add_mark_linear.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (listener != null) {
					if (type.equals("video")) {
						// Video mode toggles just this row, so several rows can be selected; the
						// listener runs before the toggle is stored, so the map it receives still
						// holds the old "isClicks" value. The new state goes both to isClicks and
						// to the map's "isClicks" key, which isEditShow reads on the rebind.
						Boolean aBoolean = !isClicks.get(position);
						listener.onItemClick(v,position,list_map);
						isClicks.set(position, aBoolean);
						list_map.get(position).put("isClicks",aBoolean);
						LogUtils.e("cxl----"+list_map.get(position)+"----选中"+aBoolean);
						isSelected = aBoolean;


						notifyDataSetChanged();
					} else {
						// Other types keep a single selection: every entry is cleared and only the
						// tapped row set, e.g. tapping row 2 after row 0 leaves only row 2 true.
						listener.onItemClick(v,position,list_map);
						for (int i = 0; i < isClicks.size(); i++) {
							isClicks.set(i, false);
						}
						isClicks.set(position, true);
						notifyDataSetChanged();
					}

				}
			}
		});
	}


	@Override
	public int getItemCount() {
		return list_map.size();
	}

	public void setOnItemClickListener(AddMarkViewItemClickListener listener) {
		this.listener = listener;
	}

	public interface AddMarkViewItemClickListener {
		void onItemClick(View v,int position,List<Map> list);
	}


	class TextSwitcher implements TextWatcher {
		private String beforText = "";
		private AddMarkViewHolder myViewHolder;

		public TextSwitcher(AddMarkViewHolder myViewHolder) {
			this.myViewHolder = myViewHolder;
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			beforText = s.toString();
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {

		}

		@Override
		public void afterTextChanged(Editable s) {
			// add_mark saves the edit box text; any other type saves et_video text, shows a toast
			// when it fails isStringLengthLimit and moves the cursor to the end after each change.
			if (s != null) {
				if (type.equals("add_mark")) {
					String content =myViewHolder.item_add_mark_edit.getText().toString();
					UiBeanListUtils.addmarkcontent = content;
				} else {
					String content =myViewHolder.et_video.getText().toString();
					UiBeanListUtils.addmarkcontent = content;
					if (!isStringLengthLimit(UiBeanListUtils.addmarkcontent)){
						ToastUtils.show("最多输入25个字");
					}
					myViewHolder.et_video.setSelection(myViewHolder.et_video.length());
				}
			}
		}


	}

	/**
	 * Accepts up to 24 characters, so a 24-character text passes and a 25-character one triggers
	 * the toast.
	 */
	public boolean isStringLengthLimit(String str) {
		return str.length() <= 24;
	}


}
