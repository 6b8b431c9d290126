package com.pelranex.mm.app.widget.spring;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pelranex.mm.R;

/**
 * SpringView默认底部：文字提示"上拉加载更多"/"松开加载更多"，加载时显示转圈进度和"正在加载..."。
 */
public class SpringDefaultFooter implements SpringView.DragHandler {

    private static final String TEXT_PULL = "上拉加载更多";
    private static final String TEXT_RELEASE = "松开加载更多";
    private static final String TEXT_LOADING = "正在加载...";

    private final Context mContext;
    private ProgressBar pbProgress;
    private TextView tvTitle;

    public SpringDefaultFooter(Context context) {
        mContext = context;
    }

    @Override
    public View getView(ViewGroup parent) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_spring_default, parent, false);
        pbProgress = view.findViewById(R.id.pb_spring_default);
        tvTitle = view.findViewById(R.id.tv_spring_default);
        onFinishAnim();
        return view;
    }

    @Override
    public void onLimitDes(View rootView, boolean overLimit) {
        tvTitle.setText(overLimit ? TEXT_RELEASE : TEXT_PULL);
    }

    @Override
    public void onStartAnim() {
        pbProgress.setVisibility(View.VISIBLE);
        tvTitle.setText(TEXT_LOADING);
    }

    @Override
    public void onFinishAnim() {
        pbProgress.setVisibility(View.GONE);
        tvTitle.setText(TEXT_PULL);
    }
}
