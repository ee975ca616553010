package mallserver;

/** The mall server's endpoints for live rooms, chat, system messages. */
class LiveApi {
    static void register(MallServer s) {
    }
}
