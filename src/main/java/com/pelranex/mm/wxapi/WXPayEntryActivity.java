/*
 * Receives the result of a WeChat payment from the WeChat SDK and reacts to it. onCreate builds
 * the IWXAPI and passes it the launching intent, and onNewIntent does the same when the activity
 * is reused, so onResp gets the response. For pay responses it shows a toast, stores an outcome
 * code in the application's initCount and closes. On success it opens OrderPaySuccessActivity
 * before closing.
 */
package com.pelranex.mm.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.pelranex.mm.KttShopApplication;
import com.pelranex.mm.app.utils.L;
import com.pelranex.mm.app.utils.ToastViewUtil;
import com.pelranex.mm.app.utils.UIHelper;
import com.pelranex.mm.mvp.ui.activity.order.process.OrderPaySuccessActivity;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.simple.eventbus.EventBus;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    
	private IWXAPI wxApi;
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        wxApi.handleIntent(getIntent(), this);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest intent before it is handled.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }
	
	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
	    // Only pay responses are handled; other types fall through the switch with no action.
	    switch (resp.getType()) {
        case ConstantsAPI.COMMAND_PAY_BY_WX:
			L.e("微信支付结果code:", String.valueOf(resp.errCode));
	    	String result="";
	    	// errCode 0 is success and sets initCount to 1, -2 is a user cancel and sets 2, and
	    	// any other code sets 3.
	    	if("0".equals(String.valueOf(resp.errCode))){
				result="微信支付成功";
				L.e("000000000");
				ToastViewUtil.showToast(this,result);
				KttShopApplication.getInstance().initCount = 1;
				UIHelper.startActivity(this, OrderPaySuccessActivity.class);
				finish();
	    	}else if("-2".equals(String.valueOf(resp.errCode))){
				L.e("111111111");
				KttShopApplication.getInstance().initCount = 2;
				result="取消支付";
				ToastViewUtil.showToast(this,result);
				finish();
	        }else{
				L.e("2222222222");
				KttShopApplication.getInstance().initCount = 3;
				result="支付失败";
				ToastViewUtil.showToast(this,result);
				finish();
			}
        }
	}
}
