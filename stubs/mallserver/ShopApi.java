package mallserver;

/** The mall server's endpoints for shop pages, goods detail, specs and reviews, factory-direct goods, coupons. */
class ShopApi {
    static void register(MallServer s) {
    }
}
