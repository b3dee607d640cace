package net.norrorio.recruitstfc;

import net.minecraftforge.fml.common.Mod;

/**
 * Forge constructs this class to start the mod; the mixins do the rest.
 */
@Mod("recruitstfc")
public class RecruitsTFC {
}
