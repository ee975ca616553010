// Stand-in for RongCloud IMKit 5.x's io.rong.imkit.conversation.extension.RongExtensionManager: keeps
// the extension config an Application sets; the conversation screen asks it for the plugins.
package io.rong.imkit.conversation.extension;

public class RongExtensionManager {
    private static final RongExtensionManager INSTANCE = new RongExtensionManager();
    private DefaultExtensionConfig config = new DefaultExtensionConfig();

    public static RongExtensionManager getInstance() {
        return INSTANCE;
    }

    public void setExtensionConfig(DefaultExtensionConfig extensionConfig) {
        config = extensionConfig == null ? new DefaultExtensionConfig() : extensionConfig;
    }

    public DefaultExtensionConfig getExtensionConfig() {
        return config;
    }
}
