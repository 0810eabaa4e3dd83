// Stand-in for the Bukkit server API, not the real server: a potion effect for a time, at a strength.
package org.bukkit.potion;

public final class PotionEffect {
    private final PotionEffectType type;
    private final int duration;
    private final int amplifier;

    public PotionEffect(PotionEffectType type, int duration, int amplifier) {
        // Null type accepted here; Bukkit throws.
        this.type = type;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    @Override
    public String toString() {
        return type + ", " + duration + " ticks, amplifier " + amplifier;
    }
}
