/*
 * Backs a ListView-style list of delivery-trace entries with a classic BaseAdapter. The host fills
 * it through setList, and then getCount, getItem and getView read that list to draw each row.
 * getView inflates a row once, caches its views in a ViewHolder stored as the row's tag, and
 * reuses that holder when the framework passes back a recycled view. Each row shows the logistics
 * state and trace text, and taps go to the listener set through
 * setOnMineOrderNewLocationAdapterClickListener.
 */
package com.pelranex.mm.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.pelranex.mm.R;
import com.pelranex.mm.bean.OrderLogisticsNewBean;

import java.util.ArrayList;
import java.util.List;

public class MineOrderNewLocationAdapter
        extends BaseAdapter {
    private Context mContext;
    /**
     * Starts empty, so getCount returns 0 before setList is called. setList replaces this
     * reference with the caller's own list object.
     */
    private List<OrderLogisticsNewBean> list = new ArrayList<>();

    public MineOrderNewLocationAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public OrderLogisticsNewBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, and nothing in this class reads item ids.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means no recycled row is available. In that case a new row is
        // inflated against parent with attachToRoot false, and its holder is saved as the tag.
        // Otherwise the holder is read back from the tag, so findViewById runs only once per
        // inflated row.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_main_mine_order_newlocation, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        OrderLogisticsNewBean dataBean = getItem(position);
        // Null or empty state and trace text both become an empty string, which also clears text
        // left from a recycled row.
        holder.tvStatus.setText(TextUtils.isEmpty(dataBean.getLogisticsState()) ? "" : dataBean.getLogisticsState());
        holder.tvContent.setText(TextUtils.isEmpty(dataBean.getLogisticsTraceInfo()) ? "" : dataBean.getLogisticsTraceInfo());
        // A new listener is set on every getView call, replacing the one left from the row this
        // view showed before.
        holder.llNewLocation.setOnClickListener(v -> {
            if (mOnMineOrderNewLocationAdapterClickListener != null) {
                mOnMineOrderNewLocationAdapterClickListener.setOnItemClick(position, dataBean);
            }
        });
        return convertView;
    }

    /**
     * Holds the row's views, looked up once in the constructor.
     */
    private static class ViewHolder {
        private LinearLayout llNewLocation;
        private AppCompatImageView ivPic;
        private AppCompatTextView tvStatus;
        private AppCompatTextView tvContent;

        public ViewHolder(View convertView) {
            llNewLocation = convertView.findViewById(R.id.ll_order_new_location);
            ivPic = convertView.findViewById(R.id.iv_order_new_location_pic);
            tvStatus = convertView.findViewById(R.id.tv_order_new_location_status);
            tvContent = convertView.findViewById(R.id.tv_order_new_location_content);
        }
    }

    /**
     * datas must not be null, since getCount calls size() on it. notifyDataSetChanged makes the
     * list redraw from the new data.
     */
    public void setList(List<OrderLogisticsNewBean> datas) {
        list = datas;
        notifyDataSetChanged();
    }

    /**
     * Describe: 配送动态列表点击事件
     */
    public interface OnMineOrderNewLocationAdapterClickListener {
        void setOnItemClick(int position, OrderLogisticsNewBean data);
    }

    /**
     * Describe: 设置 配送动态列表点击事件
     */
    public void setOnMineOrderNewLocationAdapterClickListener(OnMineOrderNewLocationAdapterClickListener onMineOrderNewLocationAdapterClickListener) {
        mOnMineOrderNewLocationAdapterClickListener = onMineOrderNewLocationAdapterClickListener;
    }

    private OnMineOrderNewLocationAdapterClickListener mOnMineOrderNewLocationAdapterClickListener;
}
