package emote.value;

import org.bukkit.Material;

/**
 * Material data of an item.
 */
public final class ItemData extends MaterialData {
    /**
     * Any material is accepted; unlike BlockData, there is no block check.
     */
    private ItemData(final Material material, final byte data) {
        super(material, data);
    }
}
