/*
 * Contract with no callbacks; implementing it adds no methods.
 */
package com.pelranex.mm.mvp.contract;

public interface WebViewContract {
}
