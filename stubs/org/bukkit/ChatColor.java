// Stand-in for the Bukkit API (not the real one): colour codes only.
package org.bukkit;

public final class ChatColor {

    private static final char COLOR_CHAR = '\u00A7';
    private static final String CODES = "0123456789abcdefklmnor";

    /** Turns altColorChar followed by a colour or format code into the section sign and that code. */
    public static String translateAlternateColorCodes(char altColorChar, String text) {
        char[] c = text.toCharArray();
        for (int i = 0; i < c.length - 1; i++) {
            if (c[i] == altColorChar && CODES.indexOf(Character.toLowerCase(c[i + 1])) >= 0) {
                c[i] = COLOR_CHAR;
                c[i + 1] = Character.toLowerCase(c[i + 1]);
            }
        }
        return new String(c);
    }
}
