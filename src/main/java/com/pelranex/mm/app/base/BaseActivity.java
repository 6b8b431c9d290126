/*
 * Gives every screen the same startup and teardown. onCreate sets up the window bars, inflates the
 * layout from getLayoutResId, binds views, registers for bus events, then runs initView, initData
 * and initListener in that order. onDestroy undoes the binding and the bus registration. Events of
 * EventType.Type reach the overridable messageEvent hook on the main thread. Subclasses also get a
 * reused loading dialog, toast and window-dimming helpers, and a quantity dialog that reports to a
 * BaseFragment listener.
 */
package com.pelranex.mm.app.base;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.pelranex.mm.R;
import com.pelranex.mm.app.utils.AndroidWorkaround;
import com.pelranex.mm.app.utils.EventType;
import com.pelranex.mm.app.utils.ToastViewUtil;
import com.pelranex.mm.app.widget.dialog.LoadingDialog;
import com.pelranex.mm.app.widget.dialog.buycar.BuyCarUpdateProductNumberDialog;

import com.gyf.immersionbar.ImmersionBar;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public abstract class BaseActivity extends AppCompatActivity {
    private Unbinder bind;
    /**
     * Created on the first showProgress call and reused after that; until then it is null, which
     * dissProgress checks before dismissing.
     */
    private LoadingDialog progress;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initBar has to run before setContentView, because Window.requestFeature is rejected once
        // content has been set.
        initBar();
        setContentView(getLayoutResId());
        // Binding comes after setContentView so the annotated views already exist; the Unbinder is
        // kept so onDestroy can release them.
        bind = ButterKnife.bind(this);
        // Paired with the unregister(this) call in onDestroy.
        EventBus.getDefault().register(this);
        // Views are bound and the bus is registered before these hooks run, so subclasses can use
        // both inside them.
        initView();
        initData();
        initListener();
    }
    protected abstract void initView ();

    protected void initData(){}

    protected void initListener(){}

    protected abstract int getLayoutResId();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        bind.unbind();
        EventBus.getDefault().unregister(this);
    }

    @Subscriber(mode = ThreadMode.MAIN)
    protected void onMessageEvent(EventType.Type type) {
        messageEvent(type);
    }

    protected void messageEvent(EventType.Type type) {
    }

    protected void initBar() {
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            //拿到decorView
            View decorView = window.getDecorView();
            //需要设置这个才能设置状态栏颜色
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            // Lets the layout extend under the status and navigation bars and asks for dark
            // status-bar icons, which suits the transparent bar colors set below.
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            //设置状态栏颜色
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            //设置导航栏颜色
            window.setNavigationBarColor(Color.TRANSPARENT);
        }
        // 判断是否存在虚拟按键 如果存在虚拟按键，处理虚拟按键遮挡布局问题
        if (AndroidWorkaround.checkDeviceHasNavigationBar(this)) {
            View contentView = this.findViewById(android.R.id.content);
            AndroidWorkaround.assistActivity(contentView);
        }
    }
    /**
     * Not called from onCreate; a subclass calls it to replace the transparent bars with white
     * bars and dark icons, keep content clear of the system bars and adjust for the keyboard, and
     * nothing applies until init().
     */
    protected void initBarColor(){
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarColor(R.color.white);
        immersionBar.statusBarDarkFont(true);
        immersionBar.fitsSystemWindows(true);
        immersionBar.navigationBarColor(R.color.white);
        immersionBar.navigationBarDarkIcon(true);
        immersionBar.keyboardEnable(true);
        immersionBar.init();
    }
    /**
     * 透明度
     * @param alpha  alpha
     */
    protected void backgroundAlpha(float alpha){
        // Alpha runs from 0 (invisible) to 1 (opaque), so 0.5f shows the whole window at half
        // opacity and 1f restores it.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha=alpha;
        getWindow().setAttributes(lp);
    }

    protected void showProgress() {
        if (progress == null) {
            progress = new LoadingDialog(this, R.style.MyDialog);
        }
        progress.show();
    }

    protected void dissProgress() {
        if (progress != null) {
            progress.dismiss();
        }
    }
    protected void showToast(String message) {
        // TextUtils.isEmpty is true for null as well as for empty text, so neither one reaches
        // ToastViewUtil.
        if(!TextUtils.isEmpty(message)) {
            ToastViewUtil.showToast(this, message);
        }
    }
    public void showUpdateProductNumberDialog(int number,int maxNumber,BaseFragment.UpdateProductNumberDialogClickListener listener) {
        final BuyCarUpdateProductNumberDialog buyCarUpdateProductNumberDialog = new BuyCarUpdateProductNumberDialog(this, R.style.MyDialog);
        Window window = buyCarUpdateProductNumberDialog.getWindow();
        //获得window窗口的属性
        WindowManager.LayoutParams lp = window.getAttributes();
        //设置窗口左右边距
        window.getDecorView().setPadding(90, 0, 90, 0);
        //设置窗口宽度为充满全屏，高度为包裹内容
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // The window is full width minus the 90-pixel decor padding on each side; on a
        // 1080-pixel-wide screen that leaves about 900 pixels for the content.
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        //将属性设置给窗体
        window.setAttributes(lp);
        buyCarUpdateProductNumberDialog.show();
        buyCarUpdateProductNumberDialog.setDefaultNumber(String.valueOf(number),maxNumber);
        buyCarUpdateProductNumberDialog.setOnDialogClickListener(new BuyCarUpdateProductNumberDialog.BuyCarUpdateProductNumberDialogClickListener() {
            @Override
            public void onNoClick() {
                buyCarUpdateProductNumberDialog.dismiss();
                listener.onNoClick();
            }

            @Override
            public void onOkClick(String s) {
                buyCarUpdateProductNumberDialog.dismiss();
                // An empty entry closes the dialog without calling onOkClick, so the listener only
                // ever receives non-empty text.
                if(!TextUtils.isEmpty(s)){
                    listener.onOkClick(s);
                }
            }
        });
    }
}
