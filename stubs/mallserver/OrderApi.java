package mallserver;

/** The mall server's endpoints for my orders, delivery, evaluations, after-sale, group-buy orders, QR scan. */
class OrderApi {
    static void register(MallServer s) {
    }
}
