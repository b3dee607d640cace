// Stand-in for the Recruits mod's RecruitRangedMusketAttackGoal: a mixin target.
package com.talhanation.recruits.entities.ai.compat;

public class RecruitRangedMusketAttackGoal {
}
