package mallserver;

/** The mall server's endpoints for find-goods requests, replenishment, agency, collections, footprints. */
class MiscApi {
    static void register(MallServer s) {
    }
}
