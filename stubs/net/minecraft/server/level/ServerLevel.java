// Stand-in for Minecraft's ServerLevel: a server-side level that keeps the smoke sent to players.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class ServerLevel extends Level {
    public List<Vec3> smoke = new ArrayList<>();

    @Override
    public boolean m_5776_() {
        return false;
    }
}
