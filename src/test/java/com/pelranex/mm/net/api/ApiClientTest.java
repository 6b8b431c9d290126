/*
 * Checks that a signature is bound to the path it was built for: parameters signed for the
 * app-info path get code 0 and the test server's current version, while the same call with
 * parameters signed for the SMS path gets a non-zero code.
 */
package com.pelranex.mm.net.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.pelranex.mm.AppTestCase;
import com.pelranex.mm.bean.BaseResponse;
import com.pelranex.mm.bean.VersionBean;

import org.junit.Test;

/** Every request is signed for its own path, and the shop refuses a request signed for another. */
public class ApiClientTest extends AppTestCase {

    @Test
    public void signatureMustMatchThePath() {
        BaseResponse<VersionBean> signed = ApiClient.createApi()
                .getAppInfo(ApiClient.buildSignedParams("/api/utils/appInfo")).toBlocking().single();
        assertEquals(0, signed.getCode());
        assertEquals(server.state().appInfo.version, signed.getData().getVersion());

        // Only the signing path differs from the first call, so the non-zero code comes from the
        // path mismatch alone.
        BaseResponse<VersionBean> wrong = ApiClient.createApi()
                .getAppInfo(ApiClient.buildSignedParams("/api/utils/sendSMS")).toBlocking().single();
        assertNotEquals(0, wrong.getCode());
    }
}
