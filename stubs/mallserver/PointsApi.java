package mallserver;

/** The mall server's endpoints for points mall, sign-in, my coupons, VIP membership. */
class PointsApi {
    static void register(MallServer s) {
    }
}
