// Stand-in for the Bukkit server API, not the real server: a few materials with their ids.
package org.bukkit;

public enum Material {
    STONE(1, true), WOOL(35, true), DIAMOND(264, false);

    private final int id;
    private final boolean block;

    Material(int id, boolean block) {
        this.id = id;
        this.block = block;
    }

    public int getId() {
        return id;
    }

    public boolean isBlock() {
        return block;
    }
}
