package mallserver;

/** The mall server's account endpoints: SMS codes, login, registration, regions, member summary. */
class AccountApi {
    static void register(MallServer s) {
    }
}
