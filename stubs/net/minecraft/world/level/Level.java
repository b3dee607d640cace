// Stand-in for Minecraft's Level, on the client side: a map of blocks.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class Level {
    public Map<BlockPos, BlockState> blocks = new HashMap<>();

    /**
     * Always true here; in Minecraft each level reports its own side.
     */
    public boolean m_5776_() {
        return true;
    }

    public BlockState m_8055_(BlockPos pos) {
        return blocks.getOrDefault(pos, BlockState.AIR);
    }
}
