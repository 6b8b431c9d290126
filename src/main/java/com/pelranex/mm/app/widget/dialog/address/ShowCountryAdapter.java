/*
 * Shows address entries in a RecyclerView and groups them under letter headers. Callers fill it
 * through setList, which also drops any selected key, or through setSelectAddress, which names the
 * key to tick. While binding, a row compares its position with the first row whose sort letter
 * matches its own, so the header and divider appear only on that first row and the list must
 * already be in sort-letter order. Taps go to the registered OnClickListener with the entry and
 * its bound position.
 */
package com.pelranex.mm.app.widget.dialog.address;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SectionIndexer;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pelranex.mm.R;

import java.util.List;

public class ShowCountryAdapter extends RecyclerView.Adapter<ShowCountryAdapter.Holder> implements SectionIndexer {

    private Context mContext;
    private OnClickListener onClickListener;

    /**
     * Position of the row last bound with the selected key; it stays 0 until such a row is bound
     * and keeps its last value across later list changes.
     */
    private int mSelectedPosition;
    private String mSelectKey;

    /**
     * Holds the caller's list reference as given; a null list shows no rows.
     */
    private List<AddressCommonUseBean> mAddressDatatList;

    public ShowCountryAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public int getItemCount() {
        return mAddressDatatList != null ? mAddressDatatList.size() : 0;
    }

    @Override
    public Object[] getSections() {
        return null;
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        // Linear scan returning the first row whose uppercased first sort letter equals the given
        // char code, or -1 when none does; binding calls it once per row, so each bind can cost a
        // full pass.
        for (int i = 0; i < getItemCount(); i++) {
            String sortStr = mAddressDatatList.get(i).getSortLetters();
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == sectionIndex) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getSectionForPosition(int position) {
        // Section is the raw char code of the first sort letter, not uppercased, e.g. "B" gives 66
        // and "#" gives 35; an empty sort letter string throws here.
        return mAddressDatatList.get(position).getSortLetters().charAt(0);
    }

    public int getSelectedPosition() {
        // A stored -1 is reported as 0.
        if (mSelectedPosition == -1) {
            return 0;
        } else {
            return mSelectedPosition;
        }
    }

    public void setList(List<AddressCommonUseBean> mAddressDatatList) {
        this.mAddressDatatList = mAddressDatatList;
        // Dropping the key means a plain list change shows no check mark, even for an entry that
        // was ticked before.
        this.mSelectKey = null;
        notifyDataSetChanged();
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void setSelectAddress(List<AddressCommonUseBean> mAddressDatatList, String mSelectKey) {
        // The key is matched against each entry's getKey while rows bind; a null key ticks
        // nothing.
        this.mSelectKey = mSelectKey;
        this.mAddressDatatList = mAddressDatatList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        if (holder != null) {
            final AddressCommonUseBean addressCommonUseBean = mAddressDatatList.get(position);
            // Example: with sort letters A, A, B, rows 0 and 2 are the first rows of their
            // sections and show a header, while row 1 hides it; both branches set visibility
            // because rows are recycled.
            int section = getSectionForPosition(position);
            //如果当前位置等于该分类首字母的Char的位置 ，则认为是第一次出现
            if (position == getPositionForSection(section)) {
                holder.mCountryLetterText.setVisibility(View.VISIBLE);
                holder.mCountryLetterText.setText(addressCommonUseBean.getSortLetters());
                holder.mLineView.setVisibility(View.VISIBLE);
            } else {
                holder.mCountryLetterText.setVisibility(View.GONE);
                holder.mLineView.setVisibility(View.GONE);
            }
            holder.mCountryNameText.setText(addressCommonUseBean.getValue());
            // The listener field is read at tap time, so one set after binding still gets the tap;
            // the position passed is the one captured at bind time.
            holder.mItemGroupView.setOnClickListener((view) -> {
                if (onClickListener != null) {
                    onClickListener.onClick(addressCommonUseBean, position);
                }
            });

            // Both branches set the check mark's visibility because a recycled row may still show
            // one from an earlier binding.
            if (mSelectKey != null && mSelectKey.equals(addressCommonUseBean.getKey())) {
                holder.mCheckedAddressImg.setVisibility(View.VISIBLE);
                mSelectedPosition = position;
            } else {
                holder.mCheckedAddressImg.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(mContext).inflate(R.layout.item_dialog_select_address, parent, false));
    }


    /**
     * 用户点击监听
     */
    public interface OnClickListener {
        void onClick(AddressCommonUseBean addressBean, int position);
    }



    /**
     * 列表条目ViewHolder
     */
    public class Holder extends RecyclerView.ViewHolder {

        private AppCompatTextView mCountryNameText;
        private AppCompatTextView mCountryLetterText;
        private ConstraintLayout mItemGroupView;
        private AppCompatImageView mCheckedAddressImg;
        private View mLineView;

        /**
         * Looks up the row views once so binding does not repeat findViewById.
         */
        public Holder(View item) {
            super(item);
            mCountryLetterText = item.findViewById(R.id.country_letter_text);
            mCountryNameText = item.findViewById(R.id.country_name_text);
            mLineView = item.findViewById(R.id.line_item_view);
            mItemGroupView = item.findViewById(R.id.constraint_country_group_view);
            mCheckedAddressImg = item.findViewById(R.id.item_select_img_view);
        }
    }
}
