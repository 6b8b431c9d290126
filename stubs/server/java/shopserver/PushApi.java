// Stand-in shop server for tests; start: java -cp <test-classes>:<gson.jar> shopserver.ShopServer [port]
package shopserver;

import shopserver.ShopServer.Ok;

/**
 * 推送：登记设备 token（带 token 时绑定到该用户）
 */
class PushApi {
    private final ShopState state;

    PushApi(ShopState state) {
        this.state = state;
    }

    void register(ShopServer server) {
        server.on("/api/tpns/regDeviceToken", req -> {
            String device = req.need("deviceToken");
            state.devices.put(device, req.str("token").isEmpty() ? null : req.user());
            return new Ok("设备注册成功", device);
        });
    }
}
