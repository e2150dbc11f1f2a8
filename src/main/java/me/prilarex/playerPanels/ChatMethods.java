/*
 * Holds the plugin's fixed chat texts, written with '&' color codes, plus helpers that turn those
 * codes into chat colors and send the result. The error texts are sent directly by the small
 * helper methods, while every action text is read raw through a getter. The caller then fills in
 * %player% and passes the text to pMessage, which colors and sends it. The two chat-clear banners
 * are built inline, one for the whole server and one for a single player.
 */
package me.prilarex.playerPanels;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

public class ChatMethods  implements Listener{

    /**
     * Error texts are sent only through the matching helper methods below, so they never carry a
     * %player% placeholder.
     */
    private String nopermission = "&4You don't have enought permission to perform this command";
    private String wrongarguments = "&cWrong arguments. /pp [name] !";
    private String playerOffline = "&cCannot find the player !";
    private String playerOnly = "&4This command can only be executed by a player !";
    /**
     * Nothing in this class fills in %player%. Each caller chooses whose name goes there. The
     * gamemode and effect messages get the clicker's name, while the tp messages get the target's
     * name.
     */
    private String gamemode0Change = "&6Gamemode set to Survival by %player%";
    private String gamemode1Change = "&6Gamemode set to Creative by %player%";
    private String gamemode2Change = "&6Gamemode set to Adventure by %player%";
    private String gamemode3Change = "&6Gamemode set to Spectator by %player%";
    private String playerHealed = "&6You have been healed by %player%";
    private String playerFed = "&6You have been fed by %player%";
    private String flyEnabled = "&6Fly Mode Enabled by %player%";
    private String flyDisabled = "&6Fly Mode Disabled by %player%";
    private String godEnabled = "&6God Mode Enabled by %player%";
    private String godDisabled = "&6God Mode Disabled by %player%";
    private String vanishmodeEnabled = "&6Vanish Mode Enabled by %player%";
    private String vanishmodeDisabled = "&6Vanish Mode Disabled by %player%";
    private String clearedChat = "&6Chat Cleared by %player%";
    private String whitelistTurnedOn = "&6Added to server whitelist by %player%";
    private String whitelistTurnedOff = "&6Removed from server whitelist by %player%";
    private String deopMessage = "&6You have been De-oped by %player%";
    private String opMessage = "&6You have been Oped by %player%";
    private String tpMessage = "&6You have been teleported to %player%";
    private String tpHereMessage = "&6You have teleported %player% to your location";
    /**
     * The level named in each effect text has to match the amplifier the click listener passes,
     * since amplifiers count from zero: Speed II is amplifier 1 and Jump Boost IV is amplifier 3.
     */
    private String speedEffect = "&6Speed II Applied by %player%";
    private String jumpEffect = "&6Jump Boost IV Applied by %player%";
    private String resistanceEffect = "&6Resistance I Applied by %player%";
    private String fireResistanceEffect = "&6Fire Resistance I Applied by %player%";
    private String regenerationEffect = "&6Regeneration II Applied by %player%";
    private String strenghtEffect = "&6Strenght II Applied by %player%";
    private String hasteEffect = "&6Haste II Applied by %player%";
    private String levitationEffect = "&6Levitation Applied by %player%";
    private String invisibilityEffect = "&6Invisibility Applied by %player%";
    private String nightVisionEffect = "&6Night Vision Applied by %player%";
    private String waterBreathingEffect = "&6Water Breathing Applied by %player%";
    private String glowingEffect = "&6Glowing Applied by %player%";
    private String absorbtionEffect = "&6Absorbtion Applied by %player%";
    private String healEffect = "&6Heal Applied by %player%";
    private String clearAllEffects = "&6Cleared all Effects by %player%";


    /**
     * Returns the text with each '&' code swapped for Bukkit's color character, so "&6Hi" shows up
     * gold; text without '&' codes comes back unchanged.
     */
    public String message(String message){
        return ChatColor.translateAlternateColorCodes('&', message);
    }

    /**
     * Colors the message and sends it to one player; callers replace %player% first, because the
     * getters hand back the raw template.
     */
    public void pMessage(String message, Player p){
        p.sendMessage(ChatColor.translateAlternateColorCodes('&', message));

    }

    /**
     * Each of these helpers only colors its fixed text and sends it to the given recipient;
     * playerOnly takes a CommandSender because the console can be the one receiving it.
     */
    public void nopermission(Player p){
        p.sendMessage(message(nopermission));
    }

    public void wrongargument(Player p){
        p.sendMessage(message(wrongarguments));
    }

    public void playerOnly(CommandSender sender){
        sender.sendMessage(message(playerOnly));
    }

    public void playerOffline(Player p){
        p.sendMessage(message(playerOffline));
    }

    /**
     * Sends the cleared banner to every online player through a broadcast, with the clicker's name
     * added straight into the middle line rather than through the clearedChat template.
     */
    public void chatmessage(Player p){
        Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', "&7========================================"));
        Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', "&6           Chat Cleared by " + p.getName()));
        Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', "&7========================================"));
    }

    /**
     * Shows the same three-line banner, but only to the target; the listener sends 150 empty lines
     * first so the older chat scrolls away above it.
     */
    public void playerChatMessage(Player p, Player target){
        target.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7========================================"));
        target.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6           Chat Cleared by " + p.getName()));
        target.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7========================================"));
    }

    /**
     * Every getter returns the uncolored template with %player% still in it, so the caller has to
     * replace the placeholder and then color the text, usually through pMessage.
     */
    public String getWhitelistTurnedOn() {
        return whitelistTurnedOn;
    }

    public String getWhitelistTurnedOff() {
        return whitelistTurnedOff;
    }

    public String getGamemode0Change() {
        return gamemode0Change;
    }

    public String getGamemode1Change() {
        return gamemode1Change;
    }

    public String getGamemode2Change() {
        return gamemode2Change;
    }

    public String getGamemode3Change() {
        return gamemode3Change;
    }

    public String getPlayerHealed() {
        return playerHealed;
    }

    public String getPlayerFed() {
        return playerFed;
    }

    public String getFlyEnabled() {
        return flyEnabled;
    }

    public String getFlyDisabled() {
        return flyDisabled;
    }

    public String getGodEnabled() {
        return godEnabled;
    }

    public String getGodDisabled() {
        return godDisabled;
    }

    public String getVanishmodeEnabled() {
        return vanishmodeEnabled;
    }

    public String getVanishmodeDisabled() {
        return vanishmodeDisabled;
    }

    public String getClearedChat() {
        return clearedChat;
    }

    public String getDeopMessage() {
        return deopMessage;
    }

    public String getOpMessage() {
        return opMessage;
    }

    public String getTpMessage() {
        return tpMessage;
    }

    public String getTpHereMessage() {
        return tpHereMessage;
    }

    public String getSpeedEffect() {
        return speedEffect;
    }

    public String getFireResistanceEffect() {
        return fireResistanceEffect;
    }

    public String getStrenghtEffect() {
        return strenghtEffect;
    }

    public String getJumpEffect() {
        return jumpEffect;
    }

    public String getResistanceEffect() {
        return resistanceEffect;
    }

    public String getRegenerationEffect() {
        return regenerationEffect;
    }

    public String getHasteEffect() {
        return hasteEffect;
    }

    public String getLevitationEffect() {
        return levitationEffect;
    }

    public String getInvisibilityEffect() {
        return invisibilityEffect;
    }

    public String getNightVisionEffect() {
        return nightVisionEffect;
    }

    public String getWaterBreathingEffect() {
        return waterBreathingEffect;
    }

    public String getGlowingEffect() {
        return glowingEffect;
    }

    public String getAbsorbtionEffect() {
        return absorbtionEffect;
    }

    public String getHealEffect() {
        return healEffect;
    }

    public String getClearedAllEffects() {
        return clearAllEffects;
    }
}
