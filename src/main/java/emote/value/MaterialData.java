package emote.value;

import org.bukkit.Material;

/**
 * Data of a block or item, consisting in an immutable pair of integers.
 * The values represent the block/item ID and the secondary (or damage) data of a material.
 */
public abstract class MaterialData {

    private final Material material;
    private final byte data;
    private final int[] idData;

    public MaterialData(final Material material, final byte data) {
        this.material = material;
        this.data = data;
        // The byte is widened to int, so a negative data value stays negative, e.g. -1 stays -1.
        idData = new int[]{material.getId(), data};
    }

    private Material getMaterial() {
        return material;
    }

    private byte getData() {
        return data;
    }

    public final int[] getIdData() {
        return idData;
    }

    /**
     * The key has the form _id_data, e.g. id 35 with data 14 gives _35_14.
     */
    public final String getKey() {
        return "_" + idData[0] + "_" + idData[1];
    }

}
