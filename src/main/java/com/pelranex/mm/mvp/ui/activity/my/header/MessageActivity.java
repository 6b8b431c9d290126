/*
 * Plain screen that only supplies the activity_message layout and leaves initView empty.
 */
package com.pelranex.mm.mvp.ui.activity.my.header;

import com.pelranex.mm.R;
import com.pelranex.mm.app.base.BaseActivity;

public class MessageActivity extends BaseActivity {
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_message;
    }

    @Override
    protected void initView() {

    }
}
