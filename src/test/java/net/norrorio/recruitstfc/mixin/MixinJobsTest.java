/*
 * Tests the mixin classes directly, without Forge, against stub game classes. The weapon tests
 * read the shot's stats, motion and smoke. The goal test checks that a CallbackInfoReturnable is
 * cancelled with false when the crossbowman is wet. The sail-point test calls the private
 * water-path check by reflection over rows of water blocks.
 */
package net.norrorio.recruitstfc.mixin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.talhanation.recruits.entities.CrossBowmanEntity;

import ewewukek.musketmod.BulletEntity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractHurtingProjectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

class MixinJobsTest {
    /**
     * One weapon instance is shared by every test; an empty anonymous subclass gives a plain
     * instance of the mixin class.
     */
    private final MusketBayonetWeaponMixin weapon = new MusketBayonetWeaponMixin() {
    };

    @Test
    void bayonetMusketShotIsSlowerAndHarder() {
        ServerLevel level = new ServerLevel();
        BulletEntity bullet = new BulletEntity();

        // The aim (3, 0, 4) is expected to gain a y of 0.325 and be scaled to 4.5, about (2.694,
        // 0.292, 3.592), while the bullet records 5 as its initial speed.
        assertSame(bullet, weapon.shoot(shooter(level), bullet, 3, 0, 4));
        assertEquals(70, weapon.getAttackCooldown());
        assertEquals(200, weapon.getWeaponLoadTime());
        assertEquals(5F, bullet.initialSpeed);
        assertEquals(75F, bullet.damage);
        assertVec(new Vec3(3, 0.325, 4).m_82541_().m_82490_(4.5), bullet.deltaMovement);
        // The smoke origin is the shooter's eye, (1, 2 + 1.5, 2), and its direction is (3, 0, 4)
        // normalized to (0.6, 0, 0.8).
        assertVec(new Vec3(1, 3.5, 2), level.smoke.get(0));
        assertVec(new Vec3(0.6, 0, 0.8), level.smoke.get(1));
    }

    @Test
    void otherProjectilePassesAndClientSideShootsNothing() {
        ServerLevel level = new ServerLevel();
        AbstractHurtingProjectile projectile = new AbstractHurtingProjectile();
        // A projectile that is not a bullet comes back unmoved, but its smoke is still sent.
        assertSame(projectile, weapon.shoot(shooter(level), projectile, 3, 0, 4));
        assertNull(projectile.deltaMovement);
        assertEquals(2, level.smoke.size());

        BulletEntity bullet = new BulletEntity();
        // A plain Level reports the client side, so nothing is shot and null is returned.
        assertNull(weapon.shoot(shooter(new Level()), bullet, 3, 0, 4));
        assertNull(bullet.deltaMovement);
    }

    @Test
    void musketHoldsFireInRainOrWater() throws ReflectiveOperationException {
        RecruitRangedMusketAttackGoalMixin goal = new RecruitRangedMusketAttackGoalMixin();
        CrossBowmanEntity crossBowman = new CrossBowmanEntity();
        // The goal reads the crossbowman from a private field, so the test sets that field by
        // reflection.
        Field field = RecruitRangedMusketAttackGoalMixin.class.getDeclaredField("crossBowman");
        field.setAccessible(true);
        field.set(goal, crossBowman);

        // The second argument makes the callback cancellable; a dry shooter leaves it uncancelled,
        // so canUse keeps its own answer.
        CallbackInfoReturnable<Boolean> dry = new CallbackInfoReturnable<>("canUse", true);
        goal.preventFiringInRain(dry);
        assertFalse(dry.isCancelled());

        crossBowman.inWaterOrRain = true;
        CallbackInfoReturnable<Boolean> wet = new CallbackInfoReturnable<>("canUse", true);
        goal.preventFiringInRain(wet);
        assertTrue(wet.isCancelled());
        assertFalse(wet.getReturnValue());
    }

    @Test
    void sailPointNeedsWaterAllTheWay() throws ReflectiveOperationException {
        Level level = new Level();
        // This lays a row of water at y 62 and z 0 from x -40 to 40, and it covers every block the
        // paths below cross.
        for (int x = -40; x <= 40; x++) {
            level.blocks.put(new BlockPos(x, 62, 0), new BlockState(new FluidState(FluidTags.f_13131_)));
        }
        assertTrue(connects(level, 0.5, 40.5));

        // A single missing block at x 20 breaks the path from 0.5 to 40.5.
        level.blocks.remove(new BlockPos(20, 62, 0));
        assertFalse(connects(level, 0.5, 40.5));

        level.blocks.remove(new BlockPos(0, 62, 0));
        // The end -0.5 floors to block -1, so the holes at x 0 and x 20 lie outside this span.
        assertTrue(connects(level, -39.5, -0.5));
    }

    /**
     * The eye of this shooter is at (1, 3.5, 2).
     */
    private static LivingEntity shooter(Level level) {
        LivingEntity shooter = new LivingEntity();
        shooter.level = level;
        shooter.x = 1;
        shooter.y = 2;
        shooter.z = 2;
        shooter.eyeHeight = 1.5;
        return shooter;
    }

    private static void assertVec(Vec3 expected, Vec3 actual) {
        assertEquals(expected.f_82479_, actual.f_82479_, 1e-6);
        assertEquals(expected.f_82480_, actual.f_82480_, 1e-6);
        assertEquals(expected.f_82481_, actual.f_82481_, 1e-6);
    }

    /**
     * Invoked with a null receiver because the method is static; both points sit at y 62 and z
     * 0.5, inside block row z 0.
     */
    private static boolean connects(Level level, double fromX, double toX) throws ReflectiveOperationException {
        Method method = SailPointCalculatorMixin.class.getDeclaredMethod("hasWaterConnection", Level.class, Vec3.class, Vec3.class);
        method.setAccessible(true);
        return (boolean) method.invoke(null, level, new Vec3(fromX, 62, 0.5), new Vec3(toX, 62, 0.5));
    }
}
