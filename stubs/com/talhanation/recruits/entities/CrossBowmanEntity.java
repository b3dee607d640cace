// Stand-in for the Recruits mod's CrossBowmanEntity.
package com.talhanation.recruits.entities;

import net.minecraft.world.entity.LivingEntity;

public class CrossBowmanEntity extends LivingEntity {
}
