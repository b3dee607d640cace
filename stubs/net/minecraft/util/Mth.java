// Stand-in for Minecraft's Mth: its math helpers.
package net.minecraft.util;

public class Mth {

    public static float m_14116_(float value) {
        return (float) Math.sqrt(value);
    }

    public static int m_14107_(double value) {
        return (int) Math.floor(value);
    }
}
