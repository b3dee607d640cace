// Stand-in for Minecraft's AbstractHurtingProjectile: a projectile that can be shot.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class AbstractHurtingProjectile extends Entity {

    /**
     * Ignores inaccuracy; Minecraft adds random spread.
     */
    public void m_6686_(double x, double y, double z, float velocity, float inaccuracy) {
        m_20256_(new Vec3(x, y, z).m_82541_().m_82490_(velocity));
    }
}
