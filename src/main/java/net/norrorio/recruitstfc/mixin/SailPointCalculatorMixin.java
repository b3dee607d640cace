/*
 * Replaces Kalkuel.SailPointCalculator.hasWaterConnection with a test that samples points on the
 * straight line between two positions.
 */
package net.norrorio.recruitstfc.mixin;

import com.talhanation.recruits.util.Kalkuel;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.Mth;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

@Mixin(Kalkuel.SailPointCalculator.class)
public class SailPointCalculatorMixin {
    /**
     * Samples points along the line from origin to target; every one must be in water.
     */
    @Overwrite(remap = false)
    private static boolean hasWaterConnection(Level world, Vec3 origin, Vec3 target) {
        int steps = 20;

        // The inclusive bound gives 21 samples at t = 0, 0.05, ..., 1, so both endpoints are
        // checked. For i = 5, t is 0.25, a quarter of the way along. Identical origin and target
        // test the same block 21 times.
        for (int i = 0; i <= steps; i++) {
            double t = (double) i / steps;
            double x = origin.f_82479_ + t * (target.f_82479_ - origin.f_82479_);
            double y = origin.f_82480_ + t * (target.f_82480_ - origin.f_82480_);
            double z = origin.f_82481_ + t * (target.f_82481_ - origin.f_82481_);
            BlockPos pos = new BlockPos(Mth.m_14107_(x), Mth.m_14107_(y), Mth.m_14107_(z));

            // The first sample whose block's fluid state lacks FluidTags.f_13131_ returns false at
            // once; true needs all 21 samples to pass.
            if (!world.m_8055_(pos).m_60819_().m_205070_(FluidTags.f_13131_)) {
                return false;
            }
        }
        return true;
    }
}
