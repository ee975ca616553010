package mallserver;

/** The mall server's endpoints for wallet, recharge, withdrawal, fund records, partner earnings. */
class WalletApi {
    static void register(MallServer s) {
    }
}
