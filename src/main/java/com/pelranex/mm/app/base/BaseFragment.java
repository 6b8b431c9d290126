/*
 * Gives fragments the same skeleton as BaseActivity: onCreateView inflates the layout, binds
 * views, registers for bus events and runs initView, initData and initListener before returning
 * the view. It also drives a floating service icon from scroll activity. Once the scroll view and
 * both icons are supplied through the setters, initScrollViewScroll shows the half icon while the
 * page moves or is held. It switches back to the full icon when a one-second timer finishes with
 * no further scrolling, and onDestroy cancels that timer.
 */
package com.pelranex.mm.app.base;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.pelranex.mm.R;
import com.pelranex.mm.app.utils.EventType;
import com.pelranex.mm.app.utils.KttAnimationUtils;
import com.pelranex.mm.app.utils.ToastViewUtil;
import com.pelranex.mm.app.widget.MonitorScrollNestedScrollView;
import com.pelranex.mm.app.widget.dialog.LoadingDialog;
import com.pelranex.mm.app.widget.dialog.buycar.BuyCarUpdateProductNumberDialog;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public abstract class BaseFragment extends Fragment {

    /**
     * Both values are in milliseconds, as CountDownTimer takes them; onTick is empty, so only the
     * finish after 1000 ms matters.
     */
    private static final int COUNT_DOWN_INTERVAL = 1;
    private static final int MILLIS_IN_FUTURE = 1000;
    /**
     * True while the user holds the scroll view, as reported by onTouch; scroll callbacks are
     * ignored for that time.
     */
    private boolean isDragState = false;
    private Unbinder bind;

    private static final int SCROLL_STATE_IDLE = 1;
    private static final int SCROLL_STATE_SCROLL = 2;
    private LoadingDialog progress;
    private MonitorScrollNestedScrollView mNestedScrollView;
    private CountDownTimer scrollCountTimer;
    private AppCompatImageView ivHomeOnLineServiceAll;
    private AppCompatImageView ivHomeOnLineServiceHalf;
    /**
     * Remembers the state last applied, so repeated scroll callbacks do not restart the show and
     * hide animations.
     */
    private int currentState = SCROLL_STATE_IDLE;
    private static final int DURATION = 1000;

    /**
     * Idle shows the full icon and hides the half one; scrolling does the reverse.
     */
    private void disposeScrollState(int scrollState) {
        currentState = scrollState;
        if (SCROLL_STATE_IDLE == scrollState) {
            //页面滚动状态为静止状态
            KttAnimationUtils.showAndHiddenAnimation(ivHomeOnLineServiceAll, KttAnimationUtils.AnimationState.STATE_SHOW, DURATION);
            KttAnimationUtils.showAndHiddenAnimation(ivHomeOnLineServiceHalf, KttAnimationUtils.AnimationState.STATE_HIDDEN, DURATION);

        } else {
            //页面滚动状态为滑动状态
            KttAnimationUtils.showAndHiddenAnimation(ivHomeOnLineServiceAll, KttAnimationUtils.AnimationState.STATE_HIDDEN, DURATION);
            KttAnimationUtils.showAndHiddenAnimation(ivHomeOnLineServiceHalf, KttAnimationUtils.AnimationState.STATE_SHOW, DURATION);
        }
    }

    /**
     * setNestedScrollView must be called first, since the listener is attached to
     * mNestedScrollView here.
     */
    public void initScrollViewScroll() {
        scrollCountTimer = new CountDownTimer(MILLIS_IN_FUTURE, COUNT_DOWN_INTERVAL) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                disposeScrollState(SCROLL_STATE_IDLE);
            }
        };
        mNestedScrollView.setOnScrollChanged(new MonitorScrollNestedScrollView.OnScrollChanged() {
            @Override
            public void onScroll(int x, int y, int oldx, int oldy) {
                if (isDragState) {
                    return;
                }
                // Each event restarts the countdown, so idle comes only 1000 ms after the last
                // event; events at 0, 300 and 700 ms lead to onFinish at about 1700 ms.
                scrollCountTimer.cancel();
                if (currentState != SCROLL_STATE_SCROLL) {
                    disposeScrollState(SCROLL_STATE_SCROLL);
                }
                scrollCountTimer.start();
            }

            @Override
            public void onTouch(boolean isDragState) {
                BaseFragment.this.isDragState = isDragState;
                // Pressing down forces the scrolling state at once; releasing starts the
                // countdown, which any later fling scroll keeps restarting.
                if (BaseFragment.this.isDragState) {
                    scrollCountTimer.cancel();
                    disposeScrollState(SCROLL_STATE_SCROLL);
                } else {
                    scrollCountTimer.start();
                }
            }
        });
    }

    protected View view;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        view = inflater.inflate(getLayoutResId(), container, false);
        bind = ButterKnife.bind(this, view);
        // Paired with the unregister(this) call in onDestroy.
        EventBus.getDefault().register(this);
        initView();
        initData();
        initListener();
        return view;
    }

    protected abstract void initView();

    /**
     * 初始化数据
     */
    protected void initData() {
    }

    protected void initListener() {
    }

    protected abstract int getLayoutResId();

    @Override
    public void onDestroy() {
        super.onDestroy();
        bind.unbind();
        EventBus.getDefault().unregister(this);
        // The timer exists only if initScrollViewScroll ran; cancelling it stops a pending
        // onFinish from animating views after destruction.
        if (scrollCountTimer != null) {
            scrollCountTimer.cancel();
        }
    }

    @Subscriber(mode = ThreadMode.MAIN)
    protected void onMessageEvent(EventType.Type type) {
        messageEvent(type);
    }

    protected void messageEvent(EventType.Type type) {
    }

    protected void showProgress() {
        if (progress == null) {
            progress = new LoadingDialog(getActivity(), R.style.MyDialog);
        }
        progress.show();
    }

    protected void dismissProgress() {
        if (progress != null) {
            progress.dismiss();
        }
    }

    protected void showToast(String message) {
        // While the fragment is detached, getContext() is null and the toast is dropped; empty
        // messages are not filtered here.
        if (getContext() != null) {
            ToastViewUtil.showToast(getContext(), message);
        }
    }

    public void setNestedScrollView(MonitorScrollNestedScrollView nestedScrollView) {
        mNestedScrollView = nestedScrollView;
    }

    public void setIvHomeOnLineServiceAll(AppCompatImageView ivHomeOnLineServiceAll) {
        this.ivHomeOnLineServiceAll = ivHomeOnLineServiceAll;
    }

    public void setIvHomeOnLineServiceHalf(AppCompatImageView ivHomeOnLineServiceHalf) {
        this.ivHomeOnLineServiceHalf = ivHomeOnLineServiceHalf;
    }

    public void showUpdateProductNumberDialog(int number, int maxNumber, UpdateProductNumberDialogClickListener listener) {
        final BuyCarUpdateProductNumberDialog buyCarUpdateProductNumberDialog = new BuyCarUpdateProductNumberDialog(getContext(), R.style.MyDialog);
        Window window = buyCarUpdateProductNumberDialog.getWindow();
        //获得window窗口的属性
        WindowManager.LayoutParams lp = window.getAttributes();
        //设置窗口左右边距
        window.getDecorView().setPadding(90, 0, 90, 0);
        //设置窗口宽度为充满全屏，高度为包裹内容
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        //将属性设置给窗体
        window.setAttributes(lp);
        buyCarUpdateProductNumberDialog.show();
        buyCarUpdateProductNumberDialog.setDefaultNumber(String.valueOf(number), maxNumber);
        buyCarUpdateProductNumberDialog.setOnDialogClickListener(new BuyCarUpdateProductNumberDialog.BuyCarUpdateProductNumberDialogClickListener() {
            @Override
            public void onNoClick() {
                buyCarUpdateProductNumberDialog.dismiss();
                listener.onNoClick();
            }

            @Override
            public void onOkClick(String s) {
                buyCarUpdateProductNumberDialog.dismiss();
                // s is passed on even when empty, so listeners reached through this method must
                // handle empty text.
                listener.onOkClick(s);
            }
        });
    }

    /**
     * The quantity dialog reports through this interface in both base classes; onOkClick receives
     * the entered number as text.
     */
    public interface UpdateProductNumberDialogClickListener {
        void onOkClick(String content);

        void onNoClick();
    }
}
