/*
 * Keeps the picked image paths for a RecyclerView grid and, while fewer than the maximum are
 * picked, adds one empty-string placeholder row at the end that shows the layout's default
 * drawable with the delete icon hidden. setImages rebuilds the list and the isAdded flag, and
 * getImages hands back the real paths without the placeholder. Each view holder binds one row,
 * remembers which index to report, and passes row clicks and delete-icon clicks to the single
 * registered listener, giving -1 as the index of the placeholder row.
 */
package com.cyreto.nanbeilianmeng.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class ImagePickerAdapter extends RecyclerView.Adapter<ImagePickerAdapter.SelectedPicViewHolder> {
    private Context mContext;
    private LayoutInflater mInflater;
    private OnRecyclerViewItemClickListener listener;
    private ArrayList<String> mData;
    /**
     * True when the last entry of mData is the placeholder rather than a picked path; both bind
     * and getImages rely on it.
     */
    private boolean isAdded;
    private int maxImgCount;

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.listener = listener;
    }

    //添加数据
    public void setImages(List<String> data) {
        // Copies the input first, so getItemCount below counts only real paths; with a maximum of
        // 9 and 3 paths the list becomes 4 entries with the placeholder last, while 9 paths get no
        // placeholder.
        mData = new ArrayList<>(data);
        if (getItemCount() < maxImgCount) {//当前的item小于最大值
            mData.add(new String());
            isAdded = true;//加入一项，将此标志true
        } else {
            isAdded = false;//不加，就将标志修改为false
        }
        notifyDataSetChanged();
    }

    public List<String> getImages() {
        // Drops the trailing placeholder into a new list; without a placeholder the internal list
        // itself is returned, so a caller's changes to it reach the adapter.
        if (isAdded)//如果判断有加过一项，就减掉
            return new ArrayList<>(mData.subList(0, mData.size() - 1));
        else
            return mData;
    }

    public ImagePickerAdapter(Context context, List<String> data, int maxImgCount) {
        mContext = context;
        // Must be set before setImages runs, because setImages compares the count against it.
        this.maxImgCount = maxImgCount;
        mInflater = LayoutInflater.from(context);
        setImages(data);//处理数据
    }

    @Override
    public SelectedPicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SelectedPicViewHolder(mInflater.inflate(R.layout.item_img, parent, false));
    }

    @Override
    public void onBindViewHolder(SelectedPicViewHolder holder, final int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    //继承RecyclerView.ViewHolder并设置点击事件
    public class SelectedPicViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private int clickPosition;
        private ImageView ivImg;
        private ImageView ivDelete;
        private Drawable defaultImg;

        public SelectedPicViewHolder(View itemView) {
            super(itemView);
            ivImg = itemView.findViewById(R.id.iv_img);
            // Captured from the inflated layout before any image is loaded, so a recycled holder
            // can put it back for the placeholder row.
            defaultImg = ivImg.getDrawable();
            ivDelete = itemView.findViewById(R.id.iv_delete);
        }

        public void bind(int position) {
            itemView.setOnClickListener(this);
            ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemDeleteClick(v,clickPosition);
                    }
                }
            });
            //对图片进行赋值，这里用的是Glide
            //加入的那一项就不加载了
            if (isAdded && position == getItemCount() - 1) {
                // The placeholder reports -1 to both listener methods.
                clickPosition = -1;
                ivImg.setImageDrawable(defaultImg);
                ivDelete.setVisibility(View.GONE);
            } else {
                GlideUtils.loadImageView(mContext, mData.get(position), R.mipmap.icon_loading_image, ivImg);
                clickPosition = position;
                ivDelete.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {

                listener.onItemClick(v, clickPosition);
            }
        }
    }

    //setOnItemClickListener的点击接口
    public interface OnRecyclerViewItemClickListener {

        void onItemClick(View view, int position);

        void onItemDeleteClick(View v, int clickPosition);
    }
}
