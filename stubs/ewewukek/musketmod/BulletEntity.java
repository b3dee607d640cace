// Stand-in for the Musket Mod's BulletEntity: a bullet with damage and speed.
package ewewukek.musketmod;

import net.minecraft.world.entity.projectile.AbstractHurtingProjectile;

public class BulletEntity extends AbstractHurtingProjectile {
    public float damage;
    public float initialSpeed;

    public void setInitialSpeed(float initialSpeed) {
        this.initialSpeed = initialSpeed;
    }
}
