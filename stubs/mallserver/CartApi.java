package mallserver;

/** The mall server's endpoints for cart, checkout, orders created, group-buy and flash-sale ordering, payment. */
class CartApi {
    static void register(MallServer s) {
    }
}
