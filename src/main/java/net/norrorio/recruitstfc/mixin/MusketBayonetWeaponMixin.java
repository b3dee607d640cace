/*
 * Replaces three methods of MusketBayonetWeapon through Mixin overwrites: two return fixed timing
 * values, and shoot adjusts a fired projectile and plays a smoke effect. shoot reaches the musket
 * mod's BulletEntity and MusketMod only by reflection on their class names, so this code compiles
 * without that mod. Each reflection failure is caught and logged through Main.LOGGER instead of
 * being thrown. The bullet tuning and the smoke effect sit in separate try blocks, so a failure in
 * the first still lets the second run.
 */
package net.norrorio.recruitstfc.mixin;

import com.talhanation.recruits.Main;
import com.talhanation.recruits.compat.musketmod.MusketBayonetWeapon;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractHurtingProjectile;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

@Mixin(MusketBayonetWeapon.class)
public abstract class MusketBayonetWeaponMixin {

    /**
     * Fixed cooldown returned on every call, whatever the shooter or weapon state.
     */
    @Overwrite(remap = false)
    public int getAttackCooldown() {
        return 70;
    }

    /**
     * Fixed load time; like the cooldown, it ignores all state.
     */
    @Overwrite(remap = false)
    public int getWeaponLoadTime() {
        return 200;
    }

    /**
     * Sets bullet speed and damage through reflection and sends the smoke effect.
     */
    @Overwrite(remap = false)
    @Nullable
    public AbstractHurtingProjectile shoot(LivingEntity shooter, AbstractHurtingProjectile projectile, double x, double y, double z) {
        // Everything below runs only when m_5776_ on the shooter's level returns false; otherwise
        // null is returned and the projectile is left untouched.
        if (!shooter.m_20193_().m_5776_()) {
            // Horizontal length of the aim vector, used to lift the aim: for x = 3 and z = 4 it is
            // 5, which adds 0.325 to y.
            double elevation = Mth.m_14116_((float) (x * x + z * z));
            Vec3 vec3 = new Vec3(x, y + elevation * 0.065, z).m_82541_().m_82490_(10);

            // Check if it's a bullet
            try {
                Class<?> bulletClass = Class.forName("ewewukek.musketmod.BulletEntity");
                // Only BulletEntity instances get the speed, damage and motion changes; other
                // projectiles skip to the smoke effect unchanged.
                if (bulletClass.isInstance(projectile)) {
                    // getField finds public fields only, inherited ones included; a missing field
                    // aborts this block before any value is set.
                    Field bulletDamageField = projectile.getClass().getField("damage");
                    bulletDamageField.setAccessible(true);
                    Method bulletClassSetInitialSpeedMethod = projectile.getClass().getMethod("setInitialSpeed", float.class);

                    bulletClassSetInitialSpeedMethod.invoke(projectile, 5F);
                    bulletDamageField.setFloat(projectile, 75F);

                    projectile.m_20256_(vec3);
                    projectile.m_6686_(x, y + elevation * 0.065, z, 4.5F, 3);
                }
            } catch (NoSuchFieldException noSuchFieldException) {
                Main.LOGGER.error("bulletDamageField was not found (NoSuchFieldException)");
            } catch (ClassNotFoundException classNotFoundException) {
                Main.LOGGER.error("BulletEntity.class was not found (ClassNotFoundException)");
            } catch (InvocationTargetException invocationTargetException) {
                Main.LOGGER.error("bulletClassSetInitialSpeedMethod was not found (InvocationTargetException)");
            } catch (NoSuchMethodException noSuchMethodException) {
                Main.LOGGER.error("bulletClassSetDeltaMovementMethod was not found (NoSuchMethodException)");
            } catch (IllegalAccessException illegalAccessException) {
                Main.LOGGER.error("BulletEntity.class was not found (IllegalAccessException)");
            }

            Vec3 direction = new Vec3(x, y, z).m_82541_();
            Vec3 origin = new Vec3(shooter.m_20185_(), shooter.m_20188_(), shooter.m_20189_());

            try {
                Class<?> musketModClass = Class.forName("ewewukek.musketmod.MusketMod");
                Method sendSmokeEffectMethod = musketModClass.getMethod("sendSmokeEffect", ServerLevel.class, Vec3.class, Vec3.class);
                // Passing the class object as the receiver works because invoke ignores the
                // receiver of a static method; the level from m_20193_ goes where a ServerLevel is
                // expected.
                sendSmokeEffectMethod.invoke(musketModClass, shooter.m_20193_(), origin, direction);
            } catch (ClassNotFoundException classNotFoundException) {
                Main.LOGGER.error("MusketMod.class was not found (ClassNotFoundException)");
            } catch (InvocationTargetException invocationTargetException) {
                Main.LOGGER.error("sendSmokeEffectMethod was not found (InvocationTargetException)");
            } catch (NoSuchMethodException noSuchMethodException) {
                Main.LOGGER.error("sendSmokeEffectMethod was not found (NoSuchMethodException)");
            } catch (IllegalAccessException illegalAccessException) {
                Main.LOGGER.error("MusketMod.class was not found (IllegalAccessException)");
            }

            return projectile;
        }
        return null;
    }

}
