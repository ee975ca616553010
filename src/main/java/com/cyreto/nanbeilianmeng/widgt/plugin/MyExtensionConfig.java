/*
 * Builds the conversation extension's plugin list. It takes the default modules, drops the stock
 * file, image and short-video plugins, then appends the app's own image, video, goods and order
 * plugins in that order.
 */
package com.cyreto.nanbeilianmeng.widgt.plugin;

import io.rong.imkit.conversation.extension.DefaultExtensionConfig;
import io.rong.imkit.conversation.extension.component.plugin.FilePlugin;
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;
import io.rong.imkit.conversation.extension.component.plugin.ImagePlugin;
import io.rong.imlib.model.Conversation;
import io.rong.sight.SightPlugin;

import java.util.List;
import java.util.ListIterator;

public class MyExtensionConfig extends DefaultExtensionConfig {

    @Override
    public List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType, String targetId) {
        // The default list is edited in place and returned, so it must allow removal and addition.
        List<IPluginModule> pluginModules = super.getPluginModules(conversationType, targetId);
        ListIterator<IPluginModule> iterator=pluginModules.listIterator();
        // Removal goes through the iterator so the list can shrink while it is traversed without a
        // ConcurrentModificationException.
        while (iterator.hasNext()){
            IPluginModule module=iterator.next();
            if(module instanceof FilePlugin){
                iterator.remove();
            }
            if(module instanceof ImagePlugin){
                iterator.remove();
            }
            if(module instanceof SightPlugin){
                iterator.remove();
            }
        }
        pluginModules.add(new MyImagePlugin());
        pluginModules.add(new MySightPlugin());

        pluginModules.add(new GoodsPlugin());
        pluginModules.add(new OrderPlugin());

        return pluginModules;
    }
}
