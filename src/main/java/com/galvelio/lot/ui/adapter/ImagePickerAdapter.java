/*
 * Shows picked images in a list followed by an add tile, and reports taps through one listener.
 * setImages copies the given images and appends an empty ImageItem as a placeholder when there is
 * room, recording that in isAdded so getImages can strip it again. getItemCount is always the real
 * image count plus one, and the last position always draws the add icon. Delete taps are passed on
 * only for image rows, and image taps only for the add tile.
 */
package com.galvelio.lot.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.galvelio.lot.R;

import java.util.ArrayList;
import java.util.List;

public class ImagePickerAdapter extends RecyclerView.Adapter<ImagePickerAdapter.SelectedPicViewHolder> {
    private List<ImageItem> mData;           //图片数据源的集合
    private LayoutInflater mInflater;       //布局装载器对象
    private Context mContext;              //上下文
    private OnRecyclerViewItemClickListener listener;  //条目点击和删除图片的监听
    private boolean isAdded;               //是否额外添加了最后一个图片
    private int maxImgCount;               //允许选择图片最大数

    // 设置图片点击监听
    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.listener = listener;
    }

    //设置数据集合
    public void setImages(List<ImageItem> data) {
        // Copied so the placeholder never lands in the caller's list.
        this.mData = new ArrayList<>(data);
        isAdded = false;
        // isAdded was just cleared, so getItemCount here is the image count plus one: with a
        // maximum of 9, three images give 4 < 9 and get a placeholder, while eight give 9 and do
        // not.
        if (getItemCount() < maxImgCount) {
            mData.add(new ImageItem());   //添加一个默认的没有地址的ImageItem
            isAdded = true;             //标记为被添加
        } else {
            isAdded = false;
        }
        notifyDataSetChanged();
    }

    //获得图片数据集合
    public List<ImageItem> getImages() {
        if (isAdded) {
            return new ArrayList<>(mData.subList(0, mData.size() - 1));  //截取时原data已经被添加过了，所以要减回来
        } else {
            // Without a placeholder the backing list itself is returned, not a copy.
            return mData;
        }
    }

    public ImagePickerAdapter(Context context, List<ImageItem> data, int maxImgCount) {
        this.mContext = context;
        this.maxImgCount = maxImgCount;
        mInflater = LayoutInflater.from(context);
        // maxImgCount is set before this call because setImages compares against it.
        setImages(data);
    }

    @Override
    public SelectedPicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SelectedPicViewHolder(mInflater.inflate(R.layout.list_item_image, parent, false));
    }

    //绑定数据、添加加号图片，给图片设置点击事件，给删除图标设置点击事件
    @Override
    public void onBindViewHolder(final SelectedPicViewHolder holder, final int position) {
        holder.bind(position);
        //删除图标点击事件
        holder.iv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener must be set before any tap, since it is called without a null
                // check.
                if (position < getItemCount() - 1) {
                    listener.onItemClick(holder.iv_del, position);

                }
            }
        });
        //图片的点击事件
        holder.iv_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the last row, the add tile, passes image taps on.
                if (position == getItemCount() - 1) {
                    listener.onItemClick(holder.iv_img, position);
                }
            }
        });
    }

    public void delItem(ImageItem imageItem) {
        // Removal matches using the item's equals; a placeholder, if present, stays at the end.
        this.mData.remove(imageItem);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // With isAdded true this equals mData.size(), so the last index is the placeholder.
        return getImages().size() + 1; //+1,为了多一个添加图片的按钮
    }


    //自定义ViewHolder
    public class SelectedPicViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_img, iv_del;

        public SelectedPicViewHolder(View itemView) {
            super(itemView);
            iv_img = (ImageView) itemView.findViewById(R.id.iv_img);
            iv_del = (ImageView) itemView.findViewById(R.id.iv_del);
        }

        public void bind(int position) {
            Log.i("TAG", "bindposition: " + position);
            Log.i("TAG", "bindposition: " + (getItemCount() - 1));
            Log.i("TAG", "bindposition: " + isAdded);
            // The last row draws the add icon and hides delete, even when no placeholder was
            // appended.
            if (position == getItemCount() - 1) {
                iv_img.setImageResource(R.drawable.selector_image_add);
                iv_del.setVisibility(View.GONE);
            } else {
                ImageItem item = mData.get(position);
                // mContext is cast to Activity, so the adapter must be built with an Activity
                // context, and ImagePicker's image loader must be set up beforehand.
                ImagePicker.getInstance().getImageLoader().displayImage((Activity) mContext, item.path, iv_img, 0, 0);
                iv_del.setVisibility(View.VISIBLE);
                iv_del.setImageResource(R.mipmap.icon_picture_delete);
            }
        }
    }

    //声明自定义的接口
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View v, int position);
    }
}
