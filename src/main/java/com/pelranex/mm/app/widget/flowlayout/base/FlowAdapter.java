/*
 * Holds one item list for a flow layout and lets subclasses create and fill one view per item.
 * Only setNewData notifies the single registered listener, so the layout rebuilds only when the
 * whole list is replaced, not when the current list is edited in place.
 */
package com.pelranex.mm.app.widget.flowlayout.base;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 流式布局的适配器：子类用getView创建每个标签的视图，用initView填充内容和点击事件。
 * setNewData替换数据后，所连接的流式布局重新生成全部标签。
 */
public abstract class FlowAdapter<T> {

    /**
     * Never null: it starts empty, and setNewData swaps in an empty list when given null.
     */
    private List<T> mData = new ArrayList<>();
    private OnDataChangedListener mOnDataChangedListener;

    public abstract View getView(ViewGroup parent, T item, int position);

    public abstract void initView(View convertView, T item, int position);

    /**
     * null视为空列表
     */
    public void setNewData(List<T> data) {
        // The caller's list is stored by reference, not copied, so later edits to it show through
        // getCount and getItem but send no notification.
        mData = data == null ? new ArrayList<T>() : data;
        if (mOnDataChangedListener != null) {
            mOnDataChangedListener.onDataChanged();
        }
    }

    public int getCount() {
        return mData.size();
    }

    public T getItem(int position) {
        // Follows List.get: a position outside 0 to getCount() - 1 throws
        // IndexOutOfBoundsException.
        return mData.get(position);
    }

    /**
     * 由流式布局在setAdapter时设置
     */
    public void setOnDataChangedListener(OnDataChangedListener listener) {
        mOnDataChangedListener = listener;
    }

    public interface OnDataChangedListener {
        void onDataChanged();
    }
}
