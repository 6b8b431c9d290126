/*
 * Default drag handler that inflates one layout with a spinner and a title and switches the title
 * among three prompts as SpringView reports drag progress. getView must run first, because every
 * callback uses the views it looks up. Calling it again rebinds the fields to the newest view.
 */
package com.pelranex.mm.app.widget.spring;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pelranex.mm.R;

/**
 * SpringView默认头部：文字提示"下拉刷新"/"松开刷新"，刷新时显示转圈进度和"正在刷新..."。
 */
public class SpringDefaultHeader implements SpringView.DragHandler {

    private final Context mContext;
    private final String textPull;
    private final String textRelease;
    private final String textWorking;
    /**
     * Set only in getView. Before that, every callback throws NullPointerException.
     */
    private ProgressBar pbProgress;
    private TextView tvTitle;

    public SpringDefaultHeader(Context context) {
        this(context, "下拉刷新", "松开刷新", "正在刷新...");
    }

    /**
     * 同样的视图，换一组提示文字（底部用）
     */
    SpringDefaultHeader(Context context, String textPull, String textRelease, String textWorking) {
        mContext = context;
        this.textPull = textPull;
        this.textRelease = textRelease;
        this.textWorking = textWorking;
    }

    @Override
    public View getView(ViewGroup parent) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_spring_default, parent, false);
        pbProgress = view.findViewById(R.id.pb_spring_default);
        tvTitle = view.findViewById(R.id.tv_spring_default);
        // Starts each new view in the idle look, spinner hidden and pull prompt shown, so it never
        // appears in the working state.
        onFinishAnim();
        return view;
    }

    @Override
    public void onLimitDes(View rootView, boolean overLimit) {
        // true means releasing now would start the action, so the release prompt shows. false puts
        // the pull prompt back.
        tvTitle.setText(overLimit ? textRelease : textPull);
    }

    @Override
    public void onStartAnim() {
        pbProgress.setVisibility(View.VISIBLE);
        tvTitle.setText(textWorking);
    }

    @Override
    public void onFinishAnim() {
        pbProgress.setVisibility(View.GONE);
        tvTitle.setText(textPull);
    }
}
