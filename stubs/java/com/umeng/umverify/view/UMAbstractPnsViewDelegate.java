// Stand-in for Umeng one-click phone sign-in (com.umeng.umverify), not served by Maven Central: a plain stand-in; no token is ever given, so sign-in goes on by SMS code.
package com.umeng.umverify.view;

import android.view.View;

/**
 * Called with the app's own layout once the sign-in page has created it.
 */
public abstract class UMAbstractPnsViewDelegate {

    public abstract void onViewCreated(View view);
}
