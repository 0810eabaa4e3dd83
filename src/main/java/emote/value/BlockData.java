package emote.value;

import org.bukkit.Material;

/**
 * Material data of a block; the material must be a block.
 */
public final class BlockData extends MaterialData {

    private BlockData(final Material material, final byte data) {
        super(material, data);
        // The check comes after super, since the superclass call must come first.
        if (!material.isBlock()) throw new IllegalArgumentException("The material is not a block");
    }
}
