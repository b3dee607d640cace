// Stand-in for the Musket Mod's main class: it sends smoke to the level.
package ewewukek.musketmod;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.phys.Vec3;

public class MusketMod {

    public static void sendSmokeEffect(ServerLevel level, Vec3 origin, Vec3 direction) {
        level.smoke.add(origin);
        level.smoke.add(direction);
    }
}
