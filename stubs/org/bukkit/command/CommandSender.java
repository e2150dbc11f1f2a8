// Stand-in for the Bukkit API (not the real one): keeps and prints each message it receives.
package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;

public abstract class CommandSender {

    private final List<String> messages = new ArrayList<String>();

    public abstract String getName();

    public void sendMessage(String message) {
        messages.add(message);
        System.out.println("[to " + getName() + "] " + message);
    }

    public List<String> getMessages() {
        return messages;
    }
}
