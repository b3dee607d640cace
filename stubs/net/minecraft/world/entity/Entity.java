// Stand-in for Minecraft's Entity: a thing in a level with a position and motion.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Entity {
    public Level level;
    public double x, y, z, eyeHeight;
    public boolean inWaterOrRain;
    public Vec3 deltaMovement;

    public Level m_20193_() {
        return level;
    }

    public double m_20185_() {
        return x;
    }

    public double m_20188_() {
        return y + eyeHeight;
    }

    public double m_20189_() {
        return z;
    }

    /**
     * A plain flag here; Minecraft checks water and rain.
     */
    public boolean m_20070_() {
        return inWaterOrRain;
    }

    public void m_20256_(Vec3 deltaMovement) {
        this.deltaMovement = deltaMovement;
    }
}
