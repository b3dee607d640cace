// Stand-in for Minecraft's BlockState: a block and the fluid in it.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.material.FluidState;

public record BlockState(FluidState m_60819_) {
    public static final BlockState AIR = new BlockState(new FluidState("empty"));
}
