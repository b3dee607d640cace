// Stand-in for Minecraft's FluidState: a fluid with its tag.
package net.minecraft.world.level.material;

public class FluidState {
    private final String tag;

    public FluidState(String tag) {
        this.tag = tag;
    }

    public boolean m_205070_(String tag) {
        return this.tag.equals(tag);
    }
}
