// Stand-in for the Recruits mod's MusketBayonetWeapon: a mixin target.
package com.talhanation.recruits.compat.musketmod;

public class MusketBayonetWeapon {
}
