// Stand-in for the Bukkit server API, not the real server: chat color and format codes.
package org.bukkit;

public enum ChatColor {
    BLACK('0'), GOLD('6'), GREEN('a'), AQUA('b'), RED('c'), WHITE('f'), BOLD('l'), RESET('r');

    private static final String CODES = "0123456789AaBbCcDdEeFfKkLlMmNnOoRr";
    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00A7" + code;
    }

    public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
        char[] chars = textToTranslate.toCharArray();
        for (int i = 0; i < chars.length - 1; i++) {
            // This stub keeps the code letter's case, whereas Bukkit lowercases it after the
            // section sign.
            if (chars[i] == altColorChar && CODES.indexOf(chars[i + 1]) >= 0) {
                chars[i] = '\u00A7';
            }
        }
        return new String(chars);
    }
}
