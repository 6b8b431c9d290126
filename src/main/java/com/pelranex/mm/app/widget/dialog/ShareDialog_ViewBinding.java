/*
 * Assigns and releases the seven AppCompatTextView fields of ShareDialog. The single-argument
 * constructor looks views up in the dialog window's decor view, so the content view must already
 * be set. Any id that is absent or not an AppCompatTextView makes the lookup throw, with the field
 * named in the message. unbind clears target first and then nulls every field, and a second call
 * throws IllegalStateException instead of running again.
 */
package com.pelranex.mm.app.widget.dialog;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranex.mm.R;

public class ShareDialog_ViewBinding implements Unbinder {
  private ShareDialog target;

  public ShareDialog_ViewBinding(ShareDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShareDialog_ViewBinding(ShareDialog target, View source) {
    this.target = target;

    target.tvShareWechat = Utils.findRequiredViewAsType(source, R.id.tv_dialog_share_wechat, "field 'tvShareWechat'", AppCompatTextView.class);
    target.tvShareWechatFriend = Utils.findRequiredViewAsType(source, R.id.tv_dialog_share_wechat_friend, "field 'tvShareWechatFriend'", AppCompatTextView.class);
    target.tvShareQq = Utils.findRequiredViewAsType(source, R.id.tv_dialog_share_qq, "field 'tvShareQq'", AppCompatTextView.class);
    target.tvShareQqZone = Utils.findRequiredViewAsType(source, R.id.tv_dialog_share_qq_zone, "field 'tvShareQqZone'", AppCompatTextView.class);
    target.tvShareSina = Utils.findRequiredViewAsType(source, R.id.tv_dialog_share_sina, "field 'tvShareSina'", AppCompatTextView.class);
    target.tvShareCope = Utils.findRequiredViewAsType(source, R.id.tv_dialog_share_cope, "field 'tvShareCope'", AppCompatTextView.class);
    target.tvShareClose = Utils.findRequiredViewAsType(source, R.id.tv_dialog_share_close, "field 'tvShareClose'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    ShareDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what lets the check above detect a repeated unbind.
    this.target = null;

    target.tvShareWechat = null;
    target.tvShareWechatFriend = null;
    target.tvShareQq = null;
    target.tvShareQqZone = null;
    target.tvShareSina = null;
    target.tvShareCope = null;
    target.tvShareClose = null;
  }
}
