package mallserver;

/** The mall server's endpoints for profile, real name, bank cards, passwords, feedback, agreements. */
class ProfileApi {
    static void register(MallServer s) {
    }
}
