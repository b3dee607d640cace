/*
 * Adds a guard at the start of RecruitRangedMusketAttackGoal.canUse. When m_20070_ on the goal's
 * crossbowman returns true, canUse returns false without running its own body, so the goal cannot
 * start. Otherwise the original check runs as usual.
 */
package net.norrorio.recruitstfc.mixin;

import com.talhanation.recruits.entities.CrossBowmanEntity;
import com.talhanation.recruits.entities.ai.compat.RecruitRangedMusketAttackGoal;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(RecruitRangedMusketAttackGoal.class)
public class RecruitRangedMusketAttackGoalMixin {
    /**
     * Shadow of the target's final field, which gives this injection the goal's own entity.
     */
    @Shadow @Final private CrossBowmanEntity crossBowman;

    @Inject(method = "canUse", at = @At(value = "HEAD"), cancellable = true)
    public void preventFiringInRain(CallbackInfoReturnable<Boolean> cir) {
        if (this.crossBowman.m_20070_()) {
            cir.setReturnValue(false);
            cir.cancel();
        }
    }
}
