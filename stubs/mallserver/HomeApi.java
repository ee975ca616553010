package mallserver;

/** The mall server's endpoints for home page, browsing, search, categories, brands, topics, discover and video feed. */
class HomeApi {
    static void register(MallServer s) {
    }
}
