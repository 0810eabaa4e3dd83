/*
 * Checks that a MaterialData built from wool with data value 14 reports its key and its
 * id-and-data pair.
 */
package emote.value;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.bukkit.Material;
import org.junit.jupiter.api.Test;

class MaterialDataTest {
    @Test
    void keyJoinsIdAndData() {
        MaterialData wool = new MaterialData(Material.WOOL, (byte) 14) {
        };
        // Wool's id is 35, so the key is an underscore before 35 and another before 14.
        assertEquals("_35_14", wool.getKey());
        assertArrayEquals(new int[] {35, 14}, wool.getIdData());
    }
}
