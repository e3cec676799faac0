// Stand-in for indexlib's location.CommonAdapter: binds a list into rows of one layout through
// convert(), and reports row clicks with the row's item.
package com.mcxt.indexlib.location;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class CommonAdapter<T> extends RecyclerView.Adapter<ViewHolder> {
    protected final Context mContext;
    protected final int mLayoutId;
    protected List<T> mDatas;
    private OnItemClickListener<T> mOnItemClickListener;

    public CommonAdapter(Context context, int layoutId, List<T> datas) {
        mContext = context;
        mLayoutId = layoutId;
        mDatas = datas;
    }

    public abstract void convert(ViewHolder holder, T t);

    public void setDatas(List<T> datas) {
        mDatas = datas;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(mLayoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        T item = mDatas.get(position);
        // Set before convert() so that a listener set by convert() wins. The position is the
        // item's index in mDatas, also when this adapter is wrapped below header rows.
        if (mOnItemClickListener != null) {
            View view = holder.itemView;
            view.setOnClickListener(v -> mOnItemClickListener.onItemClick((ViewGroup) v.getParent(), v, item, position));
            view.setOnLongClickListener(v -> mOnItemClickListener.onItemLongClick((ViewGroup) v.getParent(), v, item, position));
        }
        convert(holder, item);
    }
}
