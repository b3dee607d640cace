/*
 * Constructs the mod entry point, then fires one bullet from a shooter in a server-side level
 * through an instance of the weapon mixin and prints the cooldown, load time, damage and speed
 * that result.
 */
package net.norrorio.recruitstfc;

import ewewukek.musketmod.BulletEntity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.norrorio.recruitstfc.mixin.MusketBayonetWeaponMixin;

/**
 * Starts the mod as Forge does, then fires one shot where the woven weapon would.
 */
public class Example {

    public static void main(String[] args) {
        new RecruitsTFC();

        MusketBayonetWeaponMixin weapon = new MusketBayonetWeaponMixin() {
        };
        LivingEntity shooter = new LivingEntity();
        // The level must be a ServerLevel: with a plain Level the stub reports the client side,
        // and the test shows shoot then returns null.
        shooter.level = new ServerLevel();
        BulletEntity bullet = new BulletEntity();
        weapon.shoot(shooter, bullet, 3, 0, 4);
        System.out.println("cooldown " + weapon.getAttackCooldown() + ", load time " + weapon.getWeaponLoadTime()
                + ", damage " + bullet.damage + ", speed " + bullet.initialSpeed);
    }
}
